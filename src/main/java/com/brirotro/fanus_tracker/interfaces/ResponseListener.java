/*
 * Callback receiving a single integer status value.
 */
package com.brirotro.fanus_tracker.interfaces;

public interface ResponseListener {

    void resStatus(int status);

}
