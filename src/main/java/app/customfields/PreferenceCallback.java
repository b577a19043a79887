/*
 * Applies the team preference response to the add-case screen. On success with a body it stores
 * the preference. When a user-case picker config exists, the attributes layout is rebuilt with one
 * tappable row per custom picker, plus an "Other Subscribers" picker when the config asks for a
 * generic one. Without that config it falls back to setupAssignees and hides the attributes
 * layout. Either way the hierarchy views are shown and linked resources are set up; an error or an
 * empty body changes nothing.
 */
package app.customfields;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CustomUserAttributePicker;
import com.belvinia.belvinia.data.api.UserAttributePickerResourceConfig;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;

import java.util.List;

import app.common.ApiCallback;
import retrofit2.Response;

public class PreferenceCallback implements ApiCallback.ResultCallback<TeamPreferenceResponse> {
    public final AddCaseFragment fragment;

    public PreferenceCallback(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<TeamPreferenceResponse> result) {
        if (error == null) {

            TeamPreferenceResponse response = result.body();
            if (response != null) {

                fragment.teamPreference = response;
                fragment.attributesLayout.setVisibility(View.VISIBLE);

                // teamPreference was just set from a non-null body, so the first check always
                // passes; the rest guard each level of the nested config.
                if (fragment.teamPreference != null &&
                        fragment.teamPreference.getUserManagement() != null &&
                        fragment.teamPreference.getUserManagement().getPickers() != null &&
                        fragment.teamPreference.getUserManagement().getPickers().getUsercasePickerConfig() != null) {

                    // Clearing first keeps rows from piling up when preferences are applied more
                    // than once.
                    fragment.attributesLayout.removeAllViews();
                    UserAttributePickerResourceConfig config = fragment.teamPreference.getUserManagement().getPickers().getUsercasePickerConfig();

                    // If the config has no custom pickers, the layout stays visible but empty, and
                    // no generic picker is added either.
                    if (config.getCustomPickers() != null) {
                        List<CustomUserAttributePicker> pickers = config.getCustomPickers();

                        if (config.isShowGeneric()) {
                            pickers.add(new CustomUserAttributePicker("Other Subscribers", "other_subscribers", new JsonObject()));
                        }

                        for (CustomUserAttributePicker picker : pickers) {
                            // inflate view
                            View pickerView = fragment.layoutInflater.inflate(R.layout.picker_text_item_layout, null);

                            TextView titleTv = pickerView.findViewById(R.id.picker_title);
                            titleTv.setText(picker.getName() + ":");
                            titleTv.setTag(picker.getKey());

                            pickerView.setOnClickListener(new PickerClickListener(fragment, picker));
                            fragment.attributesLayout.addView(pickerView);
                        }
                    }
                } else {
                    fragment.setupAssignees();
                    fragment.attributesLayout.setVisibility(View.GONE);
                }

                // show the hierarchy views
                fragment.hierarchiesTitle.setVisibility(View.VISIBLE);
                fragment.hierarchiesText.setVisibility(View.VISIBLE);

                fragment.setupLinkedResources();
            }
        }
    }
}
