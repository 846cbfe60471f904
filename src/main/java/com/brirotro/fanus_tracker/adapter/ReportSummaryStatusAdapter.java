/*
 * Binds summary status records to report cards in a RecyclerView. onCreateViewHolder inflates the
 * row binding, and the ViewHolder styles its card once. onBindViewHolder then hands the record to
 * the binding and sets five text views from it. Rows are read by position from the list passed to
 * the constructor. Nothing in this class notifies the view when that list changes later.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.ReportRowSummaryStatusBinding;
import com.brirotro.fanus_tracker.models.SummeryStatusModel;
import com.brirotro.fanus_tracker.utilies.DateTime;

import java.util.List;

public class ReportSummaryStatusAdapter extends RecyclerView.Adapter<ReportSummaryStatusAdapter.ViewHolder> {

    Context context;
    List<SummeryStatusModel> summeryStatusModels;
    LayoutInflater mInflater;

    public ReportSummaryStatusAdapter(Context context, List<SummeryStatusModel> summeryStatusModels) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.summeryStatusModels = summeryStatusModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ReportRowSummaryStatusBinding itemBinding = ReportRowSummaryStatusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SummeryStatusModel summeryStatusModel = summeryStatusModels.get(position);
        holder.binding.setModel(summeryStatusModel);
        // Distance is rounded to two decimals using the default locale, so 12.345 shows as 12.35.
        // Html.fromHtml renders the unit after it in a smaller font.
        holder.binding.txtReportSsTotalDist.setText(Html.fromHtml("<span>" + String.format("%.2f", summeryStatusModel.getTotalDistance()) + "<small>(KM)</small></span>"));
        // Both durations go through DateTime.hourMinuteFormat, so their display format is set
        // there, not here.
        holder.binding.txtReportSsTotalStop.setText(DateTime.hourMinuteFormat(summeryStatusModel.getTotalStopDuration()));
        holder.binding.txtReportSsTotalOn.setText(DateTime.hourMinuteFormat(summeryStatusModel.getTotalIsOnDuration()));
        // Speeds are concatenated as returned, with no rounding.
        holder.binding.txtReportSsMaxSpeed.setText(Html.fromHtml("<span>" + summeryStatusModel.getMaxSpeed() + "<small>(Km/h)</small></span>"));
        holder.binding.txtReportSsAvgSpeed.setText(Html.fromHtml("<span>" + summeryStatusModel.getAvgSpeed() + "<small>(Km/h)</small></span>"));

    }

    @Override
    public int getItemCount() {
        return summeryStatusModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ReportRowSummaryStatusBinding binding;

        ViewHolder(ReportRowSummaryStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The background is set when the holder is created, so a recycled row keeps it without
            // redoing it on every bind.
            binding.cardSummaryStatus.setBackgroundResource(R.drawable.round_button_style);
        }
    }
}
