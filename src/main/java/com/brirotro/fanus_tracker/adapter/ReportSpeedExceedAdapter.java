/*
 * Shows speed-exceed report rows. Each row gets its model through data binding and a speed text
 * with units. A row with coordinates also gets an address looked up asynchronously and a visible
 * location link. Tapping the location opens MapFragment with this adapter's tag, a "lat,lng"
 * string and a "time,speed" string. The list is held by reference, and one LocationHelper serves
 * every row.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.ReportRowSpeedExceedBinding;
import com.brirotro.fanus_tracker.models.SpeedExceedModel;
import com.brirotro.fanus_tracker.utilies.LocationHelper;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.MapFragment;
import com.brirotro.fanus_tracker.widget.FragmentView;

import java.util.List;

public class ReportSpeedExceedAdapter extends RecyclerView.Adapter<ReportSpeedExceedAdapter.ViewHolder> {

    LayoutInflater mInflater;
    Context context;
    List<SpeedExceedModel> speedExceedModels;
    LocationHelper locationHelper;
    //Variables
    public static String AdapterValue = "ReportSpeedExceedAdapter";

    public ReportSpeedExceedAdapter(Context context, List<SpeedExceedModel> speedExceedModels) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.speedExceedModels = speedExceedModels;
        this.locationHelper = new LocationHelper();
    }

    @Override
    public ReportSpeedExceedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ReportRowSpeedExceedBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false));
    }

    @Override
    public void onBindViewHolder(final ReportSpeedExceedAdapter.ViewHolder holder, int position) {
        final SpeedExceedModel speedExceedModel = speedExceedModels.get(position);
        holder.binding.setModel(speedExceedModel);
        // A recycled holder drops the address of the row it showed before.
        holder.binding.txtReportSeAddress.setText("");

        holder.binding.txtReportSeSpeed.setText(Html.fromHtml("<span>" + speedExceedModel.getSpeed() + "<small>(Km/h)</small></span>"));
        // Both coordinates exactly 0 count as no position. The location and address are hidden,
        // and no lookup starts.
        if (speedExceedModel.getLng() == 0 && speedExceedModel.getLat() == 0) {
            holder.binding.txtReportSeLocation.setVisibility(View.GONE);
            holder.binding.txtReportSeAddress.setVisibility(View.GONE);
        } else {
            // Coordinates go to the lookup as strings; the callback writes its second argument
            // into the address text while the holder still shows this row.
            locationHelper.getLocationFromLatLngOSM(context, speedExceedModel.getLat() + "", speedExceedModel.getLng() + "",
                    (latlng, address) -> {
                        // The reference check drops an address that arrives after the holder has
                        // been rebound to another row.
                        if (holder.binding.getModel() == speedExceedModel)
                            holder.binding.txtReportSeAddress.setText(address);
                    });

            // Both views are shown again because a recycled holder may have hidden them for a row
            // without a position.
            holder.binding.txtReportSeLocation.setVisibility(View.VISIBLE);
            holder.binding.txtReportSeAddress.setVisibility(View.VISIBLE);
        }

        // The strings are built at tap time from the captured model. For example, lat 35.7 and lng
        // 51.4 give "35.7,51.4".
        holder.binding.txtReportSeLocation.setOnClickListener(view -> {
            String LatLng = speedExceedModel.getLat() + "," + speedExceedModel.getLng();
            String TimeSpeed = speedExceedModel.getPDateTime() + "," + speedExceedModel.getSpeed();
            FragmentView.replaceFragmentWithStack(context, MapFragment.newInstance(AdapterValue, LatLng, TimeSpeed), null, GlobalVariable.EnterAnimationKey);
        });
    }

    @Override
    public int getItemCount() {
        return speedExceedModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ReportRowSpeedExceedBinding binding;

        ViewHolder(ReportRowSpeedExceedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each new holder gets the rounded background once, and binding never changes it.
            this.binding.cardSpeedExceed.setBackgroundResource(R.drawable.round_button_style);
        }
    }
}
