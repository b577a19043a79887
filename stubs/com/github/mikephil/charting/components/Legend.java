/*
 * Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). The row of data set labels with their colours under a chart; with word wrap it runs onto more lines instead of being cut.
 */
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;
    private boolean wordWrapEnabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
