/*
 * Shows vehicles as cards in a RecyclerView and lets the user search them and move to per-vehicle
 * screens. The constructor copies the given vehicles into two lists. vehicleList keeps all of
 * them, and filterList holds the rows on screen; binding, counting and indexOf all read
 * filterList. filterData rebuilds filterList from vehicleList and redraws the list. Each bind
 * fills the card from the model and sets click listeners that either navigate or show a warning,
 * several of them gated by boolMenuArray. Navigation hands the chosen vehicle id to the target
 * screen by writing a static field of that fragment before creating it, or as an intent extra for
 * the route screen.
 */
package com.brirotro.fanus_tracker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.databinding.CardviewVehiclesBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.NumberFormatting;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.view.activity.ShowRouteMapActivity;
import com.brirotro.fanus_tracker.view.fragment.CommandFragment;
import com.brirotro.fanus_tracker.view.fragment.EditVehicleFragment;
import com.brirotro.fanus_tracker.view.fragment.FeaturesFragment;
import com.brirotro.fanus_tracker.view.fragment.HomeFragment;
import com.brirotro.fanus_tracker.view.fragment.ReportFragment;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.brirotro.fanus_tracker.widget.FragmentView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerVehicleAdapter extends RecyclerView.Adapter<RecyclerVehicleAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Every vehicle given to the constructor; it is not changed afterwards, so each filter pass
     * starts from the full set.
     */
    private final List<VehicleModel> vehicleList = new ArrayList<>();
    /**
     * Rows currently shown. It starts as a copy of all vehicles and is refilled by filterData.
     */
    private final List<VehicleModel> filterList = new ArrayList<>();
    /**
     * Access flags read by index in the click listeners: 2 for report, 3 for edit, 4 for
     * notification and 5 for command. The array needs at least six entries, or those clicks throw.
     */
    boolean[] boolMenuArray;


    /**
     * The caller's list is copied into both internal lists, so later changes to it are not seen.
     * The flag array is kept by reference.
     */
    public RecyclerVehicleAdapter(Context mContext, List<VehicleModel> vehicleList, boolean[] boolMenuArray) {
        this.mContext = mContext;
        this.boolMenuArray = boolMenuArray;
        this.vehicleList.addAll(vehicleList);
        this.filterList.addAll(vehicleList);
    }

    @NonNull
    @Override
    public RecyclerVehicleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated without attaching it to the parent, because RecyclerView adds the
        // item view itself.
        return new RecyclerVehicleAdapter.MyViewHolder(CardviewVehiclesBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Positions index filterList, so they refer to the filtered rows and not to the full list.
        final VehicleModel vehicleModel = filterList.get(position);
        // A null entry binds nothing, so a recycled holder keeps the previous row's content and
        // listeners.
        if (vehicleModel != null) {

            holder.binding.setModel(vehicleModel);
            // Concatenation turns whatever getCreditDate returns into the string that the DateTime
            // checks expect.
            String mCreditDate = vehicleModel.getCreditDate() + "";
            // With limited credit, the type label is shown and the credit text shows the remaining
            // credit with the credit icon. The background is red when isExpireCreditDate returns
            // false and white when it returns true.
            if (!DateTime.isUnlimitedCredit(mCreditDate)) {
                holder.binding.txtVehicleType.setVisibility(View.VISIBLE);
                holder.binding.txvCredit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_credit, 0, 0, 0);
                PrimaryFunction.setCreditDay(this.mContext, holder.binding.txvCredit, vehicleModel.getCreditDate());
                if (!DateTime.isExpireCreditDate(mCreditDate))
                    holder.binding.linVehicle.setBackgroundColor(mContext.getResources().getColor(R.color.colorDisableRed));
                else
                    holder.binding.linVehicle.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                // With unlimited credit, the credit text shows the vehicle type title with the
                // type icon, so the separate type label is hidden.
                holder.binding.txtVehicleType.setVisibility(View.GONE);
                holder.binding.txvCredit.setText(vehicleModel.getVehicleTypeTitle());
                holder.binding.txvCredit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vehicle_type, 0, 0, 0);
            }

            String androidIconId = vehicleModel.getAndroidIconId();
            // Only a row with a report time shows time, speed, temperature and humidity, and picks
            // its icon by engine state.
            if (vehicleModel.getDateTime() != null) {
                String dateTime = DateTime.getPersianDateTime(vehicleModel.getDateTime(), "yyyy-MM-dd HH:mm:ss", "y/m/d H:i:s", "Asia/Tehran");
                holder.binding.txvDateTime.setText(dateTime);
                holder.binding.txvSpeed.setText(Html.fromHtml("<span>" + vehicleModel.getSpeed() + "<small> km/h</small></span>"));
                // Temperature 300.0 with humidity 0 or 300 shows "off" in both fields. Any other
                // pair prints the raw values with units, for example 24.5 and 40 give 24.5 ℃ and
                // 40 %.
                if (vehicleModel.getTemperature() == 300.0 && vehicleModel.getHumidity() == 0 ||
                        vehicleModel.getTemperature() == 300.0 && vehicleModel.getHumidity() == 300) {
                    holder.binding.txvTemperature.setText(Html.fromHtml("<span>off</span>"));
                    holder.binding.txvHumidity.setText(Html.fromHtml("<span>off</span>"));
                } else {
                    holder.binding.txvTemperature.setText(Html.fromHtml("<span>" + vehicleModel.getTemperature() + "<small> ℃</small></span>"));
                    holder.binding.txvHumidity.setText(Html.fromHtml("<span>" + vehicleModel.getHumidity() + "<small> %</small></span>"));
                }
                // When isOn is true, the icon is shown as loaded. Otherwise the same bitmap is
                // passed through HomeFragment.toGrayscale first.
                if (vehicleModel.isOn()) {
                    holder.binding.imgVehicle.setImageBitmap(PrimaryFunction.getVehicleBitmap(mContext, androidIconId));
                } else {
                    Bitmap bitmap = PrimaryFunction.getVehicleBitmap(mContext, androidIconId);
                    Bitmap grayscale = HomeFragment.toGrayscale(bitmap);
                    holder.binding.imgVehicle.setImageBitmap(grayscale);
                }
            } else {
                // Without a report time, the icon is shown as loaded and the four value texts are
                // emptied, so a recycled holder shows nothing from its previous row.
                holder.binding.imgVehicle.setImageBitmap(PrimaryFunction.getVehicleBitmap(mContext, androidIconId));
                holder.binding.txvDateTime.setText("");
                holder.binding.txvSpeed.setText("");
                holder.binding.txvTemperature.setText("");
                holder.binding.txvHumidity.setText("");
            }

            // The plate block appears only when all four parts are non-null and non-empty.
            // Otherwise it is hidden, which also clears a plate left by a recycled holder.
            if (vehicleModel.getP1() != null && vehicleModel.getP2() != null && vehicleModel.getP3() != null && vehicleModel.getP4() != null) {
                if (!vehicleModel.getP1().equals("") && !vehicleModel.getP2().equals("") && !vehicleModel.getP3().equals("") && !vehicleModel.getP4().equals("")) {
                    holder.binding.linPlaqueNumber.setVisibility(View.VISIBLE);
                    holder.binding.linPlaque.txvP1.setText(vehicleModel.getP1());
                    holder.binding.linPlaque.txvP2.setText(vehicleModel.getP2());
                    holder.binding.linPlaque.txvP3.setText(vehicleModel.getP3());
                    holder.binding.linPlaque.txvP4.setText(vehicleModel.getP4());
                } else
                    holder.binding.linPlaqueNumber.setVisibility(View.GONE);
            } else
                holder.binding.linPlaqueNumber.setVisibility(View.GONE);
            PrimaryFunction.setVehicleCode(mContext, holder.binding.txvCode, vehicleModel.getCode(), vehicleModel.getUniqueCode());


            // Each listener captures this row's model, so every bind replaces the previous row's
            // listeners. A row without a report time warns. Otherwise the id goes to
            // HomeFragment.select_vid before the fragment is created, and bottom navigation item 3
            // is selected.
            holder.binding.linLocation.setOnClickListener(new OnSingleClickListener() {
                public void onSingleClick(View v) {
                    if (vehicleModel.getDateTime() == null) {
                        Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.no_data_module), true);
                    } else {
                        HomeFragment.select_vid = vehicleModel.getVehicleId();
                        FragmentView.replaceFragmentWithStack(mContext, HomeFragment.newInstance(), GlobalVariable.HomeFragmentKey, GlobalVariable.EnterAnimationKey);
                        MainActivity.BottomNavigationInterface.changeId(3);
                    }
                }
            });


            // Same check on the report time. The route screen is an activity started with the
            // vehicle id as an extra; a null id does nothing.
            holder.binding.linShowRoute.setOnClickListener(new OnSingleClickListener() {
                public void onSingleClick(View v) {
                    if (vehicleModel.getDateTime() == null) {
                        Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.no_data_module), true);
                    } else {
                        String selectVID = vehicleModel.getVehicleId();
                        if (selectVID != null) {
                            Intent intent = new Intent(mContext, ShowRouteMapActivity.class);
                            intent.putExtra(GlobalVariable.VehicleIdKey, selectVID);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });


            // Needs flag 2. The id is written to ReportFragment.SelectVId before the fragment
            // replaces the current one, and bottom navigation item 1 is selected.
            holder.binding.linReport.setOnClickListener(new OnSingleClickListener() {
                public void onSingleClick(View v) {
                    if (boolMenuArray[2]) {
                        ReportFragment.SelectVId = vehicleModel.getVehicleId();
                        FragmentView.replaceFragmentWithStack(mContext, ReportFragment.newInstance(), GlobalVariable.ReportFragmentKey, GlobalVariable.EnterAnimationKey);
                        MainActivity.BottomNavigationInterface.changeId(1);
                    } else
                        Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.no_access_menu), true);
                }
            });


            // Edit and command both hand over the id through FeaturesFragment.SelectVehicleId.
            // Both are added with a null tag and leave the bottom navigation unchanged.
            holder.binding.linEdit.setOnClickListener(new OnSingleClickListener() {
                public void onSingleClick(View v) {
                    if (boolMenuArray[3]) {
                        FeaturesFragment.SelectVehicleId = vehicleModel.getVehicleId();
                        FragmentView.replaceFragmentWithStack(mContext, EditVehicleFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
                    } else
                        Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.no_access_menu), true);
                }
            });

            // With access, only a fixed toast is shown and no screen opens.
            holder.binding.linNotification.setOnClickListener(new OnSingleClickListener() {
                public void onSingleClick(View v) {
                    if (boolMenuArray[4]) {
                        Alerts.showToast(mContext, "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc");
                    } else
                        Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.no_access_menu), true);
                }
            });


            holder.binding.linCommand.setOnClickListener(new OnSingleClickListener() {
                public void onSingleClick(View v) {
                    if (boolMenuArray[5]) {
                        FeaturesFragment.SelectVehicleId = vehicleModel.getVehicleId();
                        FragmentView.replaceFragmentWithStack(mContext, CommandFragment.newInstance(), null, GlobalVariable.EnterAnimationKey);
                    } else
                        Alerts.showWarningDialog(mContext, mContext.getResources().getString(R.string.no_access_menu), true);
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /** The row showing the vehicle, or -1. */
    public int indexOf(VehicleModel vehicleModel) {
        return filterList.indexOf(vehicleModel);
    }

    @Override
    public int getItemCount() {
        // The count follows filterList so that it matches the positions used in onBindViewHolder.
        return filterList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The card binding, kept so that onBindViewHolder can reach the card's views and model.
         */
        CardviewVehiclesBinding binding;

        public MyViewHolder(CardviewVehiclesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * An empty query restores every vehicle. Any other query is kept when one of ten text fields
     * of a vehicle, lowered, contains it; null fields are skipped, and the order of vehicleList is
     * kept. For example, "12" keeps a vehicle whose P1 is "12" or whose SIM number holds "12".
     */
    public void filterData(String searchPlaque) {
        filterList.clear();

        if (searchPlaque.equals("")) {
            filterList.addAll(vehicleList);
        } else {
            // fields are compared in lower case, so the query is lowered too
            String extractedValue = NumberFormatting.arabicToEnglish(searchPlaque).toLowerCase();
            for (VehicleModel vehicleModel : vehicleList) {
                if ((vehicleModel.getDriver() != null && vehicleModel.getDriver().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getP1() != null && vehicleModel.getP1().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getP2() != null && vehicleModel.getP2().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getP3() != null && vehicleModel.getP3().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getP4() != null && vehicleModel.getP4().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getCode() != null && vehicleModel.getCode().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getPlaqueNumber() != null && vehicleModel.getPlaqueNumber().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getSimCardNumber() != null && vehicleModel.getSimCardNumber().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getVehicleTypeTitle() != null && vehicleModel.getVehicleTypeTitle().toLowerCase().contains(extractedValue)) ||
                        (vehicleModel.getUniqueCode() != null && vehicleModel.getUniqueCode().toLowerCase().contains(extractedValue))) {
                    filterList.add(vehicleModel);
                }
            }
        }
        // The whole list is redrawn, because rows may have been added or removed anywhere.
        notifyDataSetChanged();
    }

}
