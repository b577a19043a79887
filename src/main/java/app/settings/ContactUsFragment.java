/*
 * Shows the support screen. While attached it sets the activity title to the support string, and
 * on detach it puts the account settings title back. Once the view exists it shows the progress
 * bar and enqueues the contact-details request, handing the fragment and its list to
 * ContactLoadCallback.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;

import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.util.AppUtils;

public class ContactUsFragment extends BaseFragment {
    /**
     * Public and set only in onViewCreated, so it is null until the view has been created.
     */
    public ProgressBar progressBar;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        if (getActivity() != null) {
            getActivity().setTitle(R.string.title_support);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        AppUtils.logMethodStarts("ContactUs", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        AppUtils.logMethodEnds("ContactUs", "onCreateView");
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            getActivity().setTitle(R.string.account_settings);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.progress_bar);

        // Made visible before the request is enqueued, so it is already showing while the call is
        // pending.
        progressBar.setVisibility(View.VISIBLE);

        ApiClient apiClient = ApiClient.getInstance(getContext());
        ContactLoadCallback callback = new ContactLoadCallback(this, recyclerView);
        apiClient.clientV2.getContactDetails().enqueue(callback);
    }
}
