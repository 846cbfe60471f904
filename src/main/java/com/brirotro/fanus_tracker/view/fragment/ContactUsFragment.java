/*
 * Contact screen that turns taps on its rows into outside actions: a phone call, a map at fixed
 * coordinates, or ACTION_VIEW links for Instagram, WhatsApp, a website and Telegram. onCreateView
 * inflates the binding, hides the bottom navigation, then onClick attaches single-click listeners
 * that all use the activity held in appContext. The four link handlers first check
 * PrimaryFunction.internetConnectionAvailable and do nothing when it returns false. When no app
 * can take an intent, the map, WhatsApp and Telegram handlers show a snackbar, while Instagram
 * retries with a plain web link.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.FragmentContactUsBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;

public class ContactUsFragment extends Fragment {

    /**
     * The host activity from onAttach; every click handler uses it for resources, alerts and
     * casting to Activity.
     */
    private Context appContext;
    String TAG = "ContactUsFragment_tag";
    FragmentContactUsBinding binding;
    /**
     * Decimal-degree latitude and longitude that the map handler builds its geo URI from.
     */
    double lat = 32.652802, lng = 51.683507;

    public ContactUsFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are attached as an empty Bundle; nothing here reads them.
     */
    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentContactUsBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    private void initialize() {
        // Hides the bottom navigation while the contact screen is shown.
        MainActivity.BottomNavigationInterface.setVisibility(false);
    }

    private void onClick() {
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((Activity) appContext).onBackPressed();
            }
        });
        binding.txvPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The number passed to PrimaryFunction.call comes from the phone string resource.
                PrimaryFunction.call(appContext, appContext.getResources().getString(R.string.phone));
            }
        });
        binding.onMap.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Repeating the coordinates in q asks the map app to place a marker there; with
                // the fields above the string becomes
                // "geo:32.652802,51.683507?q=32.652802,51.683507".
                String geoUri = "geo:" + lat + "," + lng + "?q=" + lat + "," + lng;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                // startActivity throws ActivityNotFoundException when no installed app handles geo
                // URIs; the catch turns that into a snackbar instead of a crash.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "on_map_open_catch_e=" + e);
                    Alerts.showSnackBar(appContext, binding.getRoot(), getResources()
                            .getString(R.string.not_found_location_app));
                }
            }
        });
        binding.txvInstagram.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appContext.getResources().getString(R.string.instagram)));
                    // Restricting the intent to the Instagram package makes startActivity throw
                    // when that app is missing, which sends control to the web-link fallback
                    // below.
                    intent.setPackage("com.instagram.android");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The fallback intent has no package set, so any app that handles the URL,
                        // such as a browser, can open it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_account")));
                    }
                }

            }
        });
        binding.txvWhatsapp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    try {
                        // The phone number from the whatsapp resource is appended to the send URL;
                        // the catch takes any Exception, so every failure here ends in the
                        // not_found_whatsapp snackbar.
                        String url = "https://api.whatsapp.com/send?phone=" +
                                requireContext().getResources().getString(R.string.whatsapp);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.i(TAG, "telegram_open_catch_e=" + e);
                        Alerts.showSnackBar(appContext, binding.getRoot(), getResources()
                                .getString(R.string.not_found_whatsapp));
                    }
                }
            }
        });
        binding.txvSite.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    // The website URL comes from the site string resource and opens in whichever
                    // app handles ACTION_VIEW for it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appContext.getResources().getString(R.string.site))));
                }

            }
        });
        binding.txvTelegram.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(appContext)) {
                    try {
                        // Opens the telegram resource link; any exception from resolving or
                        // starting it shows the not_found_telegram snackbar.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appContext.getResources().getString(R.string.telegram))));
                    } catch (Exception e) {
                        Log.i(TAG, "telegram_open_catch_e=" + e);
                        Alerts.showSnackBar(appContext, binding.getRoot(), getResources()
                                .getString(R.string.not_found_telegram));
                    }
                }
            }
        });
    }

}
