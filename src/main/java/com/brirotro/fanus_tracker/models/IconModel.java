/*
 * Wraps a single icon id for choice lists, and that id also serves as the list item id.
 */
package com.brirotro.fanus_tracker.models;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;

public class IconModel implements ListChoiceInterface {
    public String iconId;

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getIconId() {
        return iconId;
    }

    @Override
    public String getItemId() {
        return getIconId();
    }

    @Override
    public boolean getChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }

    /**
     * Returns null, so any list that shows item text gets no label for icons.
     */
    @Override
    public String getItemText() {
        return null;
    }

}
