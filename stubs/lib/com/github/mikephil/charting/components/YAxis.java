// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The axis whose scale a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
