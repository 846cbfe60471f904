/*
 * Binds ampere-average report rows to a RecyclerView by handing each model to its row's data
 * binding, and the layout's binding expressions produce everything shown. The list is kept by
 * reference, so the item count and each bind read the caller's current list. A change to that list
 * shows only after the adapter is notified. Rows are inflated from the parent's context.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.ReportRowAmpereAverageBinding;
import com.brirotro.fanus_tracker.models.AmpereAverageModel;

import java.util.List;

public class ReportAmpereAverageAdapter extends RecyclerView.Adapter<ReportAmpereAverageAdapter.ViewHolder> {

    LayoutInflater mInflater;
    Context context;
    List<AmpereAverageModel> ampereAverageModels;

    public ReportAmpereAverageAdapter(Context context, List<AmpereAverageModel> ampereAverageModels) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.ampereAverageModels = ampereAverageModels;
    }

    @Override
    public ReportAmpereAverageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ReportRowAmpereAverageBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false));
    }

    @Override
    public void onBindViewHolder(final ReportAmpereAverageAdapter.ViewHolder holder, int position) {
        final AmpereAverageModel averageModel = ampereAverageModels.get(position);
        // No view is set here; the row displays only what the binding derives from the model.
        holder.binding.setModel(averageModel);
    }

    @Override
    public int getItemCount() {
        return ampereAverageModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ReportRowAmpereAverageBinding binding;

        ViewHolder(ReportRowAmpereAverageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
