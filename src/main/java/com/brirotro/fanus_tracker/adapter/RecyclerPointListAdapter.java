/*
 * Shows a list of PointListModel rows in a RecyclerView, inflating each row through
 * CardviewPointBinding and handing the model to the layout's data binding. Binding also fills the
 * speed, temperature and humidity texts itself, each with its unit in smaller type. A tap on a row
 * reports its position and model to the RouteTypeInterface passed into the constructor. The
 * adapter keeps the caller's list as given, so it shows whatever that list holds when rows bind.
 */
package com.brirotro.fanus_tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.CardviewPointBinding;
import com.brirotro.fanus_tracker.models.PointListModel;
import com.brirotro.fanus_tracker.view.fragment.DrawerShowRouteFragment;

import java.util.List;

public class RecyclerPointListAdapter extends RecyclerView.Adapter<RecyclerPointListAdapter.MyViewHolder> {
    List<PointListModel> pointLists;
    Context mContext;
    /**
     * Receives row taps; it is called with no null check, so it must be non-null before any row is
     * clicked.
     */
    DrawerShowRouteFragment.RouteTypeInterface routeTypeInterface;

    public RecyclerPointListAdapter(Context context, List<PointListModel> pointListModels,DrawerShowRouteFragment.RouteTypeInterface routeTypeInterface) {
        this.mContext = context;
        this.pointLists = pointListModels;
        this.routeTypeInterface=routeTypeInterface;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CardviewPointBinding binding;

        public MyViewHolder(CardviewPointBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CardviewPointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        PointListModel pointListModel = pointLists.get(i);
        holder.binding.setModel(pointListModel);
        // Each value is wrapped in HTML so the unit renders smaller than the number; for example a
        // speed of 42 shows as 42 followed by a small "km/h".
        holder.binding.txvSpeed.setText(Html.fromHtml("<span>" + pointListModel.getSpeed() + "<small> km/h</small></span>"));
        holder.binding.txvTemperature.setText(Html.fromHtml("<span>" + pointListModel.getTemperature() + "<small> ℃</small></span>"));
        holder.binding.txvHumidity.setText(Html.fromHtml("<span>" + pointListModel.getHumidity() + "<small> %</small></span>"));

        // The listener keeps the position from this bind and reads the list again when tapped, so
        // it passes whatever entry sits at that index at click time.
        holder.itemView.setOnClickListener(view -> routeTypeInterface.pointModel(i,pointLists.get(i)));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }


    @Override
    public int getItemCount() {
        // Row count follows the list's current size; an empty list shows no rows.
        return pointLists.size();
    }


}
