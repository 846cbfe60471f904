// Stand-in for Google Play services maps (host program not available here).
package com.google.android.gms.maps;

/** The map's gesture switches; the stand-in has no gestures, so they are only recorded. */
public final class UiSettings {
    private boolean gesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return gesturesEnabled;
    }
}
