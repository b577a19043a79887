/*
 * Handles the reply to a case conversion request. On success it shows a short "Converting" toast
 * and finishes the host activity; on error it shows the error text in the fragment's snackbar and
 * leaves the screen open.
 */
package app.customfields;

import android.widget.Toast;

import androidx.annotation.Nullable;

import app.notification.text.RequestCallback;

public class CaseConvertCallback extends RequestCallback {
    public final AddCaseFragment fragment;

    public CaseConvertCallback(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result, @Nullable String error) {
        com.google.gson.JsonObject jsonResponse = (com.google.gson.JsonObject) result;
        // Success is decided only by a null error.
        if (error == null) {
            Toast.makeText(fragment.getContext(), "Converting the Case ...", Toast.LENGTH_SHORT).show();
            fragment.getActivity().finish();
        } else {
            AddCaseFragment.showSnackbarMessage(fragment, error);
        }
    }

}
