/*
 * Displays the support page in a WebView with the bottom navigation hidden, loading the address
 * stored under SharedVariables.supportLink. initialize runs from onCreateView after the binding is
 * set up. It configures the WebView, hides the loading spinner once a page finishes, and turns the
 * title into a back button. appContext comes from onAttach, which runs before the view is created.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.databinding.FragmentSupportBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

public class SupportFragment extends Fragment {

    FragmentSupportBinding binding;
    private Context appContext;
    String TAG = "SupportFragment_tag";

    public static SupportFragment newInstance() {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSupportBinding.inflate(inflater, container, false);

        binding.setFragment(this);

        initialize();

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only once, from the host activity; the title click casts it to Activity.
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(false);
        // An exception while setting up or loading the WebView is only logged, and the title click
        // below is still wired, so the user can go back.
        try {
            binding.webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // Replaces the plain client set above. Having a client keeps link loads inside the
            // WebView, and the spinner is hidden after each finished page.
            binding.webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    binding.spinKit.setVisibility(View.GONE);
                }
            });
            binding.webView.loadUrl(SharedVariables.getString(SharedVariables.supportLink));
        } catch (Exception e) {
            Log.e(TAG, "catch_init=" + e);
        }
        // Clicking the title acts as the back button of the host activity.
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity)appContext).onBackPressed();
            }
        });

    }

}
