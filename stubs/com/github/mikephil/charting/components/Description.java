/*
 * Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). The text a chart draws in its bottom-right corner.
 */
package com.github.mikephil.charting.components;

public class Description {

    private String text = "Description Label";
    private boolean enabled = true;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
