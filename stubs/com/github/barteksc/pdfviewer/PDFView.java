/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, which renders with
 * native pdfium; not served). It shows a PDF file's pages one under another, each rendered to the
 * view's width with the platform android.graphics.pdf.PdfRenderer. A drag scrolls through the
 * pages when swiping is enabled; a double tap toggles a 2x zoom when double-tap is enabled. Only
 * visible pages are rendered, and a few rendered pages are kept.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;

public class PDFView extends RelativeLayout {

    private static final float PAGE_GAP_DP = 8;

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    /** Page sizes in PDF points. */
    private int[] pageWidths = new int[0];
    private int[] pageHeights = new int[0];
    private final LruCache<Integer, Bitmap> rendered = new LruCache<Integer, Bitmap>(4) {
        @Override
        protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
            oldValue.recycle();
        }
    };
    private final Paint pagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;

    private boolean swipeEnabled = true;
    private boolean doubletapEnabled = true;
    private float zoom = 1f;
    private float scrollYPx;
    private float scrollXPx;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return renderer != null;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!swipeEnabled) {
                    return false;
                }
                scrollBy(dx, dy);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubletapEnabled) {
                    return false;
                }
                float oldZoom = zoom;
                zoom = zoom > 1f ? 1f : 2f;
                scrollYPx = (scrollYPx + e.getY()) * zoom / oldZoom - e.getY();
                scrollXPx = (scrollXPx + e.getX()) * zoom / oldZoom - e.getX();
                rendered.evictAll();
                scrollBy(0, 0);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public boolean isRecycled() {
        return renderer == null;
    }

    public int getPageCount() {
        return pageWidths.length;
    }

    /** Closes the document and frees the rendered pages. */
    public void recycle() {
        rendered.evictAll();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
        pageWidths = new int[0];
        pageHeights = new int[0];
        zoom = 1f;
        scrollXPx = 0;
        scrollYPx = 0;
        invalidate();
    }

    void load(Configurator configurator) throws IOException {
        recycle();
        swipeEnabled = configurator.enableSwipe;
        doubletapEnabled = configurator.enableDoubletap;
        descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            descriptor.close();
            descriptor = null;
            throw e;
        }
        int count = renderer.getPageCount();
        pageWidths = new int[count];
        pageHeights = new int[count];
        for (int i = 0; i < count; i++) {
            PdfRenderer.Page page = renderer.openPage(i);
            pageWidths[i] = page.getWidth();
            pageHeights[i] = page.getHeight();
            page.close();
        }
        invalidate();
    }

    private float pageWidthPx() {
        return getWidth() * zoom;
    }

    private float pageHeightPx(int index) {
        return pageWidths[index] == 0 ? 0 : pageWidthPx() * pageHeights[index] / pageWidths[index];
    }

    private float gapPx() {
        return PAGE_GAP_DP * getResources().getDisplayMetrics().density;
    }

    private float documentHeightPx() {
        float total = 0;
        for (int i = 0; i < pageWidths.length; i++) {
            total += pageHeightPx(i) + gapPx();
        }
        return total;
    }

    private void scrollBy(float dx, float dy) {
        scrollYPx = Math.max(0, Math.min(scrollYPx + dy, Math.max(0, documentHeightPx() - getHeight())));
        scrollXPx = Math.max(0, Math.min(scrollXPx + dx, Math.max(0, pageWidthPx() - getWidth())));
        invalidate();
    }

    private Bitmap pageBitmap(int index) {
        Bitmap bitmap = rendered.get(index);
        if (bitmap == null) {
            int width = Math.max(1, Math.round(pageWidthPx()));
            int height = Math.max(1, Math.round(pageHeightPx(index)));
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            PdfRenderer.Page page = renderer.openPage(index);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            rendered.put(index, bitmap);
        }
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rendered.evictAll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0) {
            return;
        }
        float top = -scrollYPx;
        for (int i = 0; i < pageWidths.length; i++) {
            float height = pageHeightPx(i);
            if (top + height >= 0 && top <= getHeight()) {
                canvas.drawBitmap(pageBitmap(i), -scrollXPx, top, pagePaint);
            }
            top += height + gapPx();
            if (top > getHeight()) {
                break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Options for showing one document, ended by load(). */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean enableDoubletap = true;
        private boolean annotationRendering;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        /** Kept for the API: PdfRenderer's display mode draws what it draws, with or without this. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Opens the file and shows its pages; an unreadable file throws IllegalStateException. */
        public void load() {
            try {
                PDFView.this.load(this);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open PDF " + file, e);
            }
        }
    }
}
