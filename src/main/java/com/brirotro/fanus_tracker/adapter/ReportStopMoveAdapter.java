/*
 * Shows stop/move report rows. After the model is set on the row's binding, a row with no start
 * time is cleared and its location rows are hidden. A row at coordinates 0,0 is labelled move,
 * with no icon and no location. Any other row is labelled stop with the stop-sign icon, starts an
 * address lookup and shows its location and address rows. Both labelled kinds show the
 * start-to-end span formatted by DateTime.hourMinuteFormat. Tapping the location opens MapFragment
 * with this adapter's tag, a "lat,lng" string and a "span,start,end" string. The list is held by
 * reference, and one LocationHelper serves every row.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.ReportRowStopMoveBinding;
import com.brirotro.fanus_tracker.models.StopMoveModel;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.LocationHelper;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.MapFragment;
import com.brirotro.fanus_tracker.widget.FragmentView;

import java.util.List;

public class ReportStopMoveAdapter extends RecyclerView.Adapter<ReportStopMoveAdapter.ViewHolder> {

    LayoutInflater mInflater;
    Context context;
    List<StopMoveModel> stopMoveModelsList;
    LocationHelper locationHelper;
    //Variables
    public static String AdapterValue = "ReportStopMoveAdapter";

    public ReportStopMoveAdapter(Context context, List<StopMoveModel> stopMoveModels) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.stopMoveModelsList = stopMoveModels;
        this.locationHelper = new LocationHelper();
    }

    @Override
    public ReportStopMoveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ReportRowStopMoveBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false));
    }

    @Override
    public void onBindViewHolder(final ReportStopMoveAdapter.ViewHolder holder, int position) {
        final StopMoveModel stopMoveModel = stopMoveModelsList.get(position);
        holder.binding.setModel(stopMoveModel);
        // A recycled holder drops the address of the row it showed before.
        holder.binding.txtReportSmAddress.setText("");
        // Without a start time only the data-binding model is applied. The type and duration that
        // a recycled holder shows from another row are cleared, and its location rows hidden.
        if (stopMoveModel.getStartDateTime() == null) {
            holder.binding.txtReportSmType.setText("");
            holder.binding.txtReportSmType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            holder.binding.txtReportTime.setText("");
            holder.binding.linReportSmLoc.setVisibility(View.GONE);
            holder.binding.linReportSmAdd.setVisibility(View.GONE);
            // Returning here skips the labels, the lookup and the location listener for this row.
            return;
        }

        // Zero coordinates mark a move segment, so no lookup runs and the location rows stay
        // hidden.
        if (stopMoveModel.getLng() == 0 && stopMoveModel.getLat() == 0) {
            holder.binding.linReportSmLoc.setVisibility(View.GONE);
            holder.binding.linReportSmAdd.setVisibility(View.GONE);
            holder.binding.txtReportSmType.setText(context.getResources().getString(R.string.move));
            holder.binding.txtReportSmType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            // The span comes from getCustomDifferenceDate with false, the same call used for stops
            // and for the map arguments.
            holder.binding.txtReportTime.setText(DateTime.hourMinuteFormat(DateTime.getCustomDifferenceDate(stopMoveModel.getStartDateTime(), stopMoveModel.getEndDateTime(), false)));
        } else {
            // Coordinates go to the lookup as strings; the callback writes its second argument
            // into the address text while the holder still shows this row.
            locationHelper.getLocationFromLatLngOSM(context, stopMoveModel.getLat() + "", stopMoveModel.getLng() + "",
                    (latlng, address) -> {
                        // The reference check drops an address that arrives after the holder has
                        // been rebound to another row.
                        if (holder.binding.getModel() == stopMoveModel)
                            holder.binding.txtReportSmAddress.setText(address);
                    });

            // Both rows are shown again because a recycled holder may have hidden them for a move
            // or an empty row.
            holder.binding.linReportSmLoc.setVisibility(View.VISIBLE);
            holder.binding.linReportSmAdd.setVisibility(View.VISIBLE);
            holder.binding.txtReportSmType.setText(context.getResources().getString(R.string.stop));
            holder.binding.txtReportSmType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_stop_sign, 0, 0, 0);
            holder.binding.txtReportTime.setText(DateTime.hourMinuteFormat(DateTime.getCustomDifferenceDate(stopMoveModel.getStartDateTime(), stopMoveModel.getEndDateTime(), false)));
        }

        holder.binding.txtReportSmLocation.setOnClickListener(view -> {
            String LatLng = stopMoveModel.getLat() + "," + stopMoveModel.getLng();
            // Three comma-joined values: the span, then the raw start and end. For example, span
            // S, start A and end B give "S,A,B".
            String StartEndTime = DateTime.getCustomDifferenceDate(stopMoveModel.getStartDateTime(), stopMoveModel.getEndDateTime(), false) + "," + stopMoveModel.getStartDateTime() + "," + stopMoveModel.getEndDateTime();
            FragmentView.replaceFragmentWithStack(context, MapFragment.newInstance(AdapterValue, LatLng, StartEndTime), null, GlobalVariable.EnterAnimationKey);
        });
    }

    @Override
    public int getItemCount() {
        return stopMoveModelsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ReportRowStopMoveBinding binding;

        ViewHolder(ReportRowStopMoveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each new holder gets the rounded background once, and binding never changes it.
            this.binding.cardStopMove.setBackgroundResource(R.drawable.round_button_style);
        }
    }
}
