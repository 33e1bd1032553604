// Stand-in for runs under Robolectric: its android.graphics.pdf.PdfRenderer has no PDF library
// behind it and reports no pages. This shadow of PdfRenderer and its Page takes the page count and
// the page sizes from the PDF through Apache PDFBox and draws each page as a plain grey sheet.
// Register both classes in a test with @Config(shadows = {PdfRendererStandIn.class,
// PdfRendererStandIn.PageStandIn.class}).
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    @RealObject
    private PdfRenderer realRenderer;
    /** Width and height of each page in points, as PdfRenderer reports them. */
    private final List<int[]> pageSizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The stream is left open: closing it would close the caller's descriptor.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        try (PDDocument document = Loader.loadPDF(bytes)) {
            for (PDPage page : document.getPages()) {
                pageSizes.add(new int[] {(int) page.getMediaBox().getWidth(), (int) page.getMediaBox().getHeight()});
            }
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= pageSizes.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void finalize() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class PageStandIn {
        private int[] size;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            PdfRendererStandIn shadowRenderer = Shadow.extract(renderer);
            this.size = shadowRenderer.pageSizes.get(index);
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            if (destClip != null) {
                canvas.clipRect(destClip);
            }
            if (transform != null) {
                canvas.concat(transform);
            }
            Paint paint = new Paint();
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(0, 0, size[0], size[1], paint);
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}
