/*
 * Hides the viewer activity's progress bar once the WebView reports that its page has fully
 * loaded.
 */
package app.belvinia.papers;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvinia.belvinia.ui.util.ViewPdfActivity;

public class PdfWebChromeClient extends WebChromeClient {

    public final ViewPdfActivity activity;

    public PdfWebChromeClient(ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Only 100 counts; any lower progress value leaves the bar visible.
        if (progress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
