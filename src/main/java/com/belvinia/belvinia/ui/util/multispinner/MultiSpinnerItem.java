package com.belvinia.belvinia.ui.util.multispinner;

import app.acts.filter.FilterOption;

/**
 * A MultiSpinnerSearch entry built under item names: id, objectId and name (inherited from
 * FilterOption) stand for the option's position, description and label, which
 * MultiSpinnerSearch fills from them.
 */
public class MultiSpinnerItem extends FilterOption {
}
