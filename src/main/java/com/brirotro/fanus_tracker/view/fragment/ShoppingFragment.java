/*
 * Shows the shop page whose URL is stored under SharedVariables.shoppingLink in an embedded
 * WebView. The bottom navigation is hidden and a loading spinner stays visible until the page
 * finishes; tapping the title goes back.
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
import androidx.fragment.app.Fragment;

import com.brirotro.fanus_tracker.databinding.FragmentShoppingBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

public class ShoppingFragment extends Fragment {
    String TAG = "ShoppingFragment_tag";

    public static ShoppingFragment newInstance() {
        ShoppingFragment shoppingFragment = new ShoppingFragment();
        shoppingFragment.setArguments(new Bundle());
        return shoppingFragment;
    }

    FragmentShoppingBinding binding;
    private Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShoppingBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        return binding.getRoot();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (appContext == null)
            appContext = getActivity();
    }

    /**
     * WebView setup is wrapped in try/catch, so a failure is only logged, and the title's back
     * listener below is attached either way.
     */
    private void initialize() {
        MainActivity.BottomNavigationInterface.setVisibility(false);
        try {
            binding.webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            // Compatibility mode lets the WebView load some plain HTTP content, such as images,
            // inside HTTPS pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // This client replaces the plain WebViewClient set above. Having a WebViewClient keeps
            // link navigation inside this WebView, and onPageFinished hides the spinner after each
            // completed load.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    binding.spinKit.setVisibility(View.GONE);
                }
            });

            binding.webView.loadUrl(SharedVariables.getString(SharedVariables.shoppingLink));
        } catch (Exception e) {
            Log.e(TAG, "catch_init=" + e);
        }

        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });
    }
}
