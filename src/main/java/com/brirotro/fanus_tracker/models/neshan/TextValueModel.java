package com.brirotro.fanus_tracker.models.neshan;

/**
 * A Neshan distance or duration: display text and numeric value (metres or seconds). The field
 * names are the JSON keys.
 */
public class TextValueModel {
    private String text;
    private double value;

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public double getValue() {
        return value;
    }
}
