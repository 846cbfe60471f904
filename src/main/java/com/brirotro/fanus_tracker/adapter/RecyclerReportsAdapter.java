/*
 * Shows the report menu as a RecyclerView list of MenuModel rows, each inflated through
 * MenuRowItemBinding. Binding hands the model to the layout and sets the row icon from the model's
 * image resource id. A tap compares the row's lock tag name with the report name constants held in
 * ReportFragment and opens a new instance of the matching report fragment through
 * FragmentView.replaceFragmentWithStack, passing the stored Context and the shared enter-animation
 * key. A tag name that matches none of the five constants makes the tap do nothing.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.MenuRowItemBinding;
import com.brirotro.fanus_tracker.models.MenuModel;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.ReportAmpereAverageFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportSpeedExceedFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportStopMoveFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportSummaryStatusFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportTrafficDistanceFragment;
import com.brirotro.fanus_tracker.widget.FragmentView;

import java.util.List;

public class RecyclerReportsAdapter extends RecyclerView.Adapter<RecyclerReportsAdapter.MyViewHolder> {
    List<MenuModel> menuModels;
    /**
     * This Context is what the tap handler passes to FragmentView to swap fragments, so it has to
     * be one that call can work with.
     */
    Context mContext;

    public RecyclerReportsAdapter(Context context, List<MenuModel> reportDataList) {
        this.mContext = context;
        this.menuModels = reportDataList;

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        MenuRowItemBinding binding;

        public MyViewHolder(MenuRowItemBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(MenuRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        MenuModel menuModel = menuModels.get(i);
        holder.binding.setModel(menuModel);
        // The icon is set here from the model's resource id rather than by the layout binding, so
        // every MenuModel must carry a valid drawable id.
        holder.binding.imgIcon.setImageResource(menuModel.getImageId());
        holder.itemView.setOnClickListener(view -> {
            // The tag name is read when the row is tapped, not when it is bound. It must be
            // non-null, because equals is called on it.
            String lockName = menuModel.getLockTagName();
            // The names are tested in turn and the first match wins; each branch builds its
            // fragment through newInstance with no arguments, so no row data reaches the report
            // screen.
            if (lockName.equals(ReportFragment.MenuReportSummaryStatus))
                FragmentView.replaceFragmentWithStack(mContext, ReportSummaryStatusFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);

            else if (lockName.equals(ReportFragment.MenuReportTrafficDistance))
                FragmentView.replaceFragmentWithStack(mContext, ReportTrafficDistanceFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            else if (lockName.equals(ReportFragment.MenuReportStopMove))
                FragmentView.replaceFragmentWithStack(mContext, ReportStopMoveFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            else if (lockName.equals(ReportFragment.MenuReportSpeedExceed))
                FragmentView.replaceFragmentWithStack(mContext, ReportSpeedExceedFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
            else if (lockName.equals(ReportFragment.MenuReportAmpereAverage))
                FragmentView.replaceFragmentWithStack(mContext, ReportAmpereAverageFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
        });

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's size; an empty list shows an empty menu.
        return menuModels.size();
    }
}
