/*
 * Fills the contact list once the contact details request completes. Both outcomes hide the
 * fragment's progress bar first. A failure shows a toast when a context remains and records non-IO
 * errors. A usable response gets a linear layout manager and a ContactUsAdapter built from four
 * fixed titles and the returned phone numbers and e-mail addresses.
 */
package app.settings;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.belvinia.belvinia.data.api.ContactModel;

import java.io.IOException;
import java.util.ArrayList;

public class ContactLoadCallback implements retrofit2.Callback<ContactModel> {
    public final ContactUsFragment fragment;
    public final RecyclerView recyclerView;

    public ContactLoadCallback(ContactUsFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onFailure(retrofit2.Call<ContactModel> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), "Unable to connect",
                    Toast.LENGTH_SHORT).show();
        }
        t.printStackTrace();
        // IOException is how Retrofit reports network failures, so those are left out of crash
        // reports.
        if (!(t instanceof IOException)) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<ContactModel> call, final retrofit2.Response<ContactModel> response) {
        fragment.progressBar.setVisibility(View.GONE);
        // The list is built only when response.isSuccessful() is true, a body exists and the fragment is not
        // detached.
        if (response.isSuccessful() && response.body() != null && !fragment.isDetached()) {
            LinearLayoutManager mLayoutManager;
            mLayoutManager = new LinearLayoutManager(fragment.getContext());
            ContactUsAdapter contactUs;
            ContactModel contactObj = response.body();
            recyclerView.setLayoutManager(mLayoutManager);
            // Titles in the order the adapter's click handling expects
            ArrayList<String> titlesArray = new ArrayList<>();
            // ContactClickListener matches titles by index: 0 dials support, 1 e-mails support, 2
            // dials pricing and 3 e-mails pricing. Renaming a title keeps its action, while
            // reordering swaps actions between cards.
            titlesArray.add("Contact Acme Support");
            titlesArray.add("Email Acme Support");
            titlesArray.add("Contact Pricing Support");
            titlesArray.add("Email Pricing Support");
            contactUs = new ContactUsAdapter(fragment.getContext(), titlesArray, contactObj);
            AppUtils.logMethodCalled("ContactUs", "recyclerView.setAdapter(contactUs)");
            recyclerView.setAdapter(contactUs);
        }
    }
}
