/*
 * Shows request details in a list fed by LiveData from RequestDetailRepo. When the view is created
 * it builds the repo and the adapter, then observes the repo's LiveData with the view lifecycle
 * owner, so each non-null emission replaces the adapter's data through setData and updates stop
 * when the view is destroyed. Tapping the title goes back.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.adapter.RequestDetailAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentRequestDetailBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.repository.RequestDetailRepo;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

public class RequestDetailFragment extends Fragment {
    private Context appContext;
    FragmentRequestDetailBinding binding;
    RequestDetailRepo requestDetailRepo;
    RequestDetailAdapter requestDetailAdapter;
    String TAG = "RequestDetailFragment_tag";

    public static RequestDetailFragment newInstance() {
        RequestDetailFragment fragment = new RequestDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRequestDetailBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        initialize();
        onClick();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach sets the context, keeping the first host activity.
        if (appContext == null) {
            appContext = getActivity();
        }
    }

    private void initialize() {
        // Hides the bottom navigation while this screen is shown.
        MainActivity.BottomNavigationInterface.setVisibility(false);

        // The repo is given the Application context rather than the activity.
        requestDetailRepo = new RequestDetailRepo((Application) appContext.getApplicationContext());

        //Initialize Recycler
        binding.recyclerRDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        requestDetailAdapter = new RequestDetailAdapter(appContext);
        binding.recyclerRDetail.setAdapter(requestDetailAdapter);

        // Runs inside onCreateView, where getViewLifecycleOwner is already available to getData.
        getData();
    }

    private void onClick() {

        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });

    }

    private void getData() {
        // Using the view lifecycle owner ends observation with the view and avoids adding another
        // live observer each time the view is recreated.
        requestDetailRepo.getRequestDetails().observe(getViewLifecycleOwner(), requestDetailModels -> {
            Log.e(TAG, "getData_change_live");
            // A null emission is ignored, so the previous rows stay shown.
            if (requestDetailModels != null) {
                Log.e(TAG, "requestDetailModels_size=" + requestDetailModels.size());
                requestDetailAdapter.setData(requestDetailModels);

            }
        });
    }
}
