/*
 * Loads the trademark for the document viewer and picks the document list named by documentType.
 * It then sets the previous and next buttons for the current index and shows that document. On
 * failure it hides the progress indicator and toasts the error.
 */
package app.trademarks.adapter;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.TrademarkDetailResponse;
import com.belvinia.belvinia.ui.trademarks.detail.ViewTrademarkDocumentsActivity;

import app.notification.text.RequestCallback;

public class TrademarkDocumentsCallback extends RequestCallback<TrademarkDetailResponse> {
    public final ViewTrademarkDocumentsActivity activity;

    public TrademarkDocumentsCallback(ViewTrademarkDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TrademarkDetailResponse result, String error) {
        if (error == null) {
            activity.trademark = result.getTrademark();
            // pick the document list for the requested section
            switch (activity.documentType) {
                // A documentType other than "docs", "notice" or "opposition" leaves documents as
                // it was before this reply.
                case "docs":
                    activity.documents = activity.trademark.getTm_documents();
                    break;
                case "notice":
                    activity.documents = activity.trademark.getTm_notices();
                    break;
                case "opposition":
                    activity.documents = activity.trademark.getOppositionDocs();
                    break;
            }
            // A single document disables both buttons at once, whatever the index.
            if (activity.documents.size() == 1) {
                activity.previousButton.setEnabled(false);
                activity.nextButton.setEnabled(false);
            }
            // Buttons are only disabled here, never re-enabled, so other positions keep the state
            // they already had. Example: with 3 documents, index 2 disables next only and index 0
            // disables previous only.
            if (activity.index == 0)
                activity.previousButton.setEnabled(false);
            if (activity.index == activity.documents.size() - 1)
                activity.nextButton.setEnabled(false);
            activity.showCurrentDocument();
        } else {
            ViewTrademarkDocumentsActivity.hideProgressOf(activity);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
