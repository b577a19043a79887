/*
 * Stores the contact details fetched for PaymentPlansFragment in its contactInfo field; failures
 * are printed, and failures other than IOException are also sent to Firebase Crashlytics.
 */
package app.pricing;

import com.belvinia.belvinia.data.api.ContactModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactCallback implements Callback<ContactModel> {
    public final PaymentPlansFragment fragment;

    public ContactCallback(PaymentPlansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ContactModel> call, Response<ContactModel> response) {
        if (response.isSuccessful()){
            // An unsuccessful response leaves contactInfo as it was, and while it is null the
            // Contact Us button shows its wait toast.
            fragment.contactInfo = response.body();
        }
    }

    @Override
    public void onFailure(Call<ContactModel> call, Throwable t) {
        t.printStackTrace();
        if (!(t instanceof IOException)){
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
