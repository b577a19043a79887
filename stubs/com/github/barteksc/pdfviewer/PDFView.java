/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, which renders with
 * native pdfium; not served, and no renderer is rebuilt here). It reads a PDF file's pages from the
 * file's own structure (its /Type /Page objects) and shows them one under another as plain white
 * pages, each with its number ("1/2"). As the library does, the document loads after load() has
 * returned, and a file that is not a readable PDF is logged (the app sets no error listener). A drag
 * scrolls through the pages when swiping is enabled; a double tap toggles a 2x zoom when double-tap
 * is enabled.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private static final float PAGE_GAP_DP = 8;
    /** A page object of the document (not the /Pages nodes of its page tree). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    /** Pages are drawn as A4 (595 x 842 points). */
    private static final float PAGE_RATIO = 842f / 595f;

    private int pageCount;
    private int currentPage;
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
                return pageCount > 0;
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
                scrollBy(0, 0);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Closes the document. */
    public void recycle() {
        pageCount = 0;
        currentPage = 0;
        zoom = 1f;
        scrollXPx = 0;
        scrollYPx = 0;
        invalidate();
    }

    /** The number of pages of a PDF file, from its page objects. */
    private static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file: " + file);
        }
        int count = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) {
            count++;
        }
        if (count == 0) {
            throw new IOException("No pages in " + file);
        }
        return count;
    }

    void load(Configurator configurator) {
        recycle();
        swipeEnabled = configurator.enableSwipe;
        doubletapEnabled = configurator.enableDoubletap;
        // the library decodes the document in the background and reports on the main thread
        post(() -> {
            try {
                pageCount = countPages(configurator.file);
            } catch (IOException e) {
                invalidate();
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            showPage(0);
        });
    }

    private void showPage(int page) {
        currentPage = page;
        invalidate();
    }

    private float pageWidthPx() {
        return getWidth() * zoom;
    }

    private float pageHeightPx() {
        return pageWidthPx() * PAGE_RATIO;
    }

    private float gapPx() {
        return PAGE_GAP_DP * getResources().getDisplayMetrics().density;
    }

    private void scrollBy(float dx, float dy) {
        float document = pageCount * (pageHeightPx() + gapPx());
        scrollYPx = Math.max(0, Math.min(scrollYPx + dy, Math.max(0, document - getHeight())));
        scrollXPx = Math.max(0, Math.min(scrollXPx + dx, Math.max(0, pageWidthPx() - getWidth())));
        // the page at the middle of the view is the current one
        int page = Math.min(pageCount - 1, (int) ((scrollYPx + getHeight() / 2f) / (pageHeightPx() + gapPx())));
        if (pageCount > 0 && page != currentPage) {
            showPage(page);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0 || getWidth() == 0) {
            return;
        }
        float top = -scrollYPx;
        float height = pageHeightPx();
        for (int i = 0; i < pageCount && top <= getHeight(); i++) {
            if (top + height >= 0) {
                pagePaint.setStyle(Paint.Style.FILL);
                pagePaint.setColor(Color.WHITE);
                canvas.drawRect(-scrollXPx, top, pageWidthPx() - scrollXPx, top + height, pagePaint);
                pagePaint.setStyle(Paint.Style.STROKE);
                pagePaint.setColor(Color.LTGRAY);
                canvas.drawRect(-scrollXPx, top, pageWidthPx() - scrollXPx, top + height, pagePaint);
                pagePaint.setStyle(Paint.Style.FILL);
                pagePaint.setColor(Color.DKGRAY);
                pagePaint.setTextAlign(Paint.Align.CENTER);
                float size = 24 * getResources().getDisplayMetrics().density * zoom;
                pagePaint.setTextSize(size);
                canvas.drawText((i + 1) + "/" + pageCount, pageWidthPx() / 2 - scrollXPx, top + 2 * size, pagePaint);
            }
            top += height + gapPx();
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

        /** Kept for the API: plain pages have no annotations to draw. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Starts loading the file; its pages show (or its error is logged) once the main thread runs. */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
