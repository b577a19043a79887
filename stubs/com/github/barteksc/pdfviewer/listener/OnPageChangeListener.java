/* Stand-in for android-pdf-viewer's listener (see PDFView): another page is the current one. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
