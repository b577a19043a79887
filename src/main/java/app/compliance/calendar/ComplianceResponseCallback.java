/*
 * Handles each searchCompliances reply for the fragment. Whatever the outcome, the spinner stops.
 * On the first non-empty page it decides the modify permission, creates the adapter and attaches a
 * fresh pagination listener. An empty first page shows the no-results text instead. Later pages
 * are appended to the adapter's list, and errors appear as a toast.
 */
package app.compliance.calendar;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.ComplianceCalendarItem;
import com.belvinia.belvinia.data.api.ComplianceResponse;

import java.util.List;

public class ComplianceResponseCallback extends RequestCallback<ComplianceResponse> {
    public final ComplianceCalendarFragment fragment;

    public ComplianceResponseCallback(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ComplianceResponse result, String error) {
        fragment.swipeRefresh.setRefreshing(false);
        if (error == null) {
            // First page creates the adapter, later pages are appended to it
            if (fragment.adapter == null) {
                List<ComplianceCalendarItem> items = result.getResults();
                if (items != null && !items.isEmpty()) {
                    fragment.swipeRefresh.setVisibility(View.VISIBLE);
                    fragment.noComplianceText.setVisibility(View.GONE);
                    // Every link in the permission chain must be non-null and modify must be
                    // non-zero; a missing user or any missing level makes the list read-only.
                    boolean allowModify = fragment.user != null
                            && fragment.user.getNewPermissions() != null
                            && fragment.user.getNewPermissions().getTrademark() != null
                            && fragment.user.getNewPermissions().getTrademark().getCompliances() != null
                            && fragment.user.getNewPermissions().getTrademark().getCompliances().getModify().floatValue() != 0.0F;
                    fragment.adapter = new ComplianceAdapter(result.getResults(), fragment.fontBold, fragment, allowModify);
                    fragment.complianceList.setAdapter(fragment.adapter);
                    // The scroll listener is added only here, with the adapter, replacing any earlier
                    // one, so later pages and reloads never stack extra listeners.
                    fragment.complianceList.clearOnScrollListeners();
                    fragment.complianceList.addOnScrollListener(new PaginationScrollListener(this, (LinearLayoutManager) fragment.complianceList.getLayoutManager()));
                } else {
                    fragment.noComplianceText.setVisibility(View.VISIBLE);
                    fragment.swipeRefresh.setVisibility(View.GONE);
                }
            } else {
                // This branch runs only once an adapter exists, so its items append to the ones
                // already shown.
                List<ComplianceCalendarItem> items = result.getResults();
                fragment.adapter.complianceItems.addAll(items);
                // Computed after addAll: with 25 rows shown and 25 more arriving, size is 50, from
                // is 25, and rows 25 to 49 are reported as inserted.
                int from = fragment.adapter.complianceItems.size() - items.size();
                fragment.adapter.notifyItemRangeInserted(from, items.size());
            }
        } else {
            // On error the list and adapter are left as they are; only the message is shown.
            Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
