package com.belvinia.belvinia.ui.util.multispinner;

import app.acts.filter.FilterOption;

/**
 * A MultiSpinnerSearch entry built under item names: id, objectId and name stand for the
 * option's position, description and label, which MultiSpinnerSearch fills from them.
 */
public class MultiSpinnerItem extends FilterOption {
    public long id;
    public String objectId;
    public String name;

    /** Copies id, objectId and name into the option fields the listeners read. */
    public void fillOption() {
        position = id;
        description = objectId;
        label = name;
    }
}
