/*
 * Steps a reading font size up or down through the FontSize enum. Its constants are declared in
 * ascending point size, so moving by ordinal moves by size. Both steps stop at the ends instead of
 * wrapping.
 */
package com.dorvinor.reader.util;

import kotlin.jvm.internal.Intrinsics;

public final class FontUtil {
    private final boolean isMax(final FontSize fontSize) {
        return fontSize.ordinal() == FontSize.values().length - 1;
    }

    private final boolean isMin(final FontSize fontSize) {
        return fontSize.ordinal() == 0;
    }

    public final FontSize decreaseFont(FontSize fontSize) {
        Intrinsics.checkNotNullParameter(fontSize, "fs");
        // At XXS the same value comes back unchanged; from M this returns S.
        return !isMin(fontSize) ? FontSize.values()[fontSize.ordinal() - 1] : fontSize;
    }

    public final FontSize getFontSize(final String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The name must match a constant exactly, case included; otherwise valueOf throws
        // IllegalArgumentException.
        return FontSize.valueOf(s);
    }

    public final FontSize increaseFont(FontSize fontSize) {
        Intrinsics.checkNotNullParameter(fontSize, "fs");
        return !isMax(fontSize) ? FontSize.values()[fontSize.ordinal() + 1] : fontSize;
    }

    public enum FontSize {
        XXS(8.0f),
        XS(11.0f),
        S(14.0f),
        M(20.0f),
        L(25.0f),
        XL(30.0f),
        XXL(35.0f);

        private final float fSize;

        FontSize(final float fSize) {
            this.fSize = fSize;
        }

        public final float getFSize() {
            return this.fSize;
        }
    }
}
