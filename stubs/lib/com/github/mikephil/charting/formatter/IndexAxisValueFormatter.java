// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here): x labels looked up by index.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {

    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    /** The label at the nearest whole index, or "" outside the list. */
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
