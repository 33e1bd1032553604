/*
 * Converts between packed ARGB colors and a set of appearance attributes: hue in degrees, chroma,
 * lightness, brightness and two opponent axes. The conversion uses ColorMath's sRGB and CAM16 RGB
 * matrices. fromArgb linearizes the channels and maps them to XYZ and then to the CAM16 RGB space.
 * It then applies the adaptation factors and response compression of ViewingConditions.DEFAULT and
 * derives every attribute from the resulting responses. fromJch builds an instance straight from
 * lightness, chroma and hue, deriving only brightness and the axes. toArgb runs the forward steps
 * backwards under the viewing conditions it is given and ends in XyzConversion.argbFromXyz.
 */
package app.color.appearance;

import android.graphics.Color;

import colors.ColorMath;
import conversion.XyzConversion;

public final class AppearanceColor {

    /**
     * Hue in degrees; fromArgb always yields a value in [0, 360), while fromJch stores whatever it
     * is passed.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    /**
     * Opponent axes scaled from the compressed colorfulness mStar; both are 0 whenever chroma is
     * 0, whatever the hue.
     */
    public final float redGreenAxis;
    public final float yellowBlueAxis;

    public static AppearanceColor fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float[] linearRgb = {
                ColorMath.linearized(Color.red(argb)),
                ColorMath.linearized(Color.green(argb)),
                ColorMath.linearized(Color.blue(argb)),
        };

        float[] xyz = new float[3];
        // Each row of the 3x3 matrix times the channel vector yields one output component.
        xyz[0] = (linearRgb[0] * ColorMath.SRGB_TO_XYZ[0][0] + linearRgb[1] * ColorMath.SRGB_TO_XYZ[0][1] + linearRgb[2] * ColorMath.SRGB_TO_XYZ[0][2]);
        xyz[1] = (linearRgb[0] * ColorMath.SRGB_TO_XYZ[1][0] + linearRgb[1] * ColorMath.SRGB_TO_XYZ[1][1] + linearRgb[2] * ColorMath.SRGB_TO_XYZ[1][2]);
        xyz[2] = (linearRgb[0] * ColorMath.SRGB_TO_XYZ[2][0] + linearRgb[1] * ColorMath.SRGB_TO_XYZ[2][1] + linearRgb[2] * ColorMath.SRGB_TO_XYZ[2][2]);

        float[] rgbD = new float[3];
        rgbD[0] = (xyz[0] * ColorMath.XYZ_TO_CAM16RGB[0][0] + xyz[1] * ColorMath.XYZ_TO_CAM16RGB[0][1] + xyz[2] * ColorMath.XYZ_TO_CAM16RGB[0][2]);
        rgbD[1] = (xyz[0] * ColorMath.XYZ_TO_CAM16RGB[1][0] + xyz[1] * ColorMath.XYZ_TO_CAM16RGB[1][1] + xyz[2] * ColorMath.XYZ_TO_CAM16RGB[1][2]);
        rgbD[2] = (xyz[0] * ColorMath.XYZ_TO_CAM16RGB[2][0] + xyz[1] * ColorMath.XYZ_TO_CAM16RGB[2][1] + xyz[2] * ColorMath.XYZ_TO_CAM16RGB[2][2]);

        float[] rgbAFactor = new float[3];
        // Scales each channel by its own adaptation factor from the viewing conditions.
        rgbAFactor[0] = viewingConditions.rgbDFactor[0] * rgbD[0];
        rgbAFactor[1] = viewingConditions.rgbDFactor[1] * rgbD[1];
        rgbAFactor[2] = viewingConditions.rgbDFactor[2] * rgbD[2];

        // The power is taken of the magnitude so pow never sees a negative base; the signum step
        // below restores the sign, so negative responses stay negative.
        float redAdapted = (float) Math.pow(viewingConditions.fl * Math.abs(rgbAFactor[0]) / 100.0, 0.42);
        float greenAdapted = (float) Math.pow(viewingConditions.fl * Math.abs(rgbAFactor[1]) / 100.0, 0.42);
        float blueAdapted = (float) Math.pow(viewingConditions.fl * Math.abs(rgbAFactor[2]) / 100.0, 0.42);

        // Maps each compressed value x to 400·x/(x + 27.13), whose magnitude stays below 400;
        // toArgb inverts this as 27.13·|v|/(400 − |v|).
        rgbAFactor[0] = Math.signum(rgbAFactor[0]) * 400F * redAdapted / (redAdapted + 27.13F);
        rgbAFactor[1] = Math.signum(rgbAFactor[1]) * 400F * greenAdapted / (greenAdapted + 27.13F);
        rgbAFactor[2] = Math.signum(rgbAFactor[2]) * 400F * blueAdapted / (blueAdapted + 27.13F);

        // a and b are the red-green and yellow-blue opponent values; u and p2 are weighted sums
        // used for chroma and lightness below.
        float a = (float) (rgbAFactor[0] * 11.0 + rgbAFactor[1] * -12.0 + rgbAFactor[2]) / 11;
        float b = (float) (rgbAFactor[0] + rgbAFactor[1] - 2.0 * rgbAFactor[2]) / 9;
        float u = (rgbAFactor[0] * 20 + rgbAFactor[1] * 20 + rgbAFactor[2] * 21) / 20;
        float p2 = (rgbAFactor[0] * 40 + rgbAFactor[1] * 20 + rgbAFactor[2]) / 20;

        // atan2 returns radians in [-π, π], so h starts in [-180, 180]; e.g. b = -1 and a = 0 give
        // -90, which the wrap turns into 270.
        float atan = (float) Math.atan2(b, a);
        float h = 180 * atan / (float) Math.PI;

        if (h < 0) {
            h += 360;
        } else if (h >= 360) {
            h -= 360;
        }

        float hueRad = (float) Math.PI * h / 180;
        // Lightness compares the achromatic response p2·nbb with the white response aw; a ratio of
        // 1 gives exactly 100.
        float j = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.surroundImpact * viewingConditions.z) * 100F;

        // Hues below 20.14 degrees are evaluated at h + 360; the constant 3846.1538 is 50000/13,
        // the same factor toArgb writes as 50000F / 13F.
        float hueFactor = (float) (Math.cos((h < 20.14 ? 360.0F + h : h) * Math.PI / 180 + 2.0) + 3.8) * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;

        // A neutral color with a = b = 0 gives t = 0 and therefore chroma 0.
        float t = hueFactor * (float) Math.sqrt(a * a + b * b) / (u + 0.305F);

        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);

        // Chroma scales with the square root of lightness/100; m multiplies in the fl root and
        // mStar compresses it logarithmically, so m = 0 gives mStar = 0.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = viewingConditions.flRoot * c;
        float mStar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;

        // Brightness is 1.7·j/(0.007·j + 1); e.g. j = 50 gives 85 / 1.35 ≈ 62.96.
        return new AppearanceColor(
                h,
                c,
                j,
                1.7F * j / (0.007F * j + 1.0F),
                mStar * (float) Math.cos(hueRad),
                mStar * (float) Math.sin(hueRad)
        );
    }

    /**
     * No color conversion happens here: hue, chroma and lightness are stored as given, so hue is
     * not wrapped into [0, 360), and only brightness and the axes are derived under the default
     * conditions.
     */
    public static AppearanceColor fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float m = viewingConditions.flRoot * chroma;
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;

        float hueRad = (float) Math.PI * hue / 180;

        return new AppearanceColor(
                hue,
                chroma,
                lightness,
                1.7F * lightness / (0.007F * lightness + 1.0F),
                mStar * (float) Math.cos(hueRad),
                mStar * (float) Math.sin(hueRad)
        );
    }

    public int toArgb(ViewingConditions viewingConditions) {
        // Divides out sqrt(lightness/100) to reverse fromArgb; a zero chroma or lightness
        // short-circuits to 0, avoiding a division by zero. Example: chroma 30 and lightness 25
        // give 30 / 0.5 = 60.
        float c = chroma != 0 && lightness != 0 ? (chroma / (float) Math.sqrt(lightness / 100.0)) : 0;
        // Inverts the alpha·t^0.9 step of fromArgb to get t back.
        float t = (float) (Math.pow(c / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1 / 0.9d));
        float h = hue * (float) Math.PI / 180;

        float e = (float) (Math.cos(h + 2.0) + 3.8) * 0.25F;
        // Rebuilds the achromatic response from lightness by inverting the power used for j; p2
        // then removes the nbb factor.
        float a = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surroundImpact / viewingConditions.z);
        float p1 = e * (50000F / 13F) * viewingConditions.nc * viewingConditions.ncb;
        float p2 = a / viewingConditions.nbb;

        float hSin = (float) Math.sin(h);
        float hCos = (float) Math.cos(h);

        // gamma is the length of the opponent vector solved from t, lightness and hue; t = 0 makes
        // gamma 0 and the result neutral.
        float gamma = 23F * (p2 + 0.305F) * t / (23F * p1 + 11F * t * hCos + 108F * t * hSin);

        float aAxis = gamma * hCos;
        float bAxis = gamma * hSin;
        float finalP2 = p2 * 460;

        // Undoes the opponent mixing to recover the three compressed channel responses.
        float redAdapted = (finalP2 + 451F * aAxis + 288F * bAxis) / 1403F;
        float greenAdapted = (finalP2 - 891F * aAxis - 261F * bAxis) / 1403F;
        float blueAdapted = (finalP2 - 220F * aAxis - 6300F * bAxis) / 1403F;

        // Inverts the compression on the magnitude; once the magnitude passes 400 the ratio turns
        // negative and max clamps it to 0, and signum then reapplies the sign.
        float redBase = (float) Math.max(0, 27.13 * Math.abs(redAdapted) / (400.0 - Math.abs(redAdapted)));
        redAdapted = Math.signum(redAdapted) * (100F / viewingConditions.fl) * (float) Math.pow(redBase, 1 / 0.42);

        float greenBase = (float) Math.max(0, 27.13 * Math.abs(greenAdapted) / (400.0 - Math.abs(greenAdapted)));
        greenAdapted = Math.signum(greenAdapted) * (100F / viewingConditions.fl) * (float) Math.pow(greenBase, 1 / 0.42);

        float blueBase = (float) Math.max(0, 27.13 * Math.abs(blueAdapted) / (400.0 - Math.abs(blueAdapted)));
        blueAdapted = Math.signum(blueAdapted) * (100F / viewingConditions.fl) * (float) Math.pow(blueBase, 1 / 0.42);

        float[] rgbD = new float[3];
        // Divides out the adaptation factors that fromArgb multiplied in, before the matrix back
        // to XYZ.
        rgbD[0] = redAdapted / viewingConditions.rgbDFactor[0];
        rgbD[1] = greenAdapted / viewingConditions.rgbDFactor[1];
        rgbD[2] = blueAdapted / viewingConditions.rgbDFactor[2];

        float[] xyz = new float[3];
        xyz[0] = (rgbD[0] * ColorMath.CAM16RGB_TO_XYZ[0][0] + rgbD[1] * ColorMath.CAM16RGB_TO_XYZ[0][1] + rgbD[2] * ColorMath.CAM16RGB_TO_XYZ[0][2]);
        xyz[1] = (rgbD[0] * ColorMath.CAM16RGB_TO_XYZ[1][0] + rgbD[1] * ColorMath.CAM16RGB_TO_XYZ[1][1] + rgbD[2] * ColorMath.CAM16RGB_TO_XYZ[1][2]);
        xyz[2] = (rgbD[0] * ColorMath.CAM16RGB_TO_XYZ[2][0] + rgbD[1] * ColorMath.CAM16RGB_TO_XYZ[2][1] + rgbD[2] * ColorMath.CAM16RGB_TO_XYZ[2][2]);

        return XyzConversion.argbFromXyz(xyz[0], xyz[1], xyz[2]);
    }

    /**
     * Arguments are stored unchanged in the order hue, chroma, lightness, brightness, red-green
     * axis, yellow-blue axis; all six are floats, so callers must keep that order.
     */
    public AppearanceColor(
            float h1,
            float c1,
            float l1,
            float b1,
            float a1,
            float b2) {
        hue = h1;
        chroma = c1;
        lightness = l1;
        brightness = b1;
        redGreenAxis = a1;
        yellowBlueAxis = b2;
    }

}
