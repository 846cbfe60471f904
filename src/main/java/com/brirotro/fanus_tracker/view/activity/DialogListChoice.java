/*
 * A dialog-styled activity that loads one kind of list, shows it in a RecyclerView through
 * ListChoiceAdapter, and hands the user's choice back to the caller with setResult. The kind of
 * list is chosen by an integer status read from the starting intent. initialize reads the status,
 * wires search and buttons, builds the recycler, then getButtonStatus picks a loader: an RxJava
 * network call, a LiveData observer on a repository, or the in-memory
 * GlobalVariable.CurrentVehicles. Each loader's setter fills the shared myDataset and notifies the
 * adapter. The adapter calls back through OnItemClickListener, either with a single id and value
 * or with the whole multi-selection used by the fence modes.
 */
package com.brirotro.fanus_tracker.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.ListChoiceAdapter;
import com.brirotro.fanus_tracker.databinding.DialogListMultiChoiceBinding;
import com.brirotro.fanus_tracker.interfaces.APIService;
import com.brirotro.fanus_tracker.interfaces.ListChoiceInterface;
import com.brirotro.fanus_tracker.interfaces.OnItemClickListener;
import com.brirotro.fanus_tracker.models.BasicData;
import com.brirotro.fanus_tracker.models.CompanyGroupModel;
import com.brirotro.fanus_tracker.models.FenceModel;
import com.brirotro.fanus_tracker.models.IconModel;
import com.brirotro.fanus_tracker.models.RequestVehicle.PersonModel;
import com.brirotro.fanus_tracker.models.VehicleCategoryTypeModel;
import com.brirotro.fanus_tracker.models.VehicleModel;
import com.brirotro.fanus_tracker.models.VehicleTypeModel;
import com.brirotro.fanus_tracker.repository.BasicDataRepo;
import com.brirotro.fanus_tracker.repository.FenceRepo;
import com.brirotro.fanus_tracker.repository.PersianAlphabeticRepo;
import com.brirotro.fanus_tracker.repository.PersonRepo;
import com.brirotro.fanus_tracker.repository.VehicleCategoryRepo;
import com.brirotro.fanus_tracker.repository.VehicleTypeRepo;
import com.brirotro.fanus_tracker.roomDB.persianAlphabetic.PersianAlphabetic;
import com.brirotro.fanus_tracker.utilies.ApiClient;
import com.brirotro.fanus_tracker.utilies.FileHelper;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.widget.Alerts;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The adapter is built with this activity as its listener, so the two onClick overloads and type()
 * are how ListChoiceAdapter reports selections and asks which mode is active.
 */
public class DialogListChoice extends AppCompatActivity implements OnItemClickListener {
    DialogListMultiChoiceBinding binding;
    private AlertDialog dotsLoader;
    String TAG = "DialogListChoice_tag";
    BasicDataRepo basicDataRepo;
    PersianAlphabeticRepo persianAlphabeticRepo;
    ListChoiceAdapter mAdapter;
    Alerts alerts, alertsDialog;
    /**
     * Shared row list passed to ListChoiceAdapter; every setter clears or appends to it and then
     * calls notifyDataSetChanged, so rows of any model type implementing ListChoiceInterface can
     * be mixed, e.g. a synthetic "all" row ahead of real vehicles.
     */
    List<ListChoiceInterface> myDataset = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    /**
     * Result fields that start empty; the confirm handler leaves itemId empty when no item is
     * selected.
     */
    String itemId = "";
    String itemValue = "";
    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also yields 0 for a missing key. It
     * decides the loader, the layout manager, the button set and the result handling, and type()
     * returns it as the request number.
     */
    int status;
    Bundle bundle;
    /**
     * Keys of the result intent's extras; show_all_vehicle and show_all_group also serve as the
     * ids of the synthetic "all" rows added by setVehicleList and setCompanyGroupList.
     */
    public static String
            id_key_intent = "ID_KEY_INTENT",
            value_key_intent = "VALUE_KEY_INTENT",
            reqNumber_key_intent = "REQ_NUMBER_KEY_INTENT",
            show_all_vehicle = "SHOW_ALL_VEHICLE",
            show_all_group = "SHOW_ALL_GROUP";


    /**
     * Latest multi-selection pushed by the adapter through onClick(List), replaced as a whole each
     * time; only the fence branch of the confirm handler reads it.
     */
    List<ListChoiceInterface> values = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView installs the window decor;
        // together with setFinishOnTouchOutside(false) the dialog-like window does not close on an
        // outside tap.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_list_multi_choice);
        // Exposes this activity to the layout's binding expressions.
        binding.setActivity(this);
        initialize();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Shrinks or grows the view as a circle centred on its vertical middle at x = width, where
     * width is first reduced from the right edge. With button width b and posFromRight 1, width
     * drops by b - b/2, about half a button, and by one overflow-button width more when
     * containsOverflow is set. The same reduced width is both the centre x and the full radius.
     * Every call in this class passes 1 and true.
     */
    public void circleReveal(int viewID, int posFromRight, boolean containsOverflow, final boolean isShow) {
        final View myView = findViewById(viewID);

        int width = myView.getWidth();

        if (posFromRight > 0)
            width -= (posFromRight * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        if (containsOverflow)
            width -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);

        int cx = width;
        int cy = myView.getHeight() / 2;

        Animator anim;
        if (isShow)
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, width);
        else
            anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, width, 0);

        anim.setDuration(300);

        // hide the view when the animation is done
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the hiding animation removes the view when it ends; after a show the view
                // stays visible.
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.GONE);
                }
            }
        });

        // make the view visible and start the animation
        if (isShow)
            myView.setVisibility(View.VISIBLE);
        // For a show the view was made visible just before starting, so the circle grows from
        // radius 0 over an already laid-out view.
        anim.start();
    }

    /**
     * Order matters: status must be read before the button set, the layout manager and the loader
     * are chosen, and mAdapter is created before getButtonStatus because every setter notifies it.
     */
    private void initialize() {

        alertsDialog = new Alerts(this);
        // May be null; both uses below check it before hiding or showing the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        alerts = new Alerts(this);
        persianAlphabeticRepo = new PersianAlphabeticRepo((Application) getApplicationContext());
        basicDataRepo = new BasicDataRepo(DialogListChoice.this);

//        set start status from another activity .
        bundle = getIntent().getExtras();
        if (bundle != null) {
            status = bundle.getInt(GlobalVariable.StatusButtonKey);
        }

        /*
         * status=8 fence list with point, status=9 fence list without point:
         * show confirm and cancel buttons
         * */
        if (status == GlobalVariable.StatusSelectFenceWithPoint || status == GlobalVariable.StatusSelectFenceWithoutPoint) {

            // Fence modes allow several picks, so they show the confirm and cancel pair and hide
            // the single cancel button.
            binding.linTwoBtn.setVisibility(View.VISIBLE);
            binding.linCancel.setVisibility(View.GONE);
        }

        binding.editFilterSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each text change re-filters the adapter with the full current text; the
                // filtering itself lives in ListChoiceAdapter.
                mAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.imdSearchBack.setOnClickListener(v -> {
            // Clearing the text fires the watcher, so the adapter is re-filtered with an empty
            // string before the search bar is hidden and the title bar revealed again.
            binding.editFilterSearch.setText("");
            circleReveal(R.id.lin_search_second, 1, true, false);
            circleReveal(R.id.lin_title_dialog_first, 1, true, true);

            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        binding.imgCloseSearch.setOnClickListener(v -> binding.editFilterSearch.setText(""));
        binding.imgSearch.setOnClickListener(v -> {
            // Search is not offered in icon mode, the only mode that uses the grid layout.
            if (status != GlobalVariable.StatusSelectVehicleIcon) {
                circleReveal(R.id.lin_title_dialog_first, 1, true, false);
                circleReveal(R.id.lin_search_second, 1, true, true);
                // The field is made focusable in touch mode first so that requestFocus can take
                // focus before the keyboard is asked for.
                binding.editFilterSearch.setFocusableInTouchMode(true);
                binding.editFilterSearch.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(binding.editFilterSearch, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

//        click for confirm button
        binding.btnConfirmChoiceDialog.setOnClickListener(v -> {
            /*
             *  If status =8 or 9 :
             *  collect ids and values of the selected items and return them
             *  (status =8 writes the values to a file)
             *  Otherwise :
             *  Close Activity
             * */
            if (status == GlobalVariable.StatusSelectFenceWithPoint || status == GlobalVariable.StatusSelectFenceWithoutPoint) {
                StringBuilder sb_id = new StringBuilder();
                StringBuilder sb_value = new StringBuilder();
                ArrayList<String> fence_list = new ArrayList<>();

                // Worked example, no-point mode with two selected fences of ids 4 and 7 and texts
                // A and B: sb_id becomes "4,7," and sb_value "A,B,", and the trailing commas are
                // cut below to "4,7" and "A,B". In with-point mode the texts go to fence_list
                // instead.
                for (ListChoiceInterface responseModel : values) {
                    sb_id.append(responseModel.getItemId()).append(",");

                    if (status == GlobalVariable.StatusSelectFenceWithPoint) {
                        fence_list.add(responseModel.getItemText());
                    } else {
                        sb_value.append(responseModel.getItemText()).append(",");
                    }
                }
                itemId = sb_id.toString();

                // With no selection sb_id is empty and substring(0, -1) would throw, so itemId
                // stays "". When it is non-empty, each item also appended to sb_value in no-point
                // mode, so cutting its last comma is safe too.
                if (itemId.length() > 0) {
                    itemId = itemId.substring(0, itemId.length() - 1);

                    if (status == GlobalVariable.StatusSelectFenceWithoutPoint) {

                        itemValue = sb_value.toString();
                        itemValue = itemValue.substring(0, itemValue.length() - 1);
                    }

                }
                Intent intent = new Intent();
                if (status == GlobalVariable.StatusSelectFenceWithPoint) {
                    // In with-point mode the caller receives the path of the file FileHelper
                    // writes from the fence texts, not the texts themselves.
                    File file = FileHelper.writeListToFile(this, fence_list);
                    intent.putExtra(value_key_intent, file.getPath());
                } else {
                    intent.putExtra(value_key_intent, itemValue);
                }
                intent.putExtra(id_key_intent, itemId);
                // The status travels back as the request number so the caller can tell which list
                // answered.
                intent.putExtra(reqNumber_key_intent, type());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // In the other modes any result comes from onClick(String, String) when an item is
                // tapped; confirm only closes.
                finish();
            }

        });

        binding.btnCancelChoiceDialog.setOnClickListener(v -> {
            finish();
        });

        binding.btnCancel.setOnClickListener(v -> {
            finish();
        });

        binding.recyclerChoiceDialog.setHasFixedSize(true);
        // Icons are shown in a two-column grid, every other list as a single column.
        if (status == GlobalVariable.StatusSelectVehicleIcon) {
            mLayoutManager = new GridLayoutManager(this, 2);
        } else {
            mLayoutManager = new LinearLayoutManager(this);
        }

        binding.recyclerChoiceDialog.setLayoutManager(mLayoutManager);
        mAdapter = new ListChoiceAdapter(this, myDataset, this);
        binding.recyclerChoiceDialog.setAdapter(mAdapter);

        // Runs last because the synchronous loaders fill myDataset and notify mAdapter
        // immediately.
        getButtonStatus(status);
    }

    /**
     * Each case fills myDataset either right away or later on the main thread; a status matching
     * no case leaves the list empty with only the layout's own title.
     */
    private void getButtonStatus(int status) {
        switch (status) {
            case GlobalVariable.StatusSelectCompany:
                /*company list*/
                getCompanyList();
                break;
            case GlobalVariable.StatusSelectGroup:
                /*get group list*/
                getGroupList();
                break;
            case GlobalVariable.StatusSelectALLVehicle:
                /*get vehicle list with an "all vehicles" item*/
                try {
                    // Vehicles come from the in-memory CurrentVehicles rather than a fetch; an
                    // empty set or any exception leaves the list empty.
                    if (GlobalVariable.CurrentVehicles.size() > 0) {
                        setVehicleList(getResources().getString(R.string.choose_vehicle), GlobalVariable.CurrentVehicles.getVehicleList());
                    }
                } catch (Exception e) {
                }
                break;
            case GlobalVariable.StatusSelectVehicle:
                /*get vehicle list only*/
                try {
                    if (GlobalVariable.CurrentVehicles.size() > 0) {
                        setJustVehicleList(getResources().getString(R.string.choose_vehicle), GlobalVariable.CurrentVehicles.getVehicleList());
                    }
                } catch (Exception ignored) {
                }

                break;
            case GlobalVariable.StatusSelectVehicleType:
                /*vehicle type table*/
                try {
                    // observe ties the callback to this activity's lifecycle, so the setter runs
                    // on each emission while the activity is active and stops when it is
                    // destroyed.
                    new VehicleTypeRepo(this).getVehicleType().observe(this, vehicleTypeModels -> setVehicleTypeList(getResources().getString(R.string.vehicle_type), vehicleTypeModels));
                } catch (Exception ignored) {
                }
                break;
            case GlobalVariable.StatusSelectVehicleIcon:
                /*vehicle icon table*/
                try {
                    // Icons come from PrimaryFunction synchronously; an empty result leaves the
                    // list and title untouched.
                    List<IconModel> iconModels = PrimaryFunction.getAllVehicleIcon();
                    if (iconModels.size() > 0) {
                        setVehicleIconList(getResources().getString(R.string.select_icon), iconModels);
                    }
                } catch (Exception ignored) {
                }
                break;
            case GlobalVariable.StatusSelectPlaqueAlphabetic:
                /*get plaque table*/
                try {
                    getPersianAlphabetic();
                } catch (Exception e) {
                    Log.i(TAG, "catch_setAlphaTable_e=" + e);
                }
                break;
            case GlobalVariable.StatusSelectFenceWithPoint:
                /*get fence list with point*/
                try {
                    // The boolean given to getFenceList is the only difference between the two
                    // fence cases; both emissions go to setFenceList.
                    new FenceRepo(DialogListChoice.this).getFenceList(true, null).observe(this, this::setFenceList);
                } catch (Exception e) {
                    Log.e(TAG, "catch_StatusSelectFenceWithPoint_e=" + e);
                }
                break;
            case GlobalVariable.StatusSelectFenceWithoutPoint:
                /*get fence list without point*/
                try {
                    new FenceRepo(DialogListChoice.this).getFenceList(false, null).observe(this, this::setFenceList);
                } catch (Exception e) {
                    Log.i(TAG, "catch_StatusSelectFenceWithoutPoint_e=" + e);
                }
                break;
            case GlobalVariable.StatusSelectVehicleCategoryType:
                /*get vehicle Category table*/
                try {
                    new VehicleCategoryRepo(this).getVehicleCategoryType().observe(this, vehicleCategoryTypeModels -> setVehicleCategoryTypeList(getResources().getString(R.string.request_select_category), vehicleCategoryTypeModels));
                } catch (Exception ignored) {
                }
                break;
            case GlobalVariable.StatusSelectPerson:
                /*get person table*/
                try {
                    new PersonRepo(this).getPerson().observe(this, personModels -> setPersonList(getResources().getString(R.string.request_users), personModels));
                } catch (Exception ignored) {
                }
                break;
            case GlobalVariable.StatusSelectRequestPriority:
                /*get priority from local data (degree of urgency)*/
                try {
                    // The four request cases below differ only in the GlobalVariable group key
                    // passed to getBasicData and the title shown.
                    new BasicDataRepo(this).getBasicData(GlobalVariable.GroupKeyPriority, "text").observe(this, basicDataList -> setBasicData(getResources().getString(R.string.request_degree_of_urgency), basicDataList));
                } catch (Exception e) {
                    Log.e(TAG, "catch_StatusSelectRequestPriority_e=" + e);
                }
                break;
            case GlobalVariable.StatusSelectRequestMissionSubject:
                /*get mission subject from local data (Subject of mission)*/
                try {
                    new BasicDataRepo(this).getBasicData(GlobalVariable.GroupKeyMissionSubject, "text").observe(this, basicDataList -> setBasicData(getResources().getString(R.string.request_subject_of_mission), basicDataList));
                } catch (Exception e) {
                    Log.e(TAG, "catch_StatusSelectRequestMissionSubject_e=" + e);
                }
                break;
            case GlobalVariable.StatusSelectRequestProjectType:
                /*get project from local data (Type of  project)*/
                try {
                    new BasicDataRepo(this).getBasicData(GlobalVariable.GroupKeyProjectType, "text").observe(this, basicDataList -> setBasicData(getResources().getString(R.string.request_type_of_project), basicDataList));
                } catch (Exception e) {
                    Log.e(TAG, "catch_StatusSelectRequestProjectType_e=" + e);
                }
                break;
            case GlobalVariable.StatusSelectRequestBasisOperation:
                /*get operation Basic from local data (Basis of operation)*/
                try {
                    new BasicDataRepo(this).getBasicData(GlobalVariable.GroupKeyBasisOperation, "text").observe(this, basicDataList -> setBasicData(getResources().getString(R.string.request_basis_of_operation), basicDataList));
                } catch (Exception e) {
                    Log.e(TAG, "catch_StatusSelectRequestBasisOperation_e=" + e);
                }

                break;
        }

    }

    /**
     * Clearing first makes each LiveData emission replace the list instead of appending to it; on
     * a null list the rows are cleared and the title is left as it was.
     */
    private void setBasicData(String title, List<BasicData> basicDataList) {
        myDataset.clear();
        if (basicDataList != null) {
            myDataset.addAll(basicDataList);
            mAdapter.notifyDataSetChanged();
            binding.txtTitleDialog.setText(title);
        }
    }

    /**
     * Same replace-on-emission pattern as setBasicData, with a fixed title for both fence modes.
     */
    private void setFenceList(List<FenceModel> fence) {
        myDataset.clear();
        if (fence != null) {
            String title = getResources().getString(R.string.select_fence);
            myDataset.addAll(fence);
            mAdapter.notifyDataSetChanged();
            binding.txtTitleDialog.setText(title);
        }

    }

    /**
     * Seeds the table from the array below, one row per entry with its index as id, and is called
     * only from getPersianAlphabetic when the observed table is empty.
     */
    private void setAlphaTable() {
        String[] farsiString = {"\u0622", "\u0628", "\u067e", "\u062a", "\u062b", "\u062c", "\u0686", "\u062d", "\u062e", "\u062f", "\u0630", "\u0631", "\u0632", "\u0698", "\u0633", "\u0634", "\u0635", "\u0636", "\u0637", "\u0638", "\u0639", "\u063a", "\u0641", "\u0642", "\u06a9", "\u06af", "\u0644", "\u0645", "\u0646", "\u0648", "\u0647", "\u06cc"};
        // Existing rows are removed before the insert, so the table ends up holding exactly the
        // seeded rows.
        persianAlphabeticRepo.deleteAll();
        PersianAlphabetic persianAlphabetic;
        List<PersianAlphabetic> persianAlphabetics = new ArrayList<>();
        // Ids are the array indexes "0" to "31" as strings.
        for (int i = 0; i < farsiString.length; i++) {
            persianAlphabetic = new PersianAlphabetic();
            persianAlphabetic.setCharId("" + i);
            persianAlphabetic.setCharText("" + farsiString[i]);
            persianAlphabetics.add(persianAlphabetic);
        }
        // The observer that found the table empty receives the new rows.
        persianAlphabeticRepo.insertPersianAlphabetic(persianAlphabetics);
    }

    /**
     * The first emission of an empty table triggers seeding; the emission after the insert has
     * rows and shows them through setAlphaList. A null emission is ignored.
     */
    private void getPersianAlphabetic() {
        persianAlphabeticRepo.getPersianAlphabetic().observe(
                this,
                persianAlphabetics -> {

                    if (persianAlphabetics != null) {
                        if (persianAlphabetics.size() > 0) {
                            setAlphaList(persianAlphabetics);
                        } else {
                            setAlphaTable();
                        }
                    }
                }
        );

    }

    /**
     * Shows the loader first, and every exit dismisses it: a response of any code, onError, or an
     * exception thrown while building the request. Only an HTTP 200 with a non-null body fills the
     * list, and the 1 passed on selects the company title.
     */
    private void getCompanyList() {
        showProgressBar();
        try {
            APIService service = ApiClient.getClient(this).create(APIService.class);
            // The request runs on the io scheduler and its result arrives on the main thread,
            // which the setters need because they change views and the adapter.
            service.getCompanyList(PrimaryFunction.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<CompanyGroupModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<List<CompanyGroupModel>> response
                        ) {
                            Log.i(TAG, "response_get_company=" + response.code());
                            if (response.code() == 200) {
                                List<CompanyGroupModel> companyGroupModels = response.body();
                                if (companyGroupModels != null) {
                                    setCompanyGroupList(1, companyGroupModels);
                                }
                            }
                            dotsLoader.dismiss();

                        }

                        @Override
                        public void onError(Throwable e) {
                            dotsLoader.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            // The failure is written to the log file on external storage as well as to logcat.
            FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " company list " + e);
            dotsLoader.dismiss();
            Log.e(TAG, "get_company=" + e);
        }

    }

    /**
     * Same flow as getCompanyList, but the request is scoped to the company id from
     * PrimaryFunction and the 2 passed on selects the group title and the "all" row.
     */
    private void getGroupList() {
        showProgressBar();
        try {
            APIService service = ApiClient.getClient(this).create(APIService.class);
            service.getGroupList(PrimaryFunction.getToken(), PrimaryFunction.getCompanyId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<List<CompanyGroupModel>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<List<CompanyGroupModel>> response
                        ) {

                            if (response.code() == 200) {
                                List<CompanyGroupModel> groupModels = response.body();
                                if (groupModels != null) {
                                    setCompanyGroupList(2, groupModels);
                                }
                            }
                            dotsLoader.dismiss();

                        }

                        @Override
                        public void onError(Throwable e) {
                            dotsLoader.dismiss();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            FileHelper.saveLogOnSD(getResources().getString(R.string.request_catch_log) + " group list:" + e);
            Log.e(TAG, "get_group=" + e);
            dotsLoader.dismiss();
        }

    }


    /**
     * Keeps the shown loader dialog in a field so the network callbacks can dismiss it.
     */
    private void showProgressBar() {
        dotsLoader = alertsDialog.showDotsLoader();
    }

    /**
     * Adds a synthetic first row with id show_all_vehicle only when there is more than one
     * vehicle: 3 vehicles give 4 rows, a single vehicle gives 1. Each real vehicle's display text
     * is set from PrimaryFunction.getItemText, changing the passed models before they are added.
     */
    private void setVehicleList(String title, List<VehicleModel> vehicleModels) {
        if (vehicleModels.size() > 1) {
            VehicleModel responseModel = new VehicleModel();
            responseModel.setVehicleId(show_all_vehicle);
            responseModel.setDriver(getResources().getString(R.string.all_vehicle));
            responseModel.setVehicleItem(getResources().getString(R.string.all_vehicle));

            myDataset.add(responseModel);
        }
        for (VehicleModel vehicleModel : vehicleModels) {
            vehicleModel.setVehicleItem(PrimaryFunction.getItemText(vehicleModel));
        }
        myDataset.addAll(vehicleModels);
        mAdapter.notifyDataSetChanged();
        binding.txtTitleDialog.setText(title);
    }

    private void setAlphaList(List<PersianAlphabetic> persianAlphabetics) {

        // The title is fixed here rather than passed in, unlike the other setters. Cleared first,
        // as in setBasicData, so each emission replaces the list.
        myDataset.clear();
        myDataset.addAll(persianAlphabetics);
        mAdapter.notifyDataSetChanged();
        binding.txtTitleDialog.setText(getResources().getString(R.string.select_plaque));
    }

    /**
     * Appends without clearing; it is reached once, synchronously, from getButtonStatus.
     */
    private void setVehicleIconList(String title, List<IconModel> iconModels) {
        myDataset.addAll(iconModels);
        mAdapter.notifyDataSetChanged();
        binding.txtTitleDialog.setText(title);


    }


    /**
     * Rows with a null or empty item id are skipped, so ids "1", "", null and "4" yield two rows;
     * a null list changes nothing, not even the title.
     */
    private void setVehicleTypeList(String title, List<VehicleTypeModel> vehicleTypeModels) {

        if (vehicleTypeModels != null) {
            for (VehicleTypeModel vehicleTypeModel : vehicleTypeModels) {
                if (vehicleTypeModel.getItemId() != null && !vehicleTypeModel.getItemId().equals("")) {
                    myDataset.add(vehicleTypeModel);
                }
            }
            mAdapter.notifyDataSetChanged();
            binding.txtTitleDialog.setText(title);

        }
    }

    /**
     * Same id filter and null handling as setVehicleTypeList, for vehicle categories.
     */
    private void setVehicleCategoryTypeList(String title, List<VehicleCategoryTypeModel> vehicleCategoryTypeModels) {

        if (vehicleCategoryTypeModels != null) {
            for (VehicleCategoryTypeModel vehicleCategoryTypeModel : vehicleCategoryTypeModels) {
                if (vehicleCategoryTypeModel.getItemId() != null && !vehicleCategoryTypeModel.getItemId().equals("")) {
                    myDataset.add(vehicleCategoryTypeModel);
                }
            }
            mAdapter.notifyDataSetChanged();
            binding.txtTitleDialog.setText(title);

        }
    }

    /**
     * Same id filter and null handling as setVehicleTypeList, for persons.
     */
    private void setPersonList(String title, List<PersonModel> personModels) {

        if (personModels != null) {
            for (PersonModel personModel : personModels) {
                if (personModel.getItemId() != null && !personModel.getItemId().equals("")) {
                    myDataset.add(personModel);
                }
            }
            mAdapter.notifyDataSetChanged();
            binding.txtTitleDialog.setText(title);

        }


    }

    /**
     * Like setVehicleList but without the "all vehicles" row, so the row count equals the vehicle
     * count.
     */
    private void setJustVehicleList(String title, List<VehicleModel> vehicleModels) {

        for (VehicleModel vehicleModel : vehicleModels) {
            vehicleModel.setVehicleItem(PrimaryFunction.getItemText(vehicleModel));
        }

        myDataset.addAll(vehicleModels);
        mAdapter.notifyDataSetChanged();
        binding.txtTitleDialog.setText(title);

    }

    /**
     * typeCompanyGroup 1 gives the company title; 2 gives the group title and, with more than one
     * group, a leading row with id show_all_group, so 3 groups give 4 rows. Any other value leaves
     * the title empty and adds only the given models.
     */
    private void setCompanyGroupList(int typeCompanyGroup, List<CompanyGroupModel> companyGroupModels) {
        String title = "";

        if (typeCompanyGroup == 1) {
            title = getResources().getString(R.string.select_company);
        } else if (typeCompanyGroup == 2) {
            title = getResources().getString(R.string.select_group);
            if (companyGroupModels.size() > 1) {
                CompanyGroupModel responseModel = new CompanyGroupModel();
                responseModel.setCompanyId(show_all_group);
                responseModel.setCName(getResources().getString(R.string.all_group));
                myDataset.add(responseModel);
            }
        }

        myDataset.addAll(companyGroupModels);
        mAdapter.notifyDataSetChanged();
        binding.txtTitleDialog.setText(title);
    }

    @Override
    public void onClick(String id, String value) {
        itemId = id;
        itemValue = value;
        Intent intent = new Intent();
        intent.putExtra(value_key_intent, itemValue);
        intent.putExtra(id_key_intent, itemId);
        intent.putExtra(reqNumber_key_intent, type());
        setResult(RESULT_OK, intent);

    }

    @Override
    public int type() {
        return status;
    }

    @Override
    public void onClick(List<ListChoiceInterface> values) {
        this.values = values;
    }


}
