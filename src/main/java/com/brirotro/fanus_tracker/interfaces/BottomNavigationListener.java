/*
 * Callback contract: one method takes an integer id, the other a visibility flag.
 */
package com.brirotro.fanus_tracker.interfaces;

public interface BottomNavigationListener {
    void changeId(int id);
    void setVisibility(boolean visibility);
}
