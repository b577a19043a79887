/*
 * Hides the document viewer's progress indicator once the WebView reports a page fully loaded.
 * Progress values below 100 are ignored, so the indicator stays up until the load reaches 100.
 */
package app.trademarks.adapter;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvinia.belvinia.ui.trademarks.detail.ViewTrademarkDocumentsActivity;

public class DocumentsWebChromeClient extends WebChromeClient {
    public final ViewTrademarkDocumentsActivity activity;

    public DocumentsWebChromeClient(ViewTrademarkDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100)
            ViewTrademarkDocumentsActivity.hideProgressOf(activity);
    }
}
