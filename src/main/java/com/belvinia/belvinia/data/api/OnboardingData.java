/*
 * Groups the onboarding field definitions with a list of NameIdModel states, each read through a
 * getter.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.NameIdModel;

import java.util.List;

public class OnboardingData {

    public List<OnboardingField> fields;
    public List<NameIdModel> states;

    public List<OnboardingField> getFields() {
        return fields;
    }

    public List<NameIdModel> getStates() {
        return states;
    }
}
