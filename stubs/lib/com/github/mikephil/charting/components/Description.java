// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here): the chart's description label.
package com.github.mikephil.charting.components;

/** The chart draws no description text; only whether it is enabled is kept. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
