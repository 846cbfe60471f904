/*
 * Lists sent commands as cards in a RecyclerView. Each card is bound to its CommandModel through
 * data binding, and code fills in the driver name, a converted date-time and a delivery status.
 * The list starts empty and changes only through setData, which diffs the old and new lists with
 * DiffCallback and sends per-item updates instead of redrawing all rows. The driver name is looked
 * up in the shared GlobalVariable.CurrentVehicles by the command's vehicle id.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.CardviewCommandsBinding;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.roomDB.command.CommandModel;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.variables.GlobalVariable;

import java.util.ArrayList;
import java.util.List;

public class RecyclerCommandAdapter extends RecyclerView.Adapter<RecyclerCommandAdapter.MyViewHolder> {
    Context mContext;
    /**
     * setData assigns the list passed to it as is, so the caller's list becomes the backing list.
     */
    List<CommandModel> commandModels;

    public RecyclerCommandAdapter(Context context) {
        this.mContext = context;
        this.commandModels=new ArrayList<>();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CardviewCommandsBinding binding;

        public MyViewHolder(CardviewCommandsBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }
    }

    @Override
    public RecyclerCommandAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardviewCommandsBinding binding = CardviewCommandsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CommandModel commandModel= commandModels.get(position);
        holder.binding.setModel(commandModel);

        if(commandModel!=null){

            // Cleared first so a holder reused from another row does not keep that row's driver
            // when no vehicle is found.
            holder.binding.txvDriver.setText("");
            if(GlobalVariable.CurrentVehicles!=null){
                // The driver text is set only when the vehicle is found in
                // GlobalVariable.CurrentVehicles; otherwise it stays empty.
                VehicleModel vehicleModel=GlobalVariable.CurrentVehicles.getVehicle(commandModel.getVehicleId());
                if(vehicleModel!=null){
                    holder.binding.txvDriver.setText(vehicleModel.getDriver());
                }
            }

            // The stored time is read with the pattern yyyy-MM-dd HH:mm:ss and shown in the Y/m/d
            // H:i:s form for the Asia/Tehran zone by DateTime.getPersianDateTime.
            holder.binding.txvDatetime.setText(DateTime.getPersianDateTime(commandModel.getDateTime(),"yyyy-MM-dd HH:mm:ss","Y/m/d H:i:s","Asia/Tehran"));

            // Status 0 shows the unknown text in red, and any other value shows delivered in
            // green.
            if(commandModel.getStatus()==0){
                holder.binding.txvStatus.setText(mContext.getResources().getString(R.string.unknown));
                holder.binding.txvStatus.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            }else{
                holder.binding.txvStatus.setText(mContext.getResources().getString(R.string.delivered));
                holder.binding.txvStatus.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            }
        }
    }

    public void setData(List<CommandModel> newData) {
        // The diff compares the current list with the new one before the field is replaced.
        // dispatchUpdatesTo must come after the replacement, so that the positions it reports
        // index into the list that binding then reads.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.commandModels, newData));
        this.commandModels = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Rows count as the same item when their ids are equal. A row is redrawn only when
     * CommandModel.equals reports a difference, so a field that equals ignores does not refresh a
     * row.
     */
    static class DiffCallback extends DiffUtil.Callback {

        private final List<CommandModel> oldCommands;
        private final List<CommandModel> newCommands;

        public DiffCallback(final List<CommandModel> _oldCommands, final List<CommandModel> _newCommands) {
            this.oldCommands = _oldCommands;
            this.newCommands = _newCommands;
        }

        @Override
        public int getOldListSize() {
            return this.oldCommands.size();
        }

        @Override
        public int getNewListSize() {
            return this.newCommands.size();
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            return this.oldCommands.get(oldItemPosition).getId() == (this.newCommands.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            return this.oldCommands.get(oldItemPosition).equals(this.newCommands.get(newItemPosition));
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return commandModels.size();
    }
}
