/*
 * Callback receiving a registration code, an integer status and a detail string.
 */
package com.brirotro.fanus_tracker.interfaces;

public interface SignalRRequestListener {

    void invokeStatusRequestDetail(String registrationCode, int status, String detail);
}
