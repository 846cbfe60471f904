/*
 * Click listeners on each row pass a service id and a target status to updateStatus, which calls
 * the repository and MainActivity.SignalRRequestListener.invokeStatusRequestDetail in that order.
 * setData diffs the held list against the new one through DiffCallback. It matches rows by service
 * id and compares contents with equals, then swaps the list and dispatches only the resulting
 * insert, remove, move and change events.
 */
package com.brirotro.fanus_tracker.adapter;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.RequestDetailItemBinding;
import com.brirotro.fanus_tracker.repository.RequestDetailRepo;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicleDetail;
import com.brirotro.fanus_tracker.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Rows write a new service status through the repository and send it to the request hub. The
 * adapter's own list changes only through setData.
 */
public class RequestDetailAdapter extends RecyclerView.Adapter<RequestDetailAdapter.ViewHolder> {


    /**
     * The list starts empty, so getItemCount is zero and the first setData diff produces only
     * insertions.
     */
    List<RequestVehicleDetail> requestDetailModels = new ArrayList<>();
    RequestDetailRepo requestDetailRepo;

    public RequestDetailAdapter(Context context) {
        // The repository is given the application object rather than the context passed in, and
        // that context is not kept.
        requestDetailRepo = new RequestDetailRepo((Application) context.getApplicationContext());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RequestDetailItemBinding itemBinding = RequestDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new ViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequestVehicleDetail requestDetailModel = requestDetailModels.get(position);
        holder.binding.setRdtModel(requestDetailModel);

        // Each listener captures the model bound at this position; when the holder is recycled,
        // its next bind replaces these listeners.
        holder.binding.txtOk.setOnClickListener(v -> updateStatus(requestDetailModel.getRequestVehicleServiceId(), 8));

        holder.binding.txtCancel.setOnClickListener(v -> updateStatus(requestDetailModel.getRequestVehicleServiceId(), 9));
        // Advance the service to the next step of its status chain
        holder.binding.txtStatus.setOnClickListener(v -> {
            // The tag is read at click time and must hold a decimal integer: a null tag throws
            // NullPointerException, and other text throws NumberFormatException.
            int status = Integer.parseInt(holder.binding.txtStatus.getTag().toString());
            // Only 8, 4, 5 and 6 lead to a write, moving to 4, 5, 6 and 7 respectively. For
            // example, a tag of 5 writes 6, while 7 or any other value does nothing.
            if (status == 8)
                updateStatus(requestDetailModel.getRequestVehicleServiceId(), 4);
            else if (status == 4)
                updateStatus(requestDetailModel.getRequestVehicleServiceId(), 5);
            else if (status == 5)
                updateStatus(requestDetailModel.getRequestVehicleServiceId(), 6);
            else if (status == 6)
                updateStatus(requestDetailModel.getRequestVehicleServiceId(), 7);
        });


    }

    private void updateStatus(String reqVehicleServiceId, int serviceStatus) {
        requestDetailRepo.updateStatus(reqVehicleServiceId, serviceStatus);
        // The same id and status go to both calls, and the third argument is always an empty
        // string here.
        MainActivity.SignalRRequestListener.invokeStatusRequestDetail(reqVehicleServiceId, serviceStatus, "");
    }

    @Override
    public int getItemCount() {
        return requestDetailModels.size();
    }


    public void setData(List<RequestVehicleDetail> newData) {
        // The diff has to run while requestDetailModels still holds the old rows.
        DiffUtil.DiffResult res =
                DiffUtil.calculateDiff(new DiffCallback(requestDetailModels, newData));

        // The list must be swapped before dispatching, because the resulting notifications make
        // RecyclerView read getItemCount and onBindViewHolder, which must see the new rows. The
        // caller's list itself is kept, so changing it later without another setData leaves the
        // adapter out of step. A null list throws in getNewListSize.
        requestDetailModels = newData;
        res.dispatchUpdatesTo(this);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RequestDetailItemBinding binding;

        ViewHolder(RequestDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    static class DiffCallback extends DiffUtil.Callback {
        private final List<RequestVehicleDetail> oldDetails;
        private final List<RequestVehicleDetail> newDetails;

        public DiffCallback(List<RequestVehicleDetail> oldDetails, List<RequestVehicleDetail> newDetails) {
            this.oldDetails = oldDetails;
            this.newDetails = newDetails;
        }

        @Override
        public int getOldListSize() {
            return oldDetails.size();
        }

        @Override
        public int getNewListSize() {
            return newDetails.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Objects.equals treats two null ids as the same item and a single null id as
            // different.
            return Objects.equals(oldDetails.get(oldItemPosition).getRequestVehicleServiceId(), newDetails.get(newItemPosition).getRequestVehicleServiceId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Depends on RequestVehicleDetail.equals; when items match but this returns false, a
            // change event rebinds that row.
            return (oldDetails.get(oldItemPosition)).equals(newDetails.get(newItemPosition));
        }
    }
}
