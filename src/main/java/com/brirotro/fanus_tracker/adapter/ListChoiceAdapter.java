/*
 * Shows a list of ListChoiceInterface items in a RecyclerView for a selection screen, in one of
 * two modes chosen by the request type that the listener's type() returns at construction. For the
 * two fence request types each row is a checkbox, and checked items collect in the static
 * multiValue list, which is passed to the callback on every bind and every toggle. For the other
 * types, tapping a row reports the item's id and text to the callback and finishes the hosting
 * Activity. getFilter narrows mDisplayedValues out of mDataset by a text query, and binding and
 * counting read only mDisplayedValues.
 */
package com.brirotro.fanus_tracker.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.brirotro.fanus_tracker.interfaces.OnItemClickListener;
import com.brirotro.fanus_tracker.utilies.NumberFormatting;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.utilies.SharedVariables;
import com.brirotro.fanus_tracker.variables.GlobalVariable;

import java.util.ArrayList;
import java.util.List;

public class ListChoiceAdapter extends RecyclerView.Adapter<ListChoiceAdapter.ViewHolder> implements Filterable {
    //------------------------------ Variable Section ---------------------------------------------

    String TAG = "ListChoiceAdapter_tag";
    /**
     * Serves as the source of the input method service and is cast to Activity and finished when a
     * row is tapped, so it has to be an Activity instance.
     */
    Context context;
    /**
     * Full list that both filters always search, so each new query starts from every item rather
     * than from the previous result.
     */
    private List<ListChoiceInterface> mDataset;
    /**
     * Rows currently shown. It starts as the same list object as mDataset and is replaced by each
     * filter's publishResults.
     */
    private List<ListChoiceInterface> mDisplayedValues;
    /**
     * Static, so building any adapter resets it to a new empty list. It holds the checked items in
     * the fence modes, and every add is guarded by contains, so an item appears in it at most
     * once.
     */
    public static List<ListChoiceInterface> multiValue;
    /**
     * Request type that is compared against the GlobalVariable status constants to choose the
     * layout, the row content, the tap behaviour and the filter.
     */
    int reqNum;
    OnItemClickListener mCallback;

    //------------------------------ Method Section -----------------------------------------------

    public ListChoiceAdapter(Context _context, List<ListChoiceInterface> myDataset, OnItemClickListener iOnItemClickListener) {
        context = _context;
        mDataset = myDataset;
        mDisplayedValues = myDataset;
        mCallback = iOnItemClickListener;
        // The listener is called while the adapter is being built, so a null listener fails here.
        reqNum = iOnItemClickListener.type();
        multiValue = new ArrayList<>();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox chk_dialog;
        public TextView mTextView;
        public ImageView mImage;

        public ViewHolder(View v) {
            super(v);
            // Every holder is marked as not recyclable, so RecyclerView does not hand a bound row,
            // with its checkbox listener, to another position.
            setIsRecyclable(false);
            // The fence modes use only the checkbox, and the other modes use only the text and
            // image views.
            chk_dialog = v.findViewById(R.id.chk_dialog);
            mTextView = v.findViewById(R.id.txt_dialog);
            mImage = v.findViewById(R.id.img_dialog);
        }
    }

    @Override
    public ListChoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // request types 8 and 9 show a multi-choice list
        if (reqNum != GlobalVariable.StatusSelectFenceWithPoint && reqNum != GlobalVariable.StatusSelectFenceWithoutPoint) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_list_choice_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_list_multi_choice_item, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception thrown while binding is caught and logged, and the row stays as far as it
        // got. The check and click listeners run later and are outside this catch.
        try {

            ListChoiceInterface lci = mDisplayedValues.get(position);

            if (reqNum == GlobalVariable.StatusSelectFenceWithPoint || reqNum == GlobalVariable.StatusSelectFenceWithoutPoint) {

                if (reqNum == GlobalVariable.StatusSelectFenceWithPoint) {
                    // With a point, only the text before the first '#' is shown; for example "A#B"
                    // shows "A", and a text with no '#' is shown whole.
                    holder.chk_dialog.setText(lci.getItemText().split("#")[0]);
                } else {
                    holder.chk_dialog.setText(lci.getItemText());
                }

                holder.chk_dialog.setChecked(lci.getChecked());

                // FenceIds is a comma-separated id list. Every item whose id appears in it is
                // shown checked and added to multiValue; for example "3,7" preselects the items
                // with ids 3 and 7.
                if (GlobalVariable.FenceIds != null && !GlobalVariable.FenceIds.equals("")) {
                    String[] fenceIds = GlobalVariable.FenceIds.split(",");
                    for (String id : fenceIds) {
                        if (lci.getItemId().equals(id)) {

                            holder.chk_dialog.setChecked(true);

                            if (!multiValue.contains(lci)) {
                                multiValue.add(lci);
                            }
                        }
                    }
                }

                // The listener is set again on every bind, so it always refers to the item now at
                // this position. Its end state follows isChecked: a checked box adds the item to
                // multiValue and sets its flag, and an unchecked box removes it and clears the
                // flag.
                holder.chk_dialog.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    if (lci.getChecked()) {

                        holder.chk_dialog.setChecked(false);
                        lci.setChecked(false);

                    } else {

                        holder.chk_dialog.setChecked(true);
                        lci.setChecked(true);

                    }

                    if (isChecked) {

                        if (!multiValue.contains(lci)) {
                            multiValue.add(lci);
                        }

                        holder.chk_dialog.setChecked(true);
                        lci.setChecked(true);

                    } else {

                        if (multiValue.contains(lci)) {

                            multiValue.remove(lci);
                            holder.chk_dialog.setChecked(false);
                            holder.chk_dialog.setChecked(false);
                            lci.setChecked(false);

                        }
                    }
                    // The callback gets the shared multiValue list object itself after each
                    // change.
                    mCallback.onClick(multiValue);
                });

                //call method for first activate
                mCallback.onClick(multiValue);

            } else {
                // In single-choice mode, the vehicle-icon type shows only an image looked up from
                // the item id, and the other types show text with the image hidden.
                if (reqNum == GlobalVariable.StatusSelectVehicleIcon) {
                    holder.mTextView.setVisibility(View.GONE);
                    holder.mImage.setVisibility(View.VISIBLE);
                    holder.mImage.setImageResource(PrimaryFunction.getVehicleIcon(lci.getItemId()));
                } else if (reqNum == GlobalVariable.StatusSelectALLVehicle || reqNum == GlobalVariable.StatusSelectVehicle) {
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mImage.setVisibility(View.GONE);
                    // Vehicle types show toString(), which is also the text the vehicle filter
                    // searches.
                    holder.mTextView.setText(lci.toString());
                } else if (reqNum == GlobalVariable.StatusSelectCompany || reqNum == GlobalVariable.StatusSelectGroup) {
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mImage.setVisibility(View.GONE);
                    // Shows the first comma-separated part; for example "Name,x,y" shows "Name",
                    // and a text with no comma is shown whole.
                    holder.mTextView.setText(lci.getItemText().split(",")[0]);
                } else {
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mImage.setVisibility(View.GONE);
                    holder.mTextView.setText(lci.getItemText());
                }
            }

            // hide keyboard
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);

            // A tap sends an id and a display text to the callback, finishes the Activity and
            // hides the soft keyboard using the tapped view's window token. Company and group send
            // the first comma-separated part of the text, and every other type sends the whole
            // text.
            holder.itemView.setOnClickListener(view -> {

                if (reqNum == GlobalVariable.StatusSelectCompany) {
                    String[] arr = lci.getItemText().split(",");
                    mCallback.onClick(lci.getItemId(), arr[0]);
                    ((Activity) context).finish();

                    if (imm != null)
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    // For companies the text needs at least three comma-separated parts. For
                    // example, "Name,u,p" stores "u" and "p" under the two SharedVariables keys
                    // after the Activity has been asked to finish.
                    SharedVariables.saveString(SharedVariables.teltonikaUsername, arr[1]);
                    SharedVariables.saveString(SharedVariables.teltonikaPassword, arr[2]);
                } else {
                    if (reqNum == GlobalVariable.StatusSelectGroup) {
                        String[] arr = lci.getItemText().split(",");
                        mCallback.onClick(lci.getItemId(), arr[0]);
                        ((Activity) context).finish();

                        if (imm != null)
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    } else {

                        mCallback.onClick(lci.getItemId(), lci.getItemText());
                        ((Activity) context).finish();

                        if (imm != null)
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "catch_onBindView" + e);
        }
    }

    @Override
    public Filter getFilter() {

        Filter filter;

        if (reqNum == GlobalVariable.StatusSelectALLVehicle || reqNum == GlobalVariable.StatusSelectVehicle) {

            filter = new Filter() {
                @Override
                protected Filter.FilterResults performFiltering(CharSequence constraint) {

                    Filter.FilterResults results = new Filter.FilterResults();
                    List<ListChoiceInterface> FilteredArrList = new ArrayList<>();

                    // If the full list is null, the displayed list becomes the search source.
                    if (mDataset == null)
                        mDataset = mDisplayedValues;

                    // A null or empty query returns the full list unchanged.
                    if (constraint == null || constraint.length() == 0) {

                        results.count = mDataset.size();
                        results.values = mDataset;

                    } else {

                        // every comma-separated part of the query must match some part of the item
                        constraint = NumberFormatting.arabicToEnglish(String.valueOf(constraint)).toLowerCase();
                        String[] stringsConstraint = constraint.toString().split("\u060c");

                        for (ListChoiceInterface lci : mDataset) {
                            int matchCount = 0;
                            String[] stringsItem = lci.toString().split("\u060c");
                            for (String _constraint : stringsConstraint) {
                                // The break makes each query part count at most once. For example,
                                // query parts "ab" and "12" keep an item split into "Abc" and
                                // "123" (2 of 2) but drop one split into "Abc" and "45" (1 of 2).
                                for (String _itemPart : stringsItem) {
                                    if (_itemPart.toLowerCase().trim().contains(_constraint.toLowerCase().trim())) {
                                        matchCount++;
                                        break;
                                    }
                                }
                            }

                            if (matchCount == stringsConstraint.length) {
                                FilteredArrList.add(lci);
                            }

                        }
                        results.count = FilteredArrList.size();
                        results.values = FilteredArrList;
                    }
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                    // Runs on the main thread, swaps the shown list for the result and redraws
                    // every row.
                    mDisplayedValues = (List<ListChoiceInterface>) results.values;
                    notifyDataSetChanged();
                }
            };

        } else {

            filter = new Filter() {
                @Override
                protected Filter.FilterResults performFiltering(CharSequence constraint) {

                    Filter.FilterResults results = new Filter.FilterResults();
                    List<ListChoiceInterface> FilteredArrList = new ArrayList<>();

                    if (mDataset == null)
                        mDataset = mDisplayedValues;

                    if (constraint == null || constraint.length() == 0) {

                        results.count = mDataset.size();
                        results.values = mDataset;

                    } else {
                        // A case-insensitive substring test with no digit conversion or splitting;
                        // for example "ab" matches "Cab 2".
                        constraint = constraint.toString().toLowerCase();
                        for (int i = 0; i < mDataset.size(); i++) {
                            String data = mDataset.get(i).getItemText();
                            if (data.toLowerCase().contains(constraint.toString())) {
                                FilteredArrList.add(mDataset.get(i));
                            }
                        }

                        results.count = FilteredArrList.size();
                        results.values = FilteredArrList;
                    }
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                    mDisplayedValues = (List<ListChoiceInterface>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, so the count shrinks and grows with the query.
        return mDisplayedValues.size();
    }
}
