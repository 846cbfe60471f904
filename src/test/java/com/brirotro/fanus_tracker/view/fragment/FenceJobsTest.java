/*
 * Robolectric tests of the fence drawing screen, where map taps play the part of the user's
 * drawing. openDrawingMap logs in, opens the fences feature and a fence row, and resolves the
 * GoogleMap behind the drawing MapView. save fills and submits the title dialog, toastSays waits
 * for a toast by string resource, and storedFence reads back what reached the server's in-memory
 * fences array through its "t" field. One test stores a polygon and a point and counts the list;
 * the other checks each refusal and that the screen survives re-creation.
 */
package com.brirotro.fanus_tracker.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.brirotro.fanus_tracker.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FenceJobsTest extends FenceCommandScreens {

    /**
     * Scans the stored fences in order and returns the first whose "t" equals the title, or null
     * when none matches, so callers can assert both presence and absence.
     */
    private JsonObject storedFence(String title) {
        for (JsonElement fence : server.data.getAsJsonArray("fences"))
            if (title.equals(fence.getAsJsonObject().get("t").getAsString())) return fence.getAsJsonObject();
        return null;
    }

    /** Features, fences: the company's three fences are listed; a row opens the map to draw on. */
    private GoogleMap openDrawingMap() {
        logIn();
        openFeature("محدوده‌ها");
        row(R.id.rec_fence, "دفتر مرکزی");
        // Three rows are expected here; after the drawing test's two saves the list must hold
        // five.
        assertEquals(3, rows(R.id.rec_fence));
        tap(row(R.id.rec_fence, "انبار مرکزی"));
        // A one-element array lets the async callback hand the map back, since a lambda can only
        // write through an effectively final reference.
        GoogleMap[] map = new GoogleMap[1];
        // The MapView is looked up only once it exists, otherwise findViewById returns null and
        // the cast call below fails.
        waitUntil("map shown", () -> main.findViewById(R.id.map) != null);
        ((MapView) main.findViewById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        waitUntil("map ready", () -> map[0] != null);
        return map[0];
    }

    /** Save, then title, code and description in the dialog and its Save. */
    private Dialog save(String title, String code, String description) {
        tap(main.findViewById(R.id.btn_save));
        // The dialog opened by the Save tap is the latest one, so its fields are filled before its
        // own Save is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.edt_code)).setText(code);
        ((EditText) dialog.findViewById(R.id.edt_description)).setText(description);
        tap(dialog.findViewById(R.id.btn_save));
        // Returned so callers can check whether the dialog closed on success or stayed open on a
        // refusal.
        return dialog;
    }

    private void toastSays(int message) {
        // The label carries the numeric resource id; the wait ends only when the newest toast text
        // equals the resolved string exactly.
        waitUntil("toast " + message, () -> main.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A polygon and a point drawn with map taps are saved and stored; the list then holds them once. */
    @Test
    public void drawnPolygonAndPointAreStored() {
        GoogleMap map = openDrawingMap();
        // Three taps make one polygon, stored below as "longitude latitude" pairs with the first
        // tap repeated at the end, so three corners give four pairs.
        map.performMapClick(new LatLng(35.70, 51.40));
        map.performMapClick(new LatLng(35.70, 51.45));
        map.performMapClick(new LatLng(35.75, 51.45));
        assertEquals(1, map.getPolygons().size());
        Dialog dialog = save("انبار شمالی", "F-10", "بارانداز");
        toastSays(R.string.success_save_fence);
        assertFalse(dialog.isShowing());
        JsonObject stored = storedFence("انبار شمالی");
        assertEquals("51.4 35.7, 51.45 35.7, 51.45 35.75, 51.4 35.7", stored.get("p").getAsString());
        assertEquals("F-10", stored.get("code").getAsString());
        assertEquals("بارانداز", stored.get("description").getAsString());

        // In point mode two taps leave a single marker, and only the last tap is stored, written
        // "latitude longitude".
        tap(main.findViewById(R.id.imb_add_point));
        map.performMapClick(new LatLng(35.76, 51.41));
        map.performMapClick(new LatLng(35.77, 51.42));
        assertEquals(1, map.getMarkers().size());
        save("دفتر شمال", "F-11", "");
        waitUntil("point stored", () -> storedFence("دفتر شمال") != null);
        assertEquals("35.77 51.42", storedFence("دفتر شمال").get("p").getAsString());

        main.onBackPressed();
        row(R.id.rec_fence, "دفتر شمال");
        assertEquals(5, rows(R.id.rec_fence));
    }

    /** Nothing drawn, too few corners, no title and a taken title are each refused with their message; the map outlives a re-creation. */
    @Test
    public void saveRefusals() {
        GoogleMap map = openDrawingMap();
        // Save with nothing drawn is refused with a toast before any dialog opens.
        tap(main.findViewById(R.id.btn_save));
        toastSays(R.string.please_draw_fence);
        map.performMapClick(new LatLng(35.70, 51.40));
        map.performMapClick(new LatLng(35.70, 51.45));
        Dialog dialog = save("انبار شمالی", "", "");
        // With two corners the dialog's Save is refused; closing the dialog keeps both taps, and
        // the next refusal concerns only the title, so the third tap completes the outline.
        toastSays(R.string.please_draw_two_point);
        tap(dialog.findViewById(R.id.imb_close));

        map.performMapClick(new LatLng(35.75, 51.45));
        // A title of a single space is refused like an empty one.
        dialog = save(" ", "", "");
        toastSays(R.string.please_enter_fence_title);
        ((EditText) dialog.findViewById(R.id.edt_title)).setText("انبار مرکزی");
        tap(dialog.findViewById(R.id.btn_save));
        toastSays(R.string.duplicated_error);
        // A title already used by another fence is refused and the dialog stays open for a new
        // one.
        assertTrue(dialog.isShowing());
        // The stored array still has four entries and the drafted title is absent, so no refused
        // save reached the server.
        assertEquals(4, server.data.getAsJsonArray("fences").size());
        assertNull(storedFence("انبار شمالی"));

        // The system re-creates the screen (a rotation) with the drawing map on top.
        main.recreate();
        // No assertion follows: the test fails only if re-creating the activity and running its
        // queued main-thread work throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
