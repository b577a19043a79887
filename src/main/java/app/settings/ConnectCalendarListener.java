package app.settings;

import android.content.DialogInterface;
import android.content.Intent;

import app.util.AppUtils;

/**
 * "Grant" button of the calendar permission dialog; starts Google sign-in.
 */
public class ConnectCalendarListener implements DialogInterface.OnClickListener {

    /**
     * Members
     */

    public final SettingsFragment fragment;


    /**
     * Constructor
     */

    public ConnectCalendarListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

        // check whether user is logged in using google account or not
        boolean isLoginUsingGoogle = AppUtils.getBooleanPref(fragment.getContext(), "isLoginUsingGoogle", false);
        // clear saved account information
        if (!isLoginUsingGoogle) {
            com.google.android.gms.auth.api.Auth.GoogleSignInApi.signOut(fragment.calendarClient);
        }

        // start sign in activity
        Intent signIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(fragment.calendarClient);
        // Started from the fragment so the result returns to SettingsFragment.onActivityResult,
        // which expects 150.
        fragment.startActivityForResult(signIntent, 150);
    }
}
