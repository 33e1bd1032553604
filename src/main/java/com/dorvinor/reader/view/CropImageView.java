/*
 * Shows a resizable crop rectangle over an image area and dims everything outside it. The caller
 * sets the bitmap size and orientation, and on the first onDraw init measures the view, fits the
 * image bounds (xMin..yMax) to the bitmap's aspect ratio and starts the crop rectangle at the
 * middle half of those bounds. onTouchEvent picks a corner, an edge or the interior on the first
 * touch, then drags that part, or resizes on a two-finger pinch. The action*Side helpers keep the
 * rectangle inside the bounds and at least 8 stroke widths on each side, and saveState hands back
 * the crop relative to the image bounds.
 */
package com.dorvinor.reader.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Pair;

public final class CropImageView extends View {

    /**
     * Current crop rectangle in view coordinates; touch handling edits it and onDraw outlines it.
     */
    private final RectF cropRect;
    private final Path cropPath;
    private final Paint paintPath;

    /**
     * Set by init; onDraw calls init only while this is false, so the bounds are computed once, at
     * the first draw.
     */
    private boolean isInitialized;
    /**
     * Drawing rectangle of the view as measured in init.
     */
    private final RectF fullScreen = new RectF();

    /**
     * Bounds of the displayed image inside the view; every crop edge is clamped to them.
     * initBorder always sets xMax and yMax and, depending on orientation, recomputes yMin or xMin;
     * the other minimum keeps its previous value, 0 at first.
     */
    private float xMin, xMax, yMin, yMax;
    /**
     * Also the unit for the grab bands (3 widths outside an edge, 2 inside) and for the minimum
     * crop side of 8 widths, 80 px.
     */
    private final float mStrokeWidth = 10.0f;

    /**
     * Only their ratio is used; with the defaults of 1 and 1 the ratio is 1.
     */
    private int bitmapWidth = 1, bitmapHeight = 1;
    /**
     * -1 matches neither Configuration constant, so initBorder then leaves the bounds spanning the
     * whole view.
     */
    private int orientation = -1;
    /**
     * Part of the rectangle grabbed by the first finger; null when the touch began outside the
     * rectangle or after any finger goes up.
     */
    private PathSide selectedSide;
    /**
     * Positions of the first and second pointer, with -1,-1 meaning none; fPtr is advanced on each
     * move while the centre is dragged so that movement is applied as deltas.
     */
    private PointF fPtr, sPtr;
    /**
     * Fingers down, counted by this view from the down and up actions; 1 means drag, 2 means
     * pinch.
     */
    private int ptrCount;

    /**
     * Finger spacing at the previous two-finger event; each pinch move compares against it and
     * then replaces it.
     */
    private float initialDistance;

    /**
     * With paintDarkOut, shades the view outside the image bounds.
     */
    private final Path backgroundPath;
    private final Paint paintDarkOut;

    /**
     * With paintDarkIn, shades the view outside the crop rectangle.
     */
    private final Path bgCropPath;
    private final Paint paintDarkIn;

    /**
     * A corner moves two edges, an edge moves one, and CENTER shifts the whole rectangle without
     * resizing it.
     */
    public enum PathSide{
        TOPLEFT, BOTTOMLEFT, TOPRIGHT, BOTTOMRIGHT,
        TOP, BOTTOM, LEFT, RIGHT, CENTER
    }

    /**
     * Only allocates objects; sizes and paints are set in init at the first draw, since
     * getDrawingRect gives the laid-out size only after layout.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropRect = new RectF();
        cropPath = new Path();
        backgroundPath = new Path();

        bgCropPath = new Path();
        paintDarkOut = new Paint();
        paintDarkIn = new Paint();
        paintPath = new Paint();
        xMax = -1.0f;
        yMax = -1.0f;
        bitmapWidth = 1;
        bitmapHeight = 1;
        orientation = -1;
        fPtr = new PointF();
        sPtr = new PointF();
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    /**
     * Bitmap size and orientation must be set before the first onDraw: init reads them once, and
     * later changes do not move the bounds.
     */
    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public PathSide getSelectedSide() {
        return selectedSide;
    }

    public void setSelectedSide(PathSide selectedSide) {
        this.selectedSide = selectedSide;
    }

    /**
     * Straight-line distance between pointer indices 0 and 1; returns 0 while fewer than two
     * pointers are counted.
     */
    private float distance(MotionEvent event) {
        float dist = 0.0f;
        float x, y;
        if (ptrCount >= 2) {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
            dist = (float) Math.sqrt(x*x + y*y);
        }
        return dist;
    }

    /**
     * Example: bounds 0..1080 by 690..1230 give dx 1080 and dy 540, so insetting by a quarter on
     * each side leaves the crop at 270..810 by 825..1095.
     */
    public void init() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        this.fullScreen.set(rect);
        initBorder();

        backgroundPath.reset();
        cropPath.reset();
        cropRect.set(xMin, yMin, xMax, yMax);
        float dx = xMax - xMin;
        float dy = yMax - yMin;
        float mx = dx/4.0f;
        float my = dy/4.0f;
        cropRect.inset(mx, my);

        bgCropPath.reset();

        // The colour constants carry no alpha byte, so setAlpha has to follow setColor or the fill
        // would be fully transparent.
        paintDarkOut.setColor(0x282828);
        paintDarkOut.setAlpha(230);
        paintDarkOut.setStyle(Paint.Style.FILL);

        paintDarkIn.setColor(0x323232);
        paintDarkIn.setAlpha(166);

        paintPath.setColor(0xB0FF);
        paintPath.setAlpha(255);
        paintPath.setStyle(Paint.Style.STROKE);
        paintPath.setStrokeWidth(mStrokeWidth);
        // Dashes and gaps of 50 px each for the crop outline.
        paintPath.setPathEffect(new DashPathEffect(new float[]{50.0F, 50.0F}, 1.0f));

        isInitialized = true;
    }

    /**
     * Portrait keeps the full width and centres the image vertically: a 1080x1920 view and a
     * 2000x1000 bitmap give ratio 2, h 540, yMin (1920-540)/2 = 690 and yMax 1230. Landscape
     * centres across the width, with w = height * bitmapWidth / bitmapHeight.
     */
    private void initBorder () {
        xMax = fullScreen.width();
        yMax = fullScreen.height();
        if (getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            float ratio = bitmapWidth/(float) bitmapHeight;
            float h = fullScreen.width()/ratio;
            yMin = (fullScreen.height() - h)/2;
            yMax = fullScreen.height() - yMin;
        } else if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            float ratio = bitmapHeight/(float) bitmapWidth;
            float w = fullScreen.height()/ratio;
            xMin = (fullScreen.width() - w)/2;
            xMax = fullScreen.width() - xMin;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInitialized) {
            init();
        }

        bgCropPath.reset();
        cropPath.reset();

        // Traces the view outline and then the crop rectangle in the opposite turning direction,
        // so under the default winding fill the crop interior is cut out and only its surroundings
        // are shaded.
        bgCropPath.moveTo(0.0f, 0.0f);
        bgCropPath.lineTo(fullScreen.width(), 0.0f);
        bgCropPath.lineTo(fullScreen.width(), fullScreen.height());
        bgCropPath.lineTo(0.0f, fullScreen.height());
        bgCropPath.lineTo(0.0f, 0.0f);

        bgCropPath.lineTo(cropRect.left, 0.0f);
        bgCropPath.lineTo(cropRect.left, cropRect.bottom);
        bgCropPath.lineTo(cropRect.right, cropRect.bottom);
        bgCropPath.lineTo(cropRect.right, cropRect.top);
        bgCropPath.lineTo(cropRect.left, cropRect.top);

        if (canvas != null) canvas.drawPath(bgCropPath, paintDarkIn);

        // Same cut-out idea around the image bounds, drawn over the first shading layer.
        backgroundPath.moveTo(fullScreen.left, fullScreen.top);
        backgroundPath.lineTo(fullScreen.right, fullScreen.top);
        backgroundPath.lineTo(fullScreen.right, fullScreen.bottom);
        backgroundPath.lineTo(fullScreen.left, fullScreen.bottom);
        backgroundPath.lineTo(fullScreen.left, fullScreen.top);

        backgroundPath.lineTo(xMin, fullScreen.top);
        backgroundPath.lineTo(xMin, yMax);
        backgroundPath.lineTo(xMax, yMax);
        backgroundPath.lineTo(xMax, yMin);
        backgroundPath.lineTo(xMin, yMin);

        // Set rectangle outbound
        if (canvas != null) canvas.drawPath(backgroundPath, paintDarkOut);
        // Outline drawn last so the dashed stroke sits above both shaded layers.
        cropPath.addRect(cropRect, Path.Direction.CW);
        if (canvas != null) canvas.drawPath(cropPath, paintPath);

    }

    /**
     * Clamps the top edge between yMin and 80 px above the bottom. Example: bottom 1095 and a
     * finger at 1050 give top 1015; a finger at 600 with yMin 690 gives 690.
     */
    private void actionTopSide(float value) {
        if (value < cropRect.bottom - 8*mStrokeWidth && value > yMin) {
            cropRect.top = value; // in the inner
        } else  if (value >= cropRect.bottom - 8*mStrokeWidth){
            cropRect.top = cropRect.bottom - 8*mStrokeWidth; // max
        } else if (value <= yMin) {
            cropRect.top = yMin;
        }
    }

    /**
     * Same clamping for the left edge, between xMin and 80 px left of the right edge.
     */
    private void actionLeftSide(float value) {
        if (value < cropRect.right - 8*mStrokeWidth && value > xMin) {
            cropRect.left = value; // in the inner
        } else  if (value >= cropRect.right - 8*mStrokeWidth){
            cropRect.left = cropRect.right - 8*mStrokeWidth; // max
        } else if (value <= xMin) {
            cropRect.left = xMin;
        }
    }

    /**
     * Keeps the right edge at least 80 px past the left edge and at most xMax.
     */
    private void actionRightSide(float value) {
        if (value > cropRect.left + 8*mStrokeWidth && value < xMax) {
            cropRect.right = value; // in the inner
        } else  if (value <= cropRect.left + 8*mStrokeWidth){
            cropRect.right = cropRect.left + 8*mStrokeWidth; // max
        } else if (value >= xMax) {
            cropRect.right = xMax;
        }
    }

    /**
     * Keeps the bottom edge at least 80 px below the top edge and at most yMax.
     */
    private void actionBottomSide(float value) {
        if (value > cropRect.top + 8*mStrokeWidth && value < yMax) {
            cropRect.bottom = value; // in the inner
        } else  if (value <= cropRect.top + 8*mStrokeWidth){
            cropRect.bottom = cropRect.top + 8*mStrokeWidth; // max
        } else if (value >= yMax) {
            cropRect.bottom = yMax;
        }
    }

    /**
     * Shifts all four edges by the same amounts, so the size is kept.
     */
    private void moveTo(RectF rect, float x, float y) {
        rect.top += y;
        rect.bottom += y;
        rect.left += x;
        rect.right += x;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF innerTopRect;
        RectF innerLeftRect;
        RectF innerRightRect;
        RectF innerBottomRect;

        float dx, dy;

        // Each grab band reaches 30 px outside its edge and 20 px inside it, and runs along the
        // whole side plus 30 px past both ends.
        float ofst = mStrokeWidth*3;
        innerLeftRect = new RectF(cropRect.left - ofst, cropRect.top - ofst, cropRect.left + 2*mStrokeWidth, cropRect.bottom + ofst);
        innerTopRect = new RectF(cropRect.left - ofst, cropRect.top - ofst, cropRect.right + ofst, cropRect.top + 2*mStrokeWidth);
        innerRightRect = new RectF(cropRect.right - 2*mStrokeWidth, cropRect.top - ofst, cropRect.right + ofst, cropRect.bottom + ofst);
        innerBottomRect = new RectF(cropRect.left - ofst, cropRect.bottom - 2*mStrokeWidth, cropRect.right + ofst, cropRect.bottom + ofst);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ++ptrCount;
                // Hit testing happens only on the first finger; corners, where two bands overlap,
                // are tested before single edges so a corner grab moves both edges.
                if (ptrCount == 1) {
                    fPtr.set(event.getX(0), event.getY(0));
                    if (innerLeftRect.contains(fPtr.x, fPtr.y)) {
                        // TOPLEFT SIDE
                        if (innerTopRect.contains(fPtr.x, fPtr.y)) {
                            selectedSide = PathSide.TOPLEFT;
                            invalidate();
                            return true;
                        }
                    }
                    if (innerTopRect.contains(fPtr.x, fPtr.y)) {
                        // TOPRIGHT SIDE
                        if (innerRightRect.contains(fPtr.x, fPtr.y)) {
                            selectedSide = PathSide.TOPRIGHT;
                            invalidate();
                            return true;
                        }
                    }
                    if (innerRightRect.contains(fPtr.x, fPtr.y)) {
                        // BOTTOMRIGHT SIDE
                        if (innerBottomRect.contains(fPtr.x, fPtr.y)) {
                            selectedSide = PathSide.BOTTOMRIGHT;
                            invalidate();
                            return true;
                        }
                    }
                    if (innerBottomRect.contains(fPtr.x, fPtr.y)) {
                        // BOTTOMLEFT SIDE
                        if (innerLeftRect.contains(fPtr.x, fPtr.y)) {
                            selectedSide = PathSide.BOTTOMLEFT;
                            invalidate();
                            return true;
                        }
                    }

                    // LEFT SIDE
                    if (innerLeftRect.contains(fPtr.x, fPtr.y)) {
                        selectedSide = PathSide.LEFT;
                        break;
                    }
                    // TOP SIDE
                    if (innerTopRect.contains(fPtr.x, fPtr.y)) {
                        selectedSide = PathSide.TOP;
                        break;
                    }
                    // RIGHT SIDE
                    if (innerRightRect.contains(fPtr.x, fPtr.y)) {
                        selectedSide = PathSide.RIGHT;
                        break;
                    }
                    // BOTTOM SIDE
                    if (innerBottomRect.contains(fPtr.x, fPtr.y)) {
                        selectedSide = PathSide.BOTTOM;
                        break;
                    }
                    // CENTER
                    if (cropRect.contains(fPtr.x, fPtr.y)) {
                        selectedSide = PathSide.CENTER;
                    } else selectedSide = null;
                }

                break;
            // Last finger lifted: the selection ends and both pointer markers are cleared.
            case MotionEvent.ACTION_UP:
                --ptrCount;
                selectedSide = null;
                if (ptrCount < 2) {
                    sPtr.set(-1.0f, -1.0f);
                }
                if (ptrCount < 1) {
                    fPtr.set(-1.0f, -1.0f);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                ++ptrCount;
                // Only the second finger starts a pinch; its spacing becomes the reference for the
                // next move.
                if (ptrCount == 2 ) {
                    sPtr.set(event.getX(1), event.getY(1));
                    initialDistance = distance(event);
                }
                return true;
            // Lifting one of several fingers ends the drag; picking a part again needs a new first
            // touch, since selection happens only on ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                --ptrCount;
                selectedSide = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                // clear pad rectangle and rectangle borders
                cropPath.reset();
                bgCropPath.reset();

                // Edge and corner drags place edges at the finger's absolute coordinate, clamped
                // by the action*Side helpers.
                if (ptrCount == 1) {
                    if (selectedSide != null) {
                        switch (selectedSide) {
                            case RIGHT: {
                                actionRightSide(event.getX(0));
                                break;
                            }
                            case LEFT: {
                                actionLeftSide(event.getX(0));
                                break;
                            }
                            case TOP: {
                                actionTopSide(event.getY(0));
                                break;
                            }
                            case BOTTOM: {
                                actionBottomSide(event.getY(0));
                                break;
                            }
                            case TOPLEFT: {
                                actionTopSide(event.getY(0));
                                actionLeftSide(event.getX(0));
                                break;
                            }
                            case TOPRIGHT: {
                                actionTopSide(event.getY(0));
                                actionRightSide(event.getX(0));
                                break;
                            }
                            case BOTTOMLEFT: {
                                actionBottomSide(event.getY(0));
                                actionLeftSide(event.getX(0));
                                break;
                            }
                            case BOTTOMRIGHT: {
                                actionBottomSide(event.getY(0));
                                actionRightSide(event.getX(0));
                                break;
                            }
                            case CENTER: {
                                // Delta since the previous move; fPtr is advanced below so each
                                // step applies only new movement.
                                dy = event.getY(0) - fPtr.y;
                                dx = event.getX(0) - fPtr.x;

                                // If the full shift would cross a bound, the rectangle snaps to
                                // that bound, and one already touching it stays put on that axis.
                                // Example: top 700, yMin 690 and dy -30 give a shift of -10.
                                if (cropRect.top + dy >= yMin && cropRect.bottom + dy <= yMax) {
                                    moveTo(cropRect, 0.0f, dy);
                                } else if (cropRect.top + dy < yMin && cropRect.top > yMin) {
                                    moveTo(cropRect, 0.0f, yMin - cropRect.top);
                                } else if (cropRect.bottom + dy > yMax && cropRect.bottom < yMax) {
                                    moveTo(cropRect, 0.0f, yMax - cropRect.bottom);
                                }

                                if (cropRect.left + dx >= xMin && cropRect.right + dx <= xMax) {
                                    moveTo(cropRect, dx, 0.0f);
                                } else  if (cropRect.left + dx < xMin && cropRect.left > xMin) {
                                    moveTo(cropRect, xMin -  cropRect.left, 0.0f);
                                } else if (cropRect.right + dx > xMax && cropRect.right < xMax) {
                                    moveTo(cropRect, xMax - cropRect.right, 0.0f);
                                }
                                fPtr.set(event.getX(0), event.getY(0));
                                break;
                            }
                        }
                    }
                } else if (ptrCount == 2) {
                   // diff is half the change in spacing, applied to every edge: spacing 400 to 440
                   // gives diff -20, so each edge moves 20 px outwards, clamped. Steps with diff
                   // of at most 1 are dropped, since the reference is replaced anyway.
                   float dist = distance(event);
                   float diff = (initialDistance - dist)/2;
                   if (diff > 1.0f || diff < -1.0f) {
                       actionLeftSide(cropRect.left + diff);
                       actionTopSide(cropRect.top + diff);
                       actionRightSide(cropRect.right - diff);
                       actionBottomSide(cropRect.bottom - diff);
                   }
                   initialDistance = dist;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Gesture aborted: all tracking returns to idle without a redraw.
                ptrCount = 0;
                selectedSide = null;
                sPtr.set(-1.0f, -1.0f);
                fPtr.set(-1.0f, -1.0f);
                return true;
            default:
                return true;
        }
        // Reached after ACTION_DOWN and ACTION_MOVE, so each handled drag step redraws.
        invalidate();
        return true;
    }

    /**
     * Offsets the view's own cropRect in place and returns that same object, not a copy, paired
     * with the bounds in view coordinates. Example: crop 270,825,810,1095 with xMin 0 and yMin 690
     * becomes 270,135,810,405.
     */
    public Pair<RectF, RectF> saveState() {
        final RectF ref = new RectF(xMin, yMin, xMax, yMax);
        cropRect.offset(-xMin, -yMin);
        return new Pair<>(cropRect, ref);
    }
}
