/*
 * Checks that the offline settings write each toggle and seekbar straight into Backends.PREFS as
 * it changes, with no save tap. It also checks that the description text follows the chosen
 * values.
 */
package com.belvinia.belvinia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.belvinia.belvinia.Backends;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineSettingsActivityTest {
    @Test
    public void offlineChoicesAreStoredWhereTheDownloadServiceReadsThem() {
        OfflineSettingsActivity a = Robolectric.buildActivity(OfflineSettingsActivity.class).setup().get();
        // Save stays disabled until offline features are switched on.
        assertTrue(!a.saveNowButton.isEnabled());
        a.useOfflineFeaturesBox.performClick();
        assertTrue(a.saveNowButton.isEnabled());
        a.wifiOnlyBox.performClick();
        a.filesToSaveSeekBar.setProgress(4);
        a.nextDaysSeekBar.setProgress(3);
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences(Backends.PREFS, Context.MODE_PRIVATE);
        // The preferences are read without any save button press.
        assertTrue(p.getBoolean("offline_features_enabled", false));
        assertTrue(p.getBoolean("offline_only_wifi", false));
        assertEquals(4, p.getInt("offline_number_of_orders", 0));
        assertEquals(3, p.getInt("offline_next_days", 0));
        // The expected text ties seekbar progress 4 to "20 latest orders" and progress 3 to "next
        // 3 days". The past-days figure isn't set by this test.
        assertEquals("Caseboard will download the 20 latest orders for the cases listed for the next 3 days and in the past 7 days", a.descriptionText.getText().toString());
    }
}
