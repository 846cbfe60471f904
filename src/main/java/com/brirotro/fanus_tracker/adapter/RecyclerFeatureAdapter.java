/*
 * Shows the features menu as MenuModel rows and turns a tap into navigation. Each row binds its
 * model and icon. The click listener compares the model's lock tag name with the FeaturesFragment
 * menu constants and pushes the matching fragment onto the back stack through FragmentView with
 * the enter animation. Shop and support first check internet connectivity and show a warning
 * dialog when offline, notifications only shows a toast, and a tag that matches no constant does
 * nothing.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.MenuRowItemBinding;
import com.brirotro.fanus_tracker.models.MenuModel;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.CommandFragment;
import com.brirotro.fanus_tracker.view.fragment.EditVehicleFragment;
import com.brirotro.fanus_tracker.view.fragment.FeaturesFragment;
import com.brirotro.fanus_tracker.view.fragment.FenceFragment;
import com.brirotro.fanus_tracker.view.fragment.RequestDetailFragment;
import com.brirotro.fanus_tracker.view.fragment.RequestVehicleFragment;
import com.brirotro.fanus_tracker.view.fragment.RoutingFragment;
import com.brirotro.fanus_tracker.view.fragment.ShoppingFragment;
import com.brirotro.fanus_tracker.view.fragment.SupportFragment;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.brirotro.fanus_tracker.widget.FragmentView;

import java.util.List;

public class RecyclerFeatureAdapter extends RecyclerView.Adapter<RecyclerFeatureAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Held by reference as passed in, so a caller that changes it must notify the adapter for the
     * rows to update.
     */
    List<MenuModel> featureDataList;


    public RecyclerFeatureAdapter(Context context, List<MenuModel> featureDataList) {
        this.mContext = context;
        this.featureDataList = featureDataList;

    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        MenuRowItemBinding binding;


        public MyViewHolder(MenuRowItemBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }


    }

    @Override
    public RecyclerFeatureAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuRowItemBinding binding = MenuRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MenuModel model = this.featureDataList.get(position);
        holder.binding.setModel(model);
        // The icon is set in code from the model's drawable resource id, alongside the data-bound
        // model.
        holder.binding.imgIcon.setImageResource(model.getImageId());

        holder.itemView.setOnClickListener(v -> {
            // Tested in order with exact, case-sensitive equals, so the first matching constant
            // wins. A null tag name would throw here, at tap time.
            String tagName = model.getLockTagName();
            if (tagName.equals(FeaturesFragment.MenuEditVehicle)) {
                FragmentView.replaceFragmentWithStack(mContext, EditVehicleFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            } else if (tagName.equals(FeaturesFragment.MenuRouting)) {
                FragmentView.replaceFragmentWithStack(mContext, RoutingFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            } else if (tagName.equals(FeaturesFragment.MenuNotifications)) {
                // Shows a fixed notice as a toast instead of opening a screen.
                Alerts.showToast(mContext, "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc");
            } else if (tagName.equals(FeaturesFragment.MenuCommand)) {
                FragmentView.replaceFragmentWithStack(mContext, CommandFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);

            } else if (tagName.equals(FeaturesFragment.MenuShop)) {
                // Connectivity is checked when the row is tapped, not when it is bound, so it
                // reflects the network at the moment of the tap.
                if (PrimaryFunction.internetConnectionAvailable(mContext)) {
                    FragmentView.replaceFragmentWithStack(mContext, ShoppingFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
                } else {
                    Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            } else if (tagName.equals(FeaturesFragment.MenuSupport)) {
                if (PrimaryFunction.internetConnectionAvailable(mContext)) {
                    FragmentView.replaceFragmentWithStack(mContext, SupportFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
                } else {
                    Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            } else if (tagName.equals(FeaturesFragment.MenuRequestDetail)) {
                FragmentView.replaceFragmentWithStack(mContext, RequestDetailFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            } else if (tagName.equals(FeaturesFragment.MenuFence)) {
                FragmentView.replaceFragmentWithStack(mContext, FenceFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            } else if (tagName.equals(FeaturesFragment.MenuRequest)) {
                FragmentView.replaceFragmentWithStack(mContext, RequestVehicleFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return this.featureDataList.size();
    }


}
