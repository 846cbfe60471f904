/*
 * Shows one row per PersonModel in the list given to the constructor, each built from
 * LayoutSelectPersonBinding with the person's name and a delete button. The adapter keeps the
 * caller's list reference and does not copy it, so a delete here shrinks that same list, and
 * getPersonList hands back the list with any removals applied.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.LayoutSelectPersonBinding;
import com.brirotro.fanus_tracker.models.RequestVehicle.PersonModel;

import java.util.List;

/**
 * Rows of the passengers typed into the request form, each with a delete button. Deleting
 * removes the person from the caller's list.
 */
public class RecyclerSelectPersonAdapter extends RecyclerView.Adapter<RecyclerSelectPersonAdapter.MyViewHolder> {
    /**
     * The list the rows are drawn from; the same object the caller passed in, so changes made
     * elsewhere show up only after a notify call.
     */
    List<PersonModel> personList;
    Context mContext;

    public RecyclerSelectPersonAdapter(Context context, List<PersonModel> personList) {
        this.mContext = context;
        this.personList = personList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        LayoutSelectPersonBinding binding;

        public MyViewHolder(LayoutSelectPersonBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutSelectPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        // Only the name is bound; the delete listener is set again on every bind, replacing the
        // one from the row's previous use.
        holder.binding.txtName.setText(personList.get(i).getName());
        holder.binding.imbDelete.setOnClickListener(view -> {
            // The holder's position is read when the tap happens, not the bound index i, because
            // earlier deletes shift rows without rebinding them; NO_POSITION means the row is
            // already leaving the list, so a second tap does nothing.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            // The item is removed before notifyItemRemoved so that getItemCount already matches
            // the new size when the removal animation runs.
            personList.remove(position);
            notifyItemRemoved(position);
        });
    }

    @Override
    public int getItemCount() {
        return personList.size();
    }

    public List<PersonModel> getPersonList() {
        return personList;
    }
}
