// Stands in for ir.programmerplus:realtime, a network-time library (not served by any registry here).
package ir.programmerplus.realtime;

import java.util.Date;

/**
 * Network time. The app never initialises it (no server time is fetched), so it reports itself as
 * not initialised and callers fall back to the device clock.
 */
public final class RealTime {

    private RealTime() {
    }

    public static boolean isInitialized() {
        return false;
    }

    /** The device clock, as no network time is held. */
    public static Date now() {
        return new Date();
    }
}
