/*
 * Shows ItemCardViewModel cards in a RecyclerView, each with a title, an icon and the model's tag
 * stored on the row view. notifyWithTag lets callers change one card's title by its tag and
 * redraws only that card.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.databinding.CardviewChoiceItemMapBinding;
import com.brirotro.fanus_tracker.models.viewModel.ItemCardViewModel;

import java.util.ArrayList;

public class RecyclerMapAdapter extends RecyclerView.Adapter<RecyclerMapAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, and notifyWithTag changes titles in place on these same model objects.
     */
    ArrayList<ItemCardViewModel> cardViewModels;

    public RecyclerMapAdapter(Context _context, ArrayList<ItemCardViewModel> _cardViewModels) {
        this.context = _context;
        this.cardViewModels = _cardViewModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardviewChoiceItemMapBinding binding = CardviewChoiceItemMapBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final ItemCardViewModel itemCardViewModel = cardViewModels.get(position);
        CardviewChoiceItemMapBinding binding = viewHolder.binding;
        binding.setModel(itemCardViewModel);
        // Stores the model's tag on the row view, where getTag can read it back later.
        viewHolder.itemView.setTag(itemCardViewModel.getTag());
        binding.txtTitleCardViewMap.setText(itemCardViewModel.getTitle());
        binding.imgIconCardViewMap.setImageResource(itemCardViewModel.getImage());
    }

    /**
     * Only the first card whose tag equals the given one is changed. The tag must not be null,
     * because equals is called on it, and an empty list or no match leaves every card as it was.
     * For example, tag "t1" with title "80" retitles that card and rebinds only its position.
     */
    public void notifyWithTag(String tag,String title) {

        if (cardViewModels.isEmpty())
            return;

        for (ItemCardViewModel itemCardViewModel : cardViewModels) {
            if (tag.equals(itemCardViewModel.getTag())) {
                itemCardViewModel.setTitle(title);
                // The position comes from indexOf, which uses equals, so it is the first model
                // equal to the matched one.
                notifyItemChanged(cardViewModels.indexOf(itemCardViewModel));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return cardViewModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * Keeps the binding so onBindViewHolder can reach the card's title and icon views
         * directly.
         */
        CardviewChoiceItemMapBinding binding;
        public ViewHolder(CardviewChoiceItemMapBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
