/*
 * Lists the vehicle types picked for a request. Each row shows the type's text, an editable count
 * and, when enabled, a from/to date-time pair. The adapter writes edits straight into the
 * VehicleTypeDetail objects in the caller's list, so the caller reads counts and dates from those
 * objects afterwards. The date-time texts and their sent values are kept in adapter fields shared
 * by all rows. setSelectDateDetail has to be called before rows bind for the date section to show.
 * A close button on each row removes its entry from the list.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.LayoutSelectVehicleTypeBinding;
import com.brirotro.fanus_tracker.models.RequestVehicle.VehicleTypeDetail;
import com.brirotro.fanus_tracker.utilies.DateTime;

import java.util.List;

public class RecyclerSelectVehicleAdapter extends RecyclerView.Adapter<RecyclerSelectVehicleAdapter.MyViewHolder> {
    List<VehicleTypeDetail> detailSelectedVehicles;
    Context mContext;
    /**
     * These texts, and the values sent for them, are shared by all rows. The first row bound fills
     * them, later rows copy them into their views and models, and a pick in any row changes what
     * rows bound afterwards show and send.
     */
    private String startDateTime, endDateTime;
    /**
     * These hold the values written into the models: the view tags on first fill, and afterwards
     * UTC strings in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern from the pickers.
     */
    private String startDateTimeValue, endDateTimeValue;
    /**
     * This flag is false until setSelectDateDetail is called, so by default the date section is
     * hidden and no dates are written into the models.
     */
    boolean isSelectDateDetail;

    public RecyclerSelectVehicleAdapter(Context context, List<VehicleTypeDetail> detailSelectedVehicles) {
        this.mContext = context;
        this.detailSelectedVehicles = detailSelectedVehicles;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutSelectVehicleTypeBinding binding;
        /**
         * This holds the watcher added on the last bind, so the next bind of this holder can
         * detach it before it reuses the view for another model.
         */
        TextWatcher countWatcher;

        public MyViewHolder(LayoutSelectVehicleTypeBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutSelectVehicleTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        final VehicleTypeDetail selectedVehicleModel = detailSelectedVehicles.get(i);
        // The type text is trimmed before display, so it must be non-null.
        holder.binding.txtTypeText.setText(selectedVehicleModel.getVehicleTypeText().trim());
        // The watcher of the model this holder showed before is dropped first, so the text set
        // below does not reach that model.
        holder.binding.edtCount.removeTextChangedListener(holder.countWatcher);
        // A model that has a count shows it; a new one (count 0) is set to 1.
        if (selectedVehicleModel.getCount() > 0)
            holder.binding.edtCount.setText(String.valueOf(selectedVehicleModel.getCount()));
        else {
            holder.binding.edtCount.setText("1");
            // The model is set directly here because the watcher is not yet attached, so the "1"
            // shown would not otherwise reach the model.
            selectedVehicleModel.setCount(Integer.parseInt("1"));
        }

        if (isSelectDateDetail) {
            holder.binding.linDateTime.setVisibility(View.VISIBLE);
            // When both shared texts are still empty, no row has filled them yet.
            // DateTime.setFrom_To_Time fills this row's two views, and their text and tags are
            // then copied into the shared fields. This step relies on that call leaving a tag on
            // each view.
            if (TextUtils.isEmpty(startDateTime) && TextUtils.isEmpty(endDateTime)) {
                DateTime.setFrom_To_Time(holder.binding.txtFromDateTime, holder.binding.txtToDateTime);
                startDateTime = holder.binding.txtFromDateTime.getText().toString();
                endDateTime = holder.binding.txtToDateTime.getText().toString();
                selectedVehicleModel.setDateTimeStart(startDateTimeValue = holder.binding.txtFromDateTime.getTag().toString());
                selectedVehicleModel.setDateTimeEnd(endDateTimeValue = holder.binding.txtToDateTime.getTag().toString());
            } else {
                // Later rows reuse the first row's texts and values, so every model gets the same
                // range unless a pick changes it.
                holder.binding.txtFromDateTime.setText(startDateTime);
                holder.binding.txtToDateTime.setText(endDateTime);
                selectedVehicleModel.setDateTimeStart(startDateTimeValue);
                selectedVehicleModel.setDateTimeEnd(endDateTimeValue);
            }
        } else
            holder.binding.linDateTime.setVisibility(View.GONE);


        // The picked calendar gives two results: its Persian short date-time, cut to the first 16
        // characters, is shown, and its time formatted in UTC is stored as the value. The cut
        // needs the string to have at least 16 characters.
        holder.binding.txtFromDateTime.setOnClickListener(view ->
                DateTime.showDatePicker(mContext, persianCalendar -> {
                    // Writing the shared field as well as this row's view means rows bound after
                    // this pick show it too. Rows already on screen keep their old text until they
                    // rebind.
                    startDateTime = persianCalendar.getPersianShortDateTime().substring(0, 16);
                    holder.binding.txtFromDateTime.setText(startDateTime);
                    //OutPut: yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
                    selectedVehicleModel.setDateTimeStart(startDateTimeValue = DateTime.getDateTime(persianCalendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC"));
                }));

        holder.binding.txtToDateTime.setOnClickListener(view ->
                DateTime.showDatePicker(mContext, persianCalendar -> {
                    endDateTime = persianCalendar.getPersianShortDateTime().substring(0, 16);
                    holder.binding.txtToDateTime.setText(endDateTime);
                    //OutPut: yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
                    selectedVehicleModel.setDateTimeEnd(endDateTimeValue = DateTime.getDateTime(persianCalendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC"));
                }));


        // The entry at this bind's position is removed, and rows from there on are marked changed
        // so they rebind. The rebind refreshes the positions their listeners kept.
        holder.binding.imbClose.setOnClickListener(view -> {
            detailSelectedVehicles.remove(i);
            notifyItemRemoved(i);
            notifyItemRangeChanged(i, detailSelectedVehicles.size());
        });

        // The watcher is attached only after the text was set above, so that setText does not fire
        // it. It is stored in the holder so the next bind can remove it.
        holder.binding.edtCount.addTextChangedListener(holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, as when the field is cleared before typing a new number, leaves the
                // model's last count in place.
                if (!editable.toString().equals("") && !editable.toString().isEmpty()) {
                    selectedVehicleModel.setCount(Integer.parseInt(editable.toString()));
                }
            }
        });
    }

    /**
     * The flag is read only in onBindViewHolder, so it changes rows bound after this call, not
     * rows already shown.
     */
    public void setSelectDateDetail(boolean isSelectDateDetail) {
        this.isSelectDateDetail = isSelectDateDetail;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's size, which the close buttons shrink.
        return detailSelectedVehicles.size();
    }


}
