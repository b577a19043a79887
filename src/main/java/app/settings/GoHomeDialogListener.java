/*
 * Dialog button that sets the workspace_first_call_v2 preference to true, opens HomeActivity,
 * closes the dialog and finishes the settings screen's activity.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class GoHomeDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public GoHomeDialogListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.saveBoolean(fragment.getContext(), "workspace_first_call_v2",
                true);
        // The home screen is started before finish, while the fragment still has its context and
        // activity.
        fragment.startActivity(new Intent(fragment.getContext(), HomeActivity.class));
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
