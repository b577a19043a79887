/*
 * Click handler that opens the file through the activity's openPdf once pdfFile is set, and
 * otherwise shows a retry toast.
 */
package app.belvinia.papers;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.util.ViewPdfActivity;

public class ViewPdfClickListener implements View.OnClickListener {

    public final ViewPdfActivity activity;

    public ViewPdfClickListener(ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // PdfLoadCallback sets pdfFile for any response without error, before writing, so the file
        // may exist even when saving failed.
        if (activity.pdfFile != null) {
            activity.openPdf();
        } else {
            Toast.makeText(activity, "File not available yet, Please Try Again.", Toast.LENGTH_SHORT).show();
        }
    }
}
