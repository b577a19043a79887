/* Stand-in for android-pdf-viewer's listener (see PDFView): the file could not be loaded. */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
