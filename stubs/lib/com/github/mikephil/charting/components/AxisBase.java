// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here): settings shared by the x and y axes.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class AxisBase {

    private Typeface typeface;
    private boolean drawLabels = true, drawGridLines = true;
    private int labelCount = 6;
    private float granularity, axisMinimum = Float.NaN, spaceMin;

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    /** About how many labels the axis shows. */
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    /** The smallest step between labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** A fixed start of the axis instead of the smallest value. */
    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    /** Extra room before the start of the axis, in axis units. */
    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    public Typeface getTypeface() { return typeface; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public int getLabelCount() { return labelCount; }
    public float getGranularity() { return granularity; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getSpaceMin() { return spaceMin; }
}
