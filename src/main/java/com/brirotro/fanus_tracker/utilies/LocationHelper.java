/*
 * Wraps three remote map lookups and one local decoder. getLocationFromLatLngOSM asks the
 * OpenStreetMap reverse endpoint for an address through Retrofit's enqueue. getDirection and trip
 * build RxJava Observables from the same APIService, run them on the io scheduler and deliver
 * results on the Android main thread through the listener interfaces declared here. getDirection
 * passes each route's overview polyline through decodePolyLines before handing it on. Listeners
 * receive an int code in place of exceptions: the HTTP status on a response, -1 when the stream
 * errors, and 0 when building the request throws.
 */
package com.brirotro.fanus_tracker.utilies;

import android.content.Context;
import android.util.Log;

import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.models.AddressOSMModel;
import com.brirotro.fanus_tracker.models.neshan.DirectionModel;
import com.brirotro.fanus_tracker.models.neshan.PointsModel;
import com.brirotro.fanus_tracker.models.neshan.RouteModel;
import com.brirotro.fanus_tracker.models.neshan.TripModel;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationHelper {

    static String TAG = "LocationHelper_tag";
    /**
     * Called once per returned route with status 200 and that route's decoded points; with any
     * other status, -1 or 0, the list is null.
     */
    public interface OnReceiveListenerDirection {
        void onReceive(int httpCode, ArrayList<LatLng> latlng);
    }

    public interface OnReceiveListenerTrip {
        void onReceive(int httpCode, List<PointsModel> latlng);
    }

    /**
     * The first argument is the queried pair joined as "lat,lng", so a caller can match an answer
     * to its request.
     */
    public interface OnReceiveListenerAddress {
        void onReceive(String latlng, String address);
    }

    /**
     * Set only by getLocationFromLatLngOSM; the static methods take their own Context instead.
     */
    Context context;

    static String BASE_URL_DIRECTION = "https://api.neshan.org/v4/direction";
    static String BASE_URL_TRIP = "https://api.neshan.org/v3/trip";
    public static String BASE_URL_OSM = "http://nominatim.openstreetmap.org/reverse";
    /**
     * Sent as the key argument of every direction and trip request.
     */
    static String API_KEY_NESHAN = "YOUR_NESHAN_API_KEY";


    /**
     * The listener is called only for a 200 response with a non-null body; other statuses, network
     * failures and exceptions are just logged, so a caller must not wait on a reply.
     */
    public void getLocationFromLatLngOSM(Context context, final String lat, final String lng, final OnReceiveListenerAddress onReceiveListener) {
        try {
            this.context = context;
            // A one-element array lets the anonymous callback store the address, since it can only
            // capture effectively final locals.
            String[] map_address = {""};
            APIService apiService = ApiClient.getClient(context).create(APIService.class);

            apiService.getOsmAddress(BASE_URL_OSM, "json", lat, lng, 18, 1).enqueue(new Callback<AddressOSMModel>() {
                @Override
                public void onResponse(Call<AddressOSMModel> call, Response<AddressOSMModel> response) {
                    Log.i(TAG, "getLocationFromLatLngOSM_code=" + response.code() + " url=" + response.raw().request().url());
                    try {
                        int code = response.code();
                        if (code == 200) {
                            AddressOSMModel res = response.body();
                            if (res != null) {
                                Log.d(TAG, "res=" + code + " body=" + res.getDisplayName());
                                map_address[0] = res.getDisplayName();
                                onReceiveListener.onReceive(lat + "," + lng, map_address[0]);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "catch_get_address_osm_1=" + e);
                    }
                }

                @Override
                public void onFailure(Call<AddressOSMModel> call, Throwable t) {
                    Log.e(TAG, "failed_get_address_osm=" + t.getLocalizedMessage());
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "catch_get_address_osm_2=" + e);
        }
    }

    /**
     * If the response holds several routes, as alternative may ask for, the listener fires once
     * per route in response order; a 200 with a null body fires nothing.
     */
    public static void getDirection(Context context, String type, String origin,
                                    String destination, boolean alternative,
                                    boolean avoidTrafficZone, boolean avoidOddEvenZone,
                                    final OnReceiveListenerDirection onReceiveListener) {
        try {
            APIService apiService = ApiClient.getClient(context).create(APIService.class);
            Observable<Response<DirectionModel>> call = apiService.getDirection
                    (BASE_URL_DIRECTION, LocationHelper.API_KEY_NESHAN, type, origin,
                            destination, alternative, avoidTrafficZone, avoidOddEvenZone);

            // subscribeOn moves the network call off the caller's thread and observeOn returns
            // onNext and onError to the main thread, so the listener may touch views.
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<DirectionModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.e(TAG, "getDirection_onSubscribe ");
                        }

                        @Override
                        public void onNext(Response<DirectionModel> res) {
                            Log.e(TAG, "onNext_getDirection:" + res.code());
                            if (res.code() == 200) {
                                DirectionModel data = res.body();
                                if (data != null) {
                                    Log.e(TAG, "onNext: dir:" + data.getRouteModels().size());
                                    for (RouteModel model : data.getRouteModels()) {
                                        Log.e(TAG, "onNext: points:" + model.getOverviewPolyline().getPoints());
                                        onReceiveListener.onReceive(200,
                                                decodePolyLines(model.getOverviewPolyline().getPoints()));
                                    }
                                }
                            } else {
                                onReceiveListener.onReceive(res.code(), null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "onError: " + "");
                            onReceiveListener.onReceive(-1, null);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "catch_getDirection=" + e);
            // Reached when the client or Observable cannot be built, before any subscription; the
            // code 0 tells this apart from a stream error's -1.
            onReceiveListener.onReceive(0, null);
        }
    }

    /**
     * Unlike getDirection, the whole point list goes to the listener in one call, undecoded; the
     * three fixed flags are passed as they stand.
     */
    public static void trip(Context context, String waypoints,
                            final OnReceiveListenerTrip onReceiveListener) {
        try {
            APIService apiService = ApiClient.getClient(context).create(APIService.class);

            Observable<Response<TripModel>> call = apiService.trip(BASE_URL_TRIP,
                    LocationHelper.API_KEY_NESHAN, waypoints, false, false, true);

            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<TripModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.e(TAG, "trip_onSubscribe ");
                        }

                        @Override
                        public void onNext(Response<TripModel> response) {
                            Log.e(TAG, "onNext_trip: " + response.code());
                            if (response.code() == 200) {
                                TripModel data = response.body();
                                if (data != null) {
                                    Log.e(TAG, "onNext_trip:" + data.getPoints().size());
                                    onReceiveListener.onReceive(response.code(), data.getPoints());
                                }
                            } else {
                                onReceiveListener.onReceive(response.code(), null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "onError: " + "");
                            onReceiveListener.onReceive(-1, null);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "catch_trip=" + e);
            onReceiveListener.onReceive(0, null);
        }
    }

    /**
     * Decodes an encoded polyline, where each coordinate is a signed delta from the previous
     * point, written in 5-bit groups offset by 63 into printable characters. Points are rebuilt by
     * summing the deltas and dividing by 1E5, giving five decimal places. An empty string yields
     * an empty list, a null one throws, and a string that ends mid-value makes charAt throw.
     */
    public static ArrayList<LatLng> decodePolyLines(final String poly) {
        int len = poly.length();
        int index = 0;
        ArrayList<LatLng> decoded = new ArrayList<>();
        int lat = 0;
        int lng = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;
            do {
                // Each character carries five data bits plus a 0x20 continuation bit; for "A" (65)
                // b is 2, so the loop stops after one character with result 2.
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit is the sign: result 2 gives dlat 1, while "@" (64) gives b 1, result 1
            // and dlat ~0 = -1, so "A@" decodes to the single point (0.00001, -0.00001).
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // lat and lng are running sums across points, so each decoded value depends on every
            // earlier one.
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = poly.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            decoded.add(new LatLng(p.latitude, p.longitude));
        }
        Log.e(TAG, "decodePolyLines: size:" + decoded.size());
        return decoded;
    }
}
