/*
 * Shows traffic and distance report records as cards in a RecyclerView. Each holder gets its card
 * background once, when it is created. Each bind gives the binding the record and then fills eight
 * text views. Distance, fuel rate and used fuel are rounded to two decimals, speeds are shown as
 * returned, and three durations go through DateTime.hourMinuteFormat. Items are read by index from
 * the list given to the constructor. Nothing here notifies the view of later changes to that list.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.ReportRowTrafficDistanceBinding;
import com.brirotro.fanus_tracker.models.TrafficDistanceModel;
import com.brirotro.fanus_tracker.utilies.DateTime;

import java.util.List;

public class ReportTrafficDistanceAdapter extends RecyclerView.Adapter<ReportTrafficDistanceAdapter.ViewHolder> {
    Context context;
    List<TrafficDistanceModel> trafficDistanceModelList;
    LayoutInflater mInflater;

    public ReportTrafficDistanceAdapter(Context context, List<TrafficDistanceModel> trafficDistanceModel) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.trafficDistanceModelList = trafficDistanceModel;
    }

    //Load layout xml
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ReportRowTrafficDistanceBinding itemBinding = ReportRowTrafficDistanceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    //Load Data
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A position outside the list's range throws from get, so the list's size must match what
        // getItemCount last reported.
        TrafficDistanceModel trafficDistanceModel = trafficDistanceModelList.get(position);
        holder.binding.setModel(trafficDistanceModel);
        // Each value is formatted with "%.2f" under the default locale; for example, a used fuel
        // of 7.456 becomes 7.46. Html.fromHtml renders the trailing unit in a smaller font.
        holder.binding.txtReportDistance.setText(Html.fromHtml("<span>" + String.format("%.2f", trafficDistanceModel.getTotalDistance()) + "<small>(KM)</small></span>"));
        holder.binding.txtReportRate.setText(Html.fromHtml("<span>" + String.format("%.2f", trafficDistanceModel.getFuelRate()) + "<small>(Liter/100KM)</small></span>"));
        holder.binding.txtReportFuel.setText(Html.fromHtml("<span>" + String.format("%.2f", trafficDistanceModel.getUsedFuel()) + "<small>(Liter)</small></span>"));
        holder.binding.txtReportTime.setText(DateTime.hourMinuteFormat(trafficDistanceModel.getTotalMoveTime()));
        // The cast to long drops any fractional part before the duration is formatted.
        holder.binding.txtReportStopTime.setText(DateTime.hourMinuteFormat((long) trafficDistanceModel.getTotalStopTime()));
        holder.binding.txtReportSpeedMax.setText(Html.fromHtml("<span>" + trafficDistanceModel.getMaxSpeed() + "<small>(Km/h)</small></span>"));
        holder.binding.txtReportSpeedAvg.setText(Html.fromHtml("<span>" + trafficDistanceModel.getAvgSpeed() + "<small>(Km/h)</small></span>"));
        holder.binding.txtReportIsOn.setText(DateTime.hourMinuteFormat((long) trafficDistanceModel.getIsOnDuration()));
    }

    @Override
    public int getItemCount() {
        return trafficDistanceModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ReportRowTrafficDistanceBinding binding;

        ViewHolder(ReportRowTrafficDistanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Styling happens once per holder, at creation, rather than on each bind.
            binding.cardTrafficDistance.setBackgroundResource(R.drawable.round_button_style);
        }
    }
}
