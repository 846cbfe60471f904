/*
 * Holds a person's id, full name and short name, and lets that person appear as an item in a
 * choice list through ListChoiceInterface. The list sees personId as the item id and fullName as
 * the item text.
 */
package com.brirotro.fanus_tracker.models.RequestVehicle;

import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;

public class PersonModel implements ListChoiceInterface {
    private String personId;
    private String fullName;
    private String name;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public PersonModel(String personId, String fullName, String name) {
        this.personId = personId;
        this.fullName = fullName;
        this.name = name;
    }

    public String getPersonId() {
        return personId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    /**
     * The list item id is the person id, not the name.
     */
    @Override
    public String getItemId() {
        return this.personId;
    }

    /**
     * Shown text is fullName; the short name is never used for display here.
     */
    @Override
    public String getItemText() {
        return this.fullName;
    }

    /**
     * Checked state is not stored, so this returns false whatever setChecked was given.
     */
    @Override
    public boolean getChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean check) {

    }
}
