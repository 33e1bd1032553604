/*
 * Rescales rectangles between two resolutions and converts them to and from a space-separated
 * string. rectFToStr and strToRectF are inverses: the four coordinates go out in left, top, right,
 * bottom order and are read back by position in the same order.
 */
package com.dorvinor.reader.util;

import kotlin.text.StringsKt;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RectUtil
{
    public final RectF adjustRectFResolution(final RectF value, final Point point, final Point point2) {
        Intrinsics.checkNotNullParameter(value, "r");
        Intrinsics.checkNotNullParameter(point, "p1");
        Intrinsics.checkNotNullParameter(point2, "p2");
        final RectF rectF = new RectF();
        // Each edge is scaled by p1/p2 on its own axis, with the multiply done before the divide.
        // Left 100 with p1.x 1080 and p2.x 540 becomes 200. A zero p2 coordinate gives infinity or
        // NaN rather than an exception.
        rectF.left = value.left * point.x / point2.x;
        rectF.top = value.top * point.y / point2.y;
        rectF.right = value.right * point.x / point2.x;
        rectF.bottom = value.bottom * point.y / point2.y;
        return rectF;
    }

    public final RectF adjustRectFResolution(final RectF value, final PointF pointF, final PointF pointF2) {
        Intrinsics.checkNotNullParameter(value, "r");
        Intrinsics.checkNotNullParameter(pointF, "p1");
        Intrinsics.checkNotNullParameter(pointF2, "p2");
        final RectF rectF = new RectF();
        rectF.left = value.left * pointF.x / pointF2.x;
        rectF.top = value.top * pointF.y / pointF2.y;
        rectF.right = value.right * pointF.x / pointF2.x;
        rectF.bottom = value.bottom * pointF.y / pointF2.y;
        return rectF;
    }

    public final String rectFToStr(final RectF obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        final StringBuilder sb = new StringBuilder();
        sb.append(obj.left);
        sb.append(' ');
        sb.append(obj.top);
        sb.append(' ');
        sb.append(obj.right);
        sb.append(' ');
        sb.append(obj.bottom);
        return sb.toString();
    }

    public final RectF strToRectF(final String s) {
        Intrinsics.checkNotNullParameter(s, "data");
        // Splits on single spaces only, so doubled spaces produce empty parts that make parseFloat
        // throw NumberFormatException. Fewer than four parts throws IndexOutOfBoundsException, and
        // extra parts are ignored. "1.0 2.0 3.0 4.0" gives left 1, top 2, right 3, bottom 4.
        final List parts = StringsKt.split(s, new String[] { " " }, false, 0);
        final RectF rectF = new RectF();
        rectF.left = Float.parseFloat((String) parts.get(0));
        rectF.top = Float.parseFloat((String) parts.get(1));
        rectF.right = Float.parseFloat((String) parts.get(2));
        rectF.bottom = Float.parseFloat((String) parts.get(3));
        return rectF;
    }
}
