/*
 * List item contract exposing text, a string id and a settable checked flag.
 */
package com.brirotro.fanus_tracker.interfaces;

public interface ListChoiceInterface {

    String getItemText();
    String getItemId();
    boolean getChecked();
    void setChecked(boolean isChecked);
}
