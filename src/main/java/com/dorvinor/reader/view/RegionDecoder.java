/*
 * Supplies bitmap tiles of a PDF file to the subsampling image view through the ImageRegionDecoder
 * contract. init must run first: it opens the file read-only and keeps the renderer, descriptor
 * and page count in fields. It also records the scaled full size, doubled in width for landscape.
 * decodeRegion renders each tile either from one page or, in the spread path, from the pages at
 * firstPagePos and secondPagePos, splitting or shifting the tile rectangle into each page's own
 * coordinates. recycle closes the renderer and descriptor, after which no tile can be rendered.
 */
package com.dorvinor.reader.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.File;

/**
 * Renders tiles of a PDF for the subsampling image view. In portrait it shows the single page at
 * position; in any other orientation a two-page spread.
 */
public final class RegionDecoder implements ImageRegionDecoder {

    private final int position;
    private final float scale;
    private final int orientation;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    /**
     * Used to detect a spread whose right page lies past the last page.
     */
    private int pageCount;
    /**
     * Scaled size returned by init; the spread path splits it at x / 2 into left and right halves.
     */
    private Point pageSize;

    /**
     * Spread page indices: position 0 gives -1 and 0, so page 0 stands alone beside a blank left
     * half; position 3 gives 5 and 6.
     */
    private final int firstPagePos;
    private final int secondPagePos;

    public RegionDecoder(int position, float scale, int orientation) {
        this.position = position;
        this.scale = scale;
        this.orientation = orientation;
        firstPagePos = position * 2 - 1;
        secondPagePos = position * 2;
    }

    @Override
    public Point init(Context context, Uri uri) throws Exception {
        descriptor = ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        renderer = new PdfRenderer(descriptor);
        pageCount = renderer.getPageCount();
        // Only the page at index position is measured, and its size is used for every page drawn,
        // including both halves of a spread.
        final PdfRenderer.Page page = renderer.openPage(position);
        int width = orientation == Configuration.ORIENTATION_LANDSCAPE ? page.getWidth() * 2 : page.getWidth();
        page.close();
        // Example: a 600x800 page at scale 1.5 in landscape gives 1800x1200.
        pageSize = new Point((int) (width * scale), (int) (page.getHeight() * scale));

        return pageSize;
    }

    @Override
    public Bitmap decodeRegion(Rect rect, int sampleSize) {
        // Only portrait renders a single page; every other orientation takes the spread path.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return portraitBitmapMatrix(position, rect, sampleSize);
        } else {
            return landscapeBitmap(sampleSize, rect);
        }

    }

    @Override
    public boolean isReady() {
        // Reports readiness unconditionally, although renderer and pageSize are only set by init.
        return true;
    }

    @Override
    public void recycle() {
        // The renderer is closed before its descriptor; a failure closing the descriptor is only
        // printed.
        renderer.close();
        try {
            descriptor.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private Bitmap portraitBitmapMatrix(int pos, Rect rect, int sampleSize) {
        // The bitmap is the tile size divided by sampleSize. The matrix scales page points by
        // scale / sampleSize, then shifts them so the tile's top-left lands at the origin.
        // Example: scale 2, sampleSize 2 and rect (100, 200, 300, 400) give a 100x100 bitmap, unit
        // scale and translation (-50, -100).
        int width = rect.width() / sampleSize;
        int height = rect.height() / sampleSize;
        Matrix matrix = new Matrix();
        matrix.setScale(scale / sampleSize, scale / sampleSize);
        matrix.postTranslate(-rect.left / sampleSize, -rect.top / sampleSize);
        return getBitmapCond(pos, width, height, matrix);
    }

    private Bitmap landscapeBitmap(int sampleSize, Rect rect) {
        Bitmap bitmap;
        switch (getPageContains(rect)) {
            case 1:
                // Spread halves are rendered at half the requested sample size (at least 1), which is
                // twice the resolution.
                bitmap = portraitBitmapMatrix(firstPagePos, rect, Math.max(1, sampleSize / 2));
                break;
            case 2:
                // Shifts the tile left by half the spread width into the right page's coordinates;
                // e.g. with pageSize.x 1000 a tile at x 600..800 becomes 100..300.
                Rect secondRegion = new Rect(rect.left - pageSize.x / 2, rect.top, rect.right - pageSize.x / 2, rect.bottom);
                bitmap = portraitBitmapMatrix(secondPagePos, secondRegion, Math.max(1, sampleSize / 2));



                break;
            default:
                // A tile crossing the middle is split: the left part is clipped at the middle, and
                // the right part starts at x = 0 of the right page.
                Rect firstPageRegion = new Rect(rect.left, rect.top, pageSize.x / 2, rect.bottom);
                Rect secondPageRegion = new Rect(firstPageRegion.right - pageSize.x / 2, rect.top, rect.right - pageSize.x / 2, rect.bottom);

                // The right page is rendered first so that a blank left bitmap can copy its size
                // when firstPagePos is -1; a right page past the end stays null here.
                Bitmap secondPageBmp = secondPagePos > pageCount - 1 ? null : portraitBitmapMatrix(secondPagePos, secondPageRegion, Math.max(1, sampleSize / 2));
                Bitmap firstPageBmp = firstPagePos == -1 ? Bitmap.createBitmap(secondPageBmp.getWidth(), secondPageBmp.getHeight(), Bitmap.Config.ARGB_8888) : portraitBitmapMatrix(firstPagePos, firstPageRegion, Math.max(1, sampleSize / 2));

                if (secondPagePos > pageCount - 1) {
                    // A blank ARGB_8888 bitmap starts fully transparent, so a missing page shows
                    // as empty space the size of the other half.
                    secondPageBmp = Bitmap.createBitmap(firstPageBmp.getWidth(), firstPageBmp.getHeight(), Bitmap.Config.ARGB_8888);
                }

                int bitmapWidth = firstPageBmp.getWidth() + secondPageBmp.getWidth();

                // Both halves come from the same tile rows and sample size, so the left bitmap's
                // height fits both.
                bitmap = Bitmap.createBitmap(bitmapWidth, firstPageBmp.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(firstPageBmp, 0, 0, null);
                canvas.drawBitmap(secondPageBmp, firstPageBmp.getWidth(), 0, null);

        }
        return bitmap;
    }

    private Bitmap getBitmapCond(int page, int width, int height, Matrix matrix) {
        Bitmap finalBmp = null;
        PdfRenderer.Page renderPage = null;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling white first makes areas the page leaves transparent appear white.
        canvas.drawColor(Color.WHITE);
        // A rendering failure is only printed, so the caller still receives the white bitmap; the
        // page is closed in finally because PdfRenderer allows only one open page at a time.
        try {
            renderPage = renderer.openPage(page);
            renderPage.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (renderPage != null) {
                renderPage.close();
            }
            finalBmp = bitmap;
        }
        return finalBmp;
    }

    // 1 if the region lies in the left page, 2 if in the right page, 0 if it spans both
    private int getPageContains(Rect rect) {
        int contains = 0;
        // Rect.contains needs the whole tile inside one half, so a tile reaching past pageSize
        // also gets 0.
        Rect leftPage = new Rect(0, 0, pageSize.x / 2, pageSize.y);
        Rect rightPage = new Rect(leftPage.right, 0, pageSize.x, pageSize.y);

        if (leftPage.contains(rect)) {
            contains = 1;
        } else if (rightPage.contains(rect)) {
            contains = 2;
        }

        return contains;
    }
}
