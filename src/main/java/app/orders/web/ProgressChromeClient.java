package app.orders.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;

/**
 * WebChromeClient subclass handles UI-related calls
 */
public class ProgressChromeClient extends WebChromeClient {

    public final ViewOrdersActivity activity; // host activity

    public ProgressChromeClient(final ViewOrdersActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {

        // The bar is hidden only when progress reaches exactly 100; lower values leave it visible,
        // and nothing here shows it again.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE); // hide the progress bar when page loaded
        }

    }

}
