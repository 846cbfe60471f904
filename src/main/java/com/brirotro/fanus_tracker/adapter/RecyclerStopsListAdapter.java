/*
 * Shows a list of StopPointListModel rows in a RecyclerView, each inflated through
 * CardviewStopsBinding with its model handed to the layout's data binding. For each stop, binding
 * also computes how long the stop lasted from its start and end strings and shows that duration. A
 * tap on a row reports its position and model to the RouteTypeInterface passed into the
 * constructor.
 */
package com.brirotro.fanus_tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.CardviewStopsBinding;
import com.brirotro.fanus_tracker.models.StopPointListModel;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.view.fragment.DrawerShowRouteFragment;

import java.util.List;

public class RecyclerStopsListAdapter extends RecyclerView.Adapter<RecyclerStopsListAdapter.MyViewHolder> {
    List<StopPointListModel> stopLists;
    Context mContext;
    DrawerShowRouteFragment.RouteTypeInterface routeTypeInterface;

    public RecyclerStopsListAdapter(Context context, List<StopPointListModel> stopPointListModels,DrawerShowRouteFragment.RouteTypeInterface routeTypeInterface) {
        this.mContext = context;
        this.stopLists = stopPointListModels;
        this.routeTypeInterface=routeTypeInterface;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CardviewStopsBinding binding;

        public MyViewHolder(CardviewStopsBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CardviewStopsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        StopPointListModel stopPointListModel = stopLists.get(i);
        holder.binding.setModel(stopPointListModel);

        // The 'T' becomes a space and every '-' becomes '/', so a value shaped like
        // yyyy-MM-ddTHH:mm:ss turns into yyyy/MM/dd HH:mm:ss before reaching
        // DateTime.getCustomDifferenceDate. Both start and end strings must be non-null.
        String sDT = stopPointListModel.getStartDateTime().replace("T", " ").replace("-", "/");
        String eDT = stopPointListModel.getEndDateTime().replace("T", " ").replace("-", "/");
        // The difference between start and end is computed with false as the third argument, and
        // DateTime.hourMinuteFormat turns it into the duration text shown on the row.
        holder.binding.txvDurationTime.setText(DateTime.hourMinuteFormat(DateTime.getCustomDifferenceDate(sDT, eDT,false)));

        // The listener keeps this bind's position and reads the list again when tapped, so the
        // caller gets whatever entry sits at that index at click time.
        holder.itemView.setOnClickListener(view -> {
            routeTypeInterface.stopModel(i,stopLists.get(i));
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public int getItemCount() {
        // Row count follows the list's size; an empty list shows no stops.
        return stopLists.size();
    }


}
