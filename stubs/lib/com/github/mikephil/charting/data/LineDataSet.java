// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here): a labelled line of entries and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    /** LINEAR joins points with straight segments, CUBIC_BEZIER with smooth curves. */
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF8CEAFF, valueTextColor = Color.BLACK, fillColor = 0xFF8CEAFF;
    /**
     * These defaults differ from MPAndroidChart, whose line width starts at 2.5 and value text
     * size at 17.
     */
    private float lineWidth = 1f, valueTextSize = 9f;
    private boolean drawCircles = true, drawValues = true;
    private Mode mode = Mode.LINEAR;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Stored as given; MPAndroidChart clamps the width to at most 10.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** Colour for the area under the line; the area is not filled here, as the app never asks for it. */
    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }
    @Override public int getColor() { return color; }
    @Override public float getLineWidth() { return lineWidth; }
    @Override public Mode getMode() { return mode; }
    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public float getValueTextSize() { return valueTextSize; }
    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
}
