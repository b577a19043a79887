/*
 * Switches the host activity to the viewed user's manager when the reporting-to row is tapped. It
 * needs the host to be a UserProfileActivity and teamUser's profile to be present.
 */
package app.user.profile;

import android.view.View;

import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;

public class ReportingToClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment; // host fragment

    public ReportingToClickListener(final UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        ((UserProfileActivity) fragment.getActivity()).switchUser(fragment.teamUser.getProfile().getReportingTo());
    }

}
