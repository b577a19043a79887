/*
 * Picker settings for one resource: whether to show the generic picker (show_generic_picker) and a
 * list of custom pickers (custom_pickers).
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAttributePickerResourceConfig {

    /**
     * Primitive boolean, so an absent key leaves the generic picker flag false.
     */
    @SerializedName("show_generic_picker")
    public boolean showGeneric;

    @SerializedName("custom_pickers")
    public List<CustomUserAttributePicker> customPickers;

    public List<CustomUserAttributePicker> getCustomPickers() {
        return customPickers;
    }

    public boolean isShowGeneric() {
        return showGeneric;
    }
}
