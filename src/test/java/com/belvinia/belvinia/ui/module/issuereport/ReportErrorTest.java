/*
 * Checks the error-report screen for a user case. A report with a picked subcategory is stored and
 * closes the screen, while one without a category is not sent. The open helper logs in, stores one
 * error category with one subcategory, and starts the activity for resource "usercase" with id
 * "uc-15". It waits until the category list has rows. The tests then act on the returned
 * controller's activity and read the "errorreports" collection.
 */
package com.belvinia.belvinia.ui.module.issuereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import backend.Backend;
import backend.Store;
import com.belvinia.belvinia.Backends;
import com.belvinia.belvinia.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportErrorTest {
    private ActivityController<ReportErrorActivity> open(String email) throws Exception {
        com.belvinia.belvinia.ui.workspace.CaseFixtures.logIn(email);
        // Each call adds this category, so the screen has at least one category to render.
        Backend.store().collection("errorcategories").create(null, null, JsonParser.parseString(
                "{\"name\":\"Case data\",\"type\":\"case\",\"subCategories\":[{\"id\":\"wrong-date\",\"name\":\"Wrong next date\",\"parent\":\"case-data\"}]}").getAsJsonObject());
        Intent intent = new Intent().putExtra("resource", "usercase").putExtra("resource_id", "uc-15");
        ActivityController<ReportErrorActivity> c = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup();
        // Category rows come from the backend, so the layout is polled until it has at least one
        // child.
        assertTrue(Backends.idleUntil(() -> c.get().categoriesLayout.getChildCount() > 0, 10000));
        return c;
    }

    /** Job 15: pick a category, describe the error and send it; the backend keeps the report. */
    @Test
    public void reportWithCategoryIsStoredAndClosesTheScreen() throws Exception {
        ReportErrorActivity a = open("rep1@example.com").get();
        // Radio buttons of the first category row; its first button is that category's only
        // subcategory.
        LinearLayout buttons = a.categoriesLayout.getChildAt(0).findViewById(R.id.radio_buttons_layout);
        ((RadioButton) buttons.getChildAt(0)).setChecked(true);
        ((EditText) a.findViewById(R.id.desc_edit)).setText("Next date shown is a holiday");
        a.findViewById(R.id.save_btn).performClick();
        // The activity finishing is the sign that the report was sent.
        assertTrue(Backends.idleUntil(a::isFinishing, 10000));
        List<JsonObject> reports = Backend.store().collection("errorreports").list(null, new Store.Query());
        // Takes the last report listed as the one just sent.
        JsonObject report = reports.get(reports.size() - 1);
        assertEquals("wrong-date", report.get("error_sub_category").getAsString());
        // The stored category is the subcategory's parent value, not the category's display name.
        assertEquals("case-data", report.get("error_category").getAsString());
        assertEquals("uc-15", report.get("resource_id").getAsString());
        assertEquals("Next date shown is a holiday", report.get("extra_details").getAsString());
    }

    @Test
    public void submitWithoutCategorySendsNothing() throws Exception {
        ReportErrorActivity a = open("rep2@example.com").get();
        // The count is compared rather than required to be zero, so reports already in the store
        // do not affect the result.
        int before = Backend.store().collection("errorreports").count(null, new Store.Query());
        a.findViewById(R.id.save_btn).performClick();
        // The refusal is shown to the user as a toast.
        assertEquals("Please Select an Error Category", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.store().collection("errorreports").count(null, new Store.Query()));
    }
}
