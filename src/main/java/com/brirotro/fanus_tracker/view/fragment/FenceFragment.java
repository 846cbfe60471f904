/*
 * Shows the list of fences in a vertical list with dividers and makes the title act as a back
 * button. The field fenceModels is the same list instance the adapter holds. The observer on
 * FenceRepo.getFenceList(true, null) therefore replaces its contents in place on each emission and
 * then refreshes the adapter. Tapping the title forwards a back press to the host activity.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.adapter.RecyclerFenceAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentFenceBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.FenceModel;
import com.brirotro.fanus_tracker.repository.FenceRepo;

import java.util.ArrayList;
import java.util.List;

public class FenceFragment extends Fragment {

    private Context appContext;
    FragmentFenceBinding binding;
    FenceRepo fenceRepo;
    /**
     * Created at construction and never reassigned, so the adapter built in initialize keeps
     * seeing its later contents.
     */
    List<FenceModel> fenceModels = new ArrayList<>();
    RecyclerFenceAdapter recyclerFenceAdapter;

    public static FenceFragment newInstance() {
        FenceFragment fragment = new FenceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set only on the first attach. onClick later casts this value to Activity, which works
        // because it comes from getActivity().
        if (appContext == null) {
            appContext = getActivity();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFenceBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        initialize();
        // This must run after inflation, because it attaches the listener to binding.txtTitle.
        onClick();
        return binding.getRoot();
    }


    private void initialize() {

        binding.recFence.setLayoutManager(new LinearLayoutManager(appContext));

        binding.recFence.addItemDecoration(new DividerItemDecoration(appContext, DividerItemDecoration.VERTICAL));
        recyclerFenceAdapter = new RecyclerFenceAdapter(appContext, fenceModels);
        binding.recFence.setAdapter(recyclerFenceAdapter);

        fenceRepo = new FenceRepo(appContext);
        // Observed for this view's lifetime, so the observer goes with the view.
        fenceRepo.getFenceList(true, null).observe(getViewLifecycleOwner(), fenceModels -> {

            // The lambda parameter shadows the field, hence this.
            this.fenceModels.clear();
            this.fenceModels.addAll(fenceModels);
            // A full refresh is used because the whole list was replaced, not individual rows.
            recyclerFenceAdapter.notifyDataSetChanged();
        });

    }
    /**
     * OnSingleClickListener wraps the title's click, and the back press is sent to the host
     * activity held in appContext.
     */
    public void onClick() {

        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) appContext).onBackPressed();
            }
        });

    }
}
