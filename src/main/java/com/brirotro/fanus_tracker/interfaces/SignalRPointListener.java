/*
 * Callback receiving a list of vehicle id strings.
 */
package com.brirotro.fanus_tracker.interfaces;

import java.util.List;

public interface SignalRPointListener {

    void changeVIdList(List<String> vehicleIdList);
}
