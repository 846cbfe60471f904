/*
 * Shows a web page inside the fragment's WebView, hides the app's bottom navigation while the
 * screen is open, and keeps a loading spinner visible until the page finishes. onAttach stores the
 * hosting activity, and onCreateView inflates the binding and then calls initialize, which
 * configures the WebView, starts the load and makes the title act as a back button.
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

import com.brirotro.fanus_tracker.databinding.FragmentAboutusBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

public class AboutUsFragment extends Fragment
{
    String TAG = "AboutUsFragment_tag";

    /**
     * Holds the hosting activity, set once in onAttach, and is later cast to Activity so the title
     * click can forward a back press.
     */
    Context appContext;
    FragmentAboutusBinding binding;

    /**
     * Factory that attaches an empty argument bundle, so getArguments is non-null for this
     * fragment.
     */
    public static AboutUsFragment newInstance(){

        AboutUsFragment fragment = new AboutUsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentAboutusBinding.inflate(inflater, container, false);
        binding.setFragment(AboutUsFragment.this);

        initialize();

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);

        if (appContext == null)
            appContext = getActivity();
    }

    /**
     * Page address loaded by initialize; inside onPageFinished the parameter of the same name
     * hides this field.
     */
    String url = "http://www.vendor.example/";
    private void initialize()
    {
        MainActivity.BottomNavigationInterface.setVisibility(false);

        try
        {
            binding.webView.setWebViewClient(new WebViewClient());
            WebSettings webViewSettings = binding.webView.getSettings();

            // These settings are applied before loadUrl so the first load already runs with
            // JavaScript, DOM storage, geolocation and mixed http/https content allowed.
            webViewSettings.setJavaScriptEnabled(true);
            webViewSettings.setSupportMultipleWindows(true);
            webViewSettings.setGeolocationEnabled(true);
            webViewSettings.setDomStorageEnabled(true);
            webViewSettings.setLoadsImagesAutomatically(true);
            webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // This client replaces the one set above and hides the spinner when a page load
            // finishes; it must be installed before loadUrl or the first finish would be missed.
            binding.webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView webView, String url)
                {
                    binding.spinKit.setVisibility(View.GONE);
                }

            });

            binding.webView.loadUrl(url);
        }
        catch (Exception e) {
            Log.e(TAG, "catch_initialize=" + e);
        }

        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((Activity) appContext).onBackPressed();
            }
        });
    }
}
