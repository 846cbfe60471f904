/*
 * Lists fences by title and opens the map screen when one is tapped. A tap writes the adapter's
 * marker string to GlobalVariable.FragmentKey and pushes a MapFragment built with that same marker
 * onto the back stack. The tapped fence itself is not passed to MapFragment by this code.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.FenceItemBinding;
import com.brirotro.fanus_tracker.models.FenceModel;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.fragment.MapFragment;
import com.brirotro.fanus_tracker.widget.FragmentView;

import java.util.List;

public class RecyclerFenceAdapter  extends  RecyclerView.Adapter<RecyclerFenceAdapter.ViewHolder>   {
    List<FenceModel> fenceModels;
    Context mContext;
    /**
     * Marker string that a tap writes to GlobalVariable.FragmentKey and passes to
     * MapFragment.newInstance as its first argument.
     */
    public static  String  adapterValue = "RecyclerFenceAdapter";

    public RecyclerFenceAdapter(Context context, List<FenceModel> data)  {
        this.fenceModels = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        FenceItemBinding binding=FenceItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }
    static class ViewHolder extends RecyclerView.ViewHolder   {

    public TextView txt_title;
    ImageView  img_delete ;

        /**
         * Takes the title and delete views from the generated binding, so binding reads no ids.
         */
        public ViewHolder(FenceItemBinding binding) {
        super(binding.getRoot());
            txt_title  =  binding.txtTitle;
            img_delete   = binding.imgDelete;

    }
}

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        FenceModel model = fenceModels.get(i);
        viewHolder.txt_title.setText(model.getFenceTitle());

        viewHolder.itemView.setOnClickListener(v-> {
            // The key is set before the fragment is built and shown, so the shared state is in
            // place when the new screen starts.
            GlobalVariable.FragmentKey = adapterValue;
            FragmentView.replaceFragmentWithStack(mContext, MapFragment.newInstance(adapterValue, null,null), null, GlobalVariable.EnterAnimationKey);

        });
    }

    @Override
    public int getItemCount() {
        return  fenceModels.size();
    }

   }
