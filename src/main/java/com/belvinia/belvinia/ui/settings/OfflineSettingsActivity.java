/*
 * Shows and saves the offline-download settings: a master offline toggle, a save-everything box, a
 * Wi-Fi-only box and four seek bars for orders per case, days ahead, days back and a size limit.
 * onCreate reads each stored value from shared preferences, attaches the listeners, then pushes
 * the values into the views. The orders and day bars report to this activity's onProgressChanged,
 * which saves them through AppUtils and rewrites the description. updateOfflineState and
 * updateSaveEverything each save their flag and set which controls are enabled: the master toggle
 * is applied first and save-everything is layered over it. The class also reports the size of the
 * external cache directory and can check whether SaveCasesOfflineService is running.
 */
package com.belvinia.belvinia.ui.settings;

import android.app.ActivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.services.SaveCasesOfflineService;

import app.ui.base.BaseActivity;
import app.settings.OfflineDownloadToggleListener;
import app.settings.OfflineSaveClickListener;
import app.settings.OfflineSizeChangeListener;
import app.settings.OfflineSyncToggleListener;
import app.settings.OfflineWifiOnlyListener;
import app.util.AppUtils;

import java.io.File;

public class OfflineSettingsActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    public TextView filesToSaveText, nextDaysText, pastDaysText, descriptionText, offlineSizeText, sizeLimitText;
    public AppCompatSeekBar filesToSaveSeekBar, nextDaysSeekBar, pastDaysSeekBar, sizeLimitSeekBar;
    public AppCompatCheckBox saveEverythingBox, wifiOnlyBox;
    public CheckBox useOfflineFeaturesBox;
    public LinearLayout downloadSizeLayout;
    public Button saveNowButton;

    /**
     * Number of orders to keep per case, where 0 means all of them. Every assignment is a seek bar
     * step times 5 or 0, so the value is always a multiple of 5; for example step 3 gives 15.
     */
    public int ordersPerCase = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        saveNowButton = findViewById(R.id.save_now_button);
        saveEverythingBox = findViewById(R.id.save_everything);
        wifiOnlyBox = findViewById(R.id.wifi_only);
        useOfflineFeaturesBox = findViewById(R.id.use_offline_features);

        filesToSaveText = findViewById(R.id.files_to_save_text);
        nextDaysText = findViewById(R.id.next_days_text);
        pastDaysText = findViewById(R.id.past_days_text);
        descriptionText = findViewById(R.id.offline_settings_description);
        offlineSizeText = findViewById(R.id.offline_size);
        downloadSizeLayout = findViewById(R.id.download_size);
        sizeLimitText = findViewById(R.id.size_limit_text);

        filesToSaveSeekBar = findViewById(R.id.file_to_save_seekbar);
        nextDaysSeekBar = findViewById(R.id.next_days_seekbar);
        pastDaysSeekBar = findViewById(R.id.past_days_seekbar);
        sizeLimitSeekBar = findViewById(R.id.size_limit_seekbar);

        // These three bars are attached before the setProgress calls below. Each restored value
        // that moves a bar therefore runs through onProgressChanged, which saves it again and
        // refreshes the labels.
        filesToSaveSeekBar.setOnSeekBarChangeListener(this);
        nextDaysSeekBar.setOnSeekBarChangeListener(this);
        pastDaysSeekBar.setOnSeekBarChangeListener(this);
        sizeLimitSeekBar.setOnSeekBarChangeListener(new OfflineSizeChangeListener(this));

        // Both check boxes are set before their listeners are attached further down, so restoring
        // them fires no toggle listener. That is why updateSaveEverything is called directly here.
        boolean saveEverything = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE)
                .getBoolean("offline_save_everything", false);
        saveEverythingBox.setChecked(saveEverything);
        updateSaveEverything(saveEverythingBox.isChecked());

        wifiOnlyBox.setChecked(getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE)
                .getBoolean("offline_only_wifi", false));

        int savedOrderPreference = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE)
                .getInt("offline_number_of_orders", 1);

        // The preference stores seek bar steps, not orders: step n means n * 5 orders, so the
        // default of 1 gives 5.
        ordersPerCase = savedOrderPreference * 5;

        // a stored 0 means "all orders", shown as the last seek bar step
        if (savedOrderPreference == 0) {
            // onProgressChanged turns step 11 back into ordersPerCase 0 and saves 0 / 5 = 0, so
            // the stored value survives the round trip.
            filesToSaveSeekBar.setProgress(11);
        } else {
            filesToSaveSeekBar.setProgress(savedOrderPreference);
        }

        nextDaysSeekBar.setProgress(getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getInt("offline_next_days", 7));
        pastDaysSeekBar.setProgress(getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getInt("offline_past_days", 7));
        sizeLimitSeekBar.setProgress(getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getInt("offline_size_limit", 1));

        useOfflineFeaturesBox.setOnCheckedChangeListener(new OfflineDownloadToggleListener(this));
        saveEverythingBox.setOnCheckedChangeListener(new OfflineSyncToggleListener(this));
        wifiOnlyBox.setOnCheckedChangeListener(new OfflineWifiOnlyListener(this));

        // Set again here because the setProgress calls above can run onProgressChanged, which
        // replaces the text that updateSaveEverything wrote earlier in onCreate.
        if (saveEverythingBox.isChecked()) {
            descriptionText.setText("Caseboard will download every order, office report, etc from all your cases. This may take up a large amount of space on your device");
        }

        saveNowButton.setOnClickListener(new OfflineSaveClickListener(this));

        // This setChecked runs after its listener is attached, so a changed value also reaches
        // OfflineDownloadToggleListener. The explicit updateOfflineState call below applies the
        // state even when the box already matched and no listener fired.
        useOfflineFeaturesBox.setChecked(getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getBoolean("offline_features_enabled", false));

        updateOfflineState(useOfflineFeaturesBox.isChecked());

    }

    /**
     * Saves the master offline flag and enables or disables every offline control to match. All
     * controls are enabled first; only afterwards does updateSaveEverything disable the order and
     * day controls again when save-everything is on, and reversing that order would leave them
     * enabled. When the flag is off, the size row and the save button are hidden and the
     * description says nothing is downloaded.
     */
    public final void updateOfflineState(boolean isChecked) {
        AppUtils.saveBoolean(OfflineSettingsActivity.this, "offline_features_enabled", isChecked);

        // These are shown unconditionally so the enabled case needs no extra branch; the off
        // branch below hides them again.
        downloadSizeLayout.setVisibility(View.VISIBLE);
        saveNowButton.setVisibility(View.VISIBLE);

        // Cache size in whole megabytes, by two truncating divisions: 5,500,000 bytes gives 5371
        // KB, then 5 MB. Anything under 1 MB, or a null cache directory, shows 0 MB.
        long offlineSize = calculateDirectorySize(getExternalCacheDir());
        int offlineSizeInKb = (int) (offlineSize / 1024);

        offlineSizeText.setText(offlineSizeInKb / 1024 + " MB");

        filesToSaveText.setEnabled(isChecked);
        filesToSaveSeekBar.setEnabled(isChecked);
        nextDaysText.setEnabled(isChecked);
        nextDaysSeekBar.setEnabled(isChecked);
        pastDaysText.setEnabled(isChecked);
        pastDaysSeekBar.setEnabled(isChecked);
        wifiOnlyBox.setEnabled(isChecked);
        saveEverythingBox.setEnabled(isChecked);
        sizeLimitText.setEnabled(isChecked);
        sizeLimitSeekBar.setEnabled(isChecked);
        saveNowButton.setEnabled(isChecked);

        if (!isChecked) {
            downloadSizeLayout.setVisibility(View.GONE);
            saveNowButton.setVisibility(View.GONE);
            descriptionText.setText("Caseboard will not download any of your orders offline");
        } else {
            updateSaveEverything(saveEverythingBox.isChecked());
        }
    }

    /**
     * The home arrow closes this screen, and the item is still passed on to the superclass
     * handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the orders, next-days and past-days bars, whether the user moves them or setProgress
     * does in onCreate. A step of 0 is raised to 1, so these bars never store less than one order
     * step or one day.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (i == 0) {
            i = 1;
        }

        // Writes the clamped value back so a bar dragged to 0 shows 1. When the value was clamped,
        // this call enters the method again with 1.
        seekBar.setProgress(i);

        switch (seekBar.getId()) {
            case R.id.file_to_save_seekbar:

                // The top step 11 means all orders and stores 0. Any other step n stores n; for
                // example step 4 gives 20 orders and saves 20 / 5 = 4.
                if (i == 11) {
                    ordersPerCase = 0;
                    filesToSaveText.setText("Save all orders for each case");
                } else {
                    ordersPerCase = i * 5;
                    filesToSaveText.setText(new StringBuilder("Save ").append(ordersPerCase).append(" orders for each case").toString());
                }

                AppUtils.saveInt(OfflineSettingsActivity.this, "offline_number_of_orders", ordersPerCase / 5);
                break;

            case R.id.next_days_seekbar:
                nextDaysText.setText("Save cases for the next " + i + " days");
                AppUtils.saveInt(OfflineSettingsActivity.this, "offline_next_days", i);
                break;

            case R.id.past_days_seekbar:
                pastDaysText.setText("Save cases for the past " + i + " days");
                AppUtils.saveInt(OfflineSettingsActivity.this, "offline_past_days", i);
                break;
        }

        // Rebuilt after any of the three bars moves. The day counts are read from the bars
        // themselves, so the text matches their current positions rather than only the bar that
        // changed.
        if (ordersPerCase == 0) {
            descriptionText.setText(new StringBuilder("Caseboard will download all orders for cases listed for the next ").append(nextDaysSeekBar.getProgress())
                    .append(" days and in the past ").append(pastDaysSeekBar.getProgress()).append(" days").toString());
        } else {
            descriptionText.setText(new StringBuilder("Caseboard will download the ").append(ordersPerCase).append(" latest orders for the cases listed for the next ")
                    .append(nextDaysSeekBar.getProgress()).append(" days and in the past ").append(pastDaysSeekBar.getProgress()).append(" days").toString());
        }


    }

    /**
     * Drag start and end need no handling, because every change is processed in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Saves the save-everything flag and disables the order and day controls while it is on,
     * because those limits do not apply then. It touches only those six views and never checks the
     * master offline toggle, so updateOfflineState calls it after its own enable pass. The limited
     * description repeats the one built in onProgressChanged, with 0 orders meaning all.
     */
    public final void updateSaveEverything(boolean isChecked) {
        AppUtils.saveBoolean(OfflineSettingsActivity.this, "offline_save_everything", isChecked);

        filesToSaveText.setEnabled(!isChecked);
        filesToSaveSeekBar.setEnabled(!isChecked);
        nextDaysText.setEnabled(!isChecked);
        nextDaysSeekBar.setEnabled(!isChecked);
        pastDaysText.setEnabled(!isChecked);
        pastDaysSeekBar.setEnabled(!isChecked);

        if (isChecked) {
            descriptionText.setText("Caseboard will download every order, office report, etc from all your cases. This may take up a large amount of space on your device");
        } else {
            if (ordersPerCase == 0) {
                descriptionText.setText(new StringBuilder("Caseboard will download all orders for cases listed for the next ").append(nextDaysSeekBar.getProgress())
                        .append(" days and in the past ").append(pastDaysSeekBar.getProgress()).append(" days").toString());
            } else {
                descriptionText.setText(new StringBuilder("Caseboard will download the ").append(ordersPerCase).append(" latest orders for the cases listed for the next ")
                        .append(nextDaysSeekBar.getProgress()).append(" days and in the past ").append(pastDaysSeekBar.getProgress()).append(" days").toString());
            }
        }
    }


    /**
     * Adds up file sizes in bytes, recursing into subdirectories. A null directory, or one whose
     * listing fails because listFiles returns null, counts as 0.
     */
    public final long calculateDirectorySize(File directory) {
        long length = 0;
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return length;
        }
        for (File file : files) {
            if (file.isFile())
                length += file.length();
            else
                length += calculateDirectorySize(file);
        }
        return length;
    }

    /**
     * Static forwarding wrappers: each apply method calls the matching toggle method, which calls
     * the instance method on the given activity. Code that holds only the activity reference can
     * therefore trigger the same updates.
     */
    public static void applyOfflineEnabled(OfflineSettingsActivity activity, boolean enabled) {
        toggleOfflineFeatures(activity, enabled);
    }

    public static void applySaveEverything(OfflineSettingsActivity activity, boolean enabled) {
        toggleSaveEverything(activity, enabled);
    }

    public static void toggleOfflineFeatures(OfflineSettingsActivity activity, boolean enabled) {
        activity.updateOfflineState(enabled);
    }

    public static void toggleSaveEverything(OfflineSettingsActivity activity, boolean enabled) {
        activity.updateSaveEverything(enabled);
    }

    /**
     * Looks for SaveCasesOfflineService by comparing fully qualified class names against every
     * running-service entry. getRunningServices is deprecated, and on newer Android releases it
     * lists only the caller's own services, which still includes this app's service.
     */
    public static boolean isSaveServiceRunning(OfflineSettingsActivity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (SaveCasesOfflineService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
