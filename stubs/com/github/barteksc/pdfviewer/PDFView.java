// Stands in for AndroidPdfViewer's PDFView (not served; it renders through native pdfium): shows one page at a time through the platform's PdfRenderer, swiping to the next or previous page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public class PDFView extends ImageView {

    public interface OnLoadCompleteListener { void loadComplete(int nbPages); }

    public interface OnPageChangeListener { void onPageChanged(int page, int pageCount); }

    public interface OnErrorListener { void onError(Throwable t); }

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Configurator config;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    /** Shows the page, if the document has it. */
    public void jumpTo(int page) {
        // An out-of-range page is ignored in this stub, while AndroidPdfViewer clamps it to the
        // first or last page.
        if (renderer == null || page < 0 || page >= renderer.getPageCount()) return;
        currentPage = page;
        PdfRenderer.Page shown = renderer.openPage(page);
        int width = Math.max(1, getWidth() > 0 ? getWidth() : shown.getWidth());
        int height = Math.max(1, width * shown.getHeight() / Math.max(1, shown.getWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        shown.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        shown.close();
        setImageBitmap(bitmap);
        if (config != null && config.onPageChange != null) config.onPageChange.onPageChanged(page, renderer.getPageCount());
    }

    /** Closes the document; the view shows nothing afterwards. */
    public void recycle() {
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (Exception ignored) {
        }
        renderer = null;
        descriptor = null;
        setImageDrawable(null);
    }

    private void load(Configurator configurator) {
        recycle();
        config = configurator;
        try {
            descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (Throwable t) {
            recycle();
            if (configurator.onError != null) configurator.onError.onError(t);
            return;
        }
        if (configurator.enableSwipe) {
            GestureDetector swipes = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // A fling here turns exactly one page whatever its speed, unlike the library,
                    // which scrolls the pages.
                    jumpTo(velocityX < 0 || velocityY < 0 ? currentPage + 1 : currentPage - 1);
                    return true;
                }
            });
            setOnTouchListener((view, event) -> swipes.onTouchEvent(event));
        }
        if (configurator.onLoad != null) configurator.onLoad.loadComplete(renderer.getPageCount());
        jumpTo(Math.min(Math.max(configurator.defaultPage, 0), renderer.getPageCount() - 1));
    }

    /** The settings of one load, chained; load() opens the document with them. */
    public class Configurator {
        final File file;
        int defaultPage;
        boolean enableSwipe = true;
        FitPolicy fitPolicy = FitPolicy.WIDTH;
        LinkHandler linkHandler;
        OnLoadCompleteListener onLoad;
        OnPageChangeListener onPageChange;
        OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * This option and the four below it are accepted and ignored in this stub, while
         * AndroidPdfViewer applies each one.
         */
        public Configurator enableAntialiasing(boolean enable) { return this; }

        public Configurator enableDoubletap(boolean enable) { return this; }

        public Configurator autoSpacing(boolean enable) { return this; }

        public Configurator pageSnap(boolean enable) { return this; }

        public Configurator enableAnnotationRendering(boolean enable) { return this; }

        public Configurator enableSwipe(boolean enable) { enableSwipe = enable; return this; }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }

        /**
         * The link handler and the fit policy are stored but never read in this stub, unlike the
         * library, which uses them for link taps and page sizing.
         */
        public Configurator linkHandler(LinkHandler handler) { linkHandler = handler; return this; }

        public Configurator pageFitPolicy(FitPolicy policy) { fitPolicy = policy; return this; }

        public Configurator onLoad(OnLoadCompleteListener listener) { onLoad = listener; return this; }

        public Configurator onPageChange(OnPageChangeListener listener) { onPageChange = listener; return this; }

        public Configurator onError(OnErrorListener listener) { onError = listener; return this; }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
