/*
 * Wraps the picker configuration found under the JSON key usercase, returned by
 * getUsercasePickerConfig.
 */
package com.belvinia.belvinia.data.api;

public class UserAttributePickerConfig {

    public UserAttributePickerResourceConfig usercase;

    public UserAttributePickerResourceConfig getUsercasePickerConfig() {
        return usercase;
    }
}
