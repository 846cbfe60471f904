/*
 * Holds one row of the persianAlphabetic table (a numeric id, charId and charText) and offers
 * charId and charText to ListChoiceInterface callers as an item's id and text.
 */
package com.brirotro.fanus_tracker.roomDB.persianAlphabetic;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;

public class PersianAlphabetic implements ListChoiceInterface {

    /**
     * Numeric row key; PersianAlphabeticDAO_Impl matches deletes and updates on it, and inserts an
     * id of 0 as NULL.
     */
    private long id;
    private String charId;
    private String charText;

    public void setCharId(String charId) {
        this.charId = charId;
    }

    public void setCharText(String charText) {
        this.charText = charText;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getCharId() {
        return charId;
    }

    public String getCharText() {
        return charText;
    }

    @Override
    public String getItemId() {
        // The list item id is the string charId, not the numeric row id.
        return getCharId();
    }

    @Override
    public String getItemText() {
        return getCharText();
    }

    @Override
    public boolean getChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }
}
