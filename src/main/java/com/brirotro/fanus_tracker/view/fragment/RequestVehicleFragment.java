/*
 * Builds a vehicle request form whose sections are shown or hidden by a JSON settings record. It
 * collects the user's entries from list-choice dialogs, map picks, date pickers and text fields,
 * checks the visible required entries, and submits one RequestVehicle through RequestVehicleRepo.
 * onCreate registers three activity-result launchers. onCreateView then inflates the binding, runs
 * initialize (adapters, listeners, settings load and map result listeners) and wires the click
 * handlers. The callbacks and handlers share state in fields: statusBasicData routes the one
 * basic-data launcher's result to one of four fields, two lists back the recyclers, and the map
 * results fill originLocation and destinations. Confirm runs formIsValid before sendRequest, and
 * the order matters because validation also copies the shared dates into each vehicle detail.
 */
package com.brirotro.fanus_tracker.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirotro.fanus_tracker.R;
import com.brirotro.fanus_tracker.adapter.RecyclerSelectPersonAdapter;
import com.brirotro.fanus_tracker.adapter.RecyclerSelectVehicleAdapter;
import com.brirotro.fanus_tracker.adapter.SpinnerParameterAdapter;
import com.brirotro.fanus_tracker.databinding.FragmentRequestVehicleBinding;
import com.brirotro.fanus_tracker.interfaces.OnSingleClickListener;
import com.brirotro.fanus_tracker.models.BasicData;
import com.brirotro.fanus_tracker.models.RequestVehicle.Destination;
import com.brirotro.fanus_tracker.models.RequestVehicle.DetailFormModel;
import com.brirotro.fanus_tracker.models.RequestVehicle.PersonModel;
import com.brirotro.fanus_tracker.models.RequestVehicle.RequestFormModel;
import com.brirotro.fanus_tracker.models.RequestVehicle.VehicleTypeDetail;
import com.brirotro.fanus_tracker.repository.RequestVehicleRepo;
import com.brirotro.fanus_tracker.repository.SettingRepo;
import com.brirotro.fanus_tracker.roomDB.requestVehicle.RequestVehicle;
import com.brirotro.fanus_tracker.utilies.DateTime;
import com.brirotro.fanus_tracker.utilies.PrimaryFunction;
import com.brirotro.fanus_tracker.variables.GlobalVariable;
import com.brirotro.fanus_tracker.view.activity.DialogListChoice;
import com.brirotro.fanus_tracker.view.activity.MainActivity;
import com.brirotro.fanus_tracker.widget.Alerts;
import com.brirotro.fanus_tracker.widget.FragmentView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists and map picks live in fields. Values picked from dialogs live on their TextViews, with the
 * display text as the text and the id as the tag, and sendRequest reads both back.
 */
public class RequestVehicleFragment extends BaseFragment {

    //region fields
    public static final String SELECT_ORIGIN = "SelectOrigin";
    /**
     * Along with SELECT_ORIGIN, each key does two jobs: it registers a fragment-result listener in
     * initForm, and it is the mode passed to MapFragment.newInstance. The listener expects a
     * LatLng list stored under "LocationList" in that result.
     */
    public static final String SELECT_DESTINATION = "SelectDestination";

    /**
     * These keys are matched against DetailFormModel.getKey() in buildDynamicForm and formIsValid,
     * so each value must equal the key used in the settings JSON exactly. Keys that match no case
     * fall through both switches with no effect.
     */
    private static final String DETAILS_CONTAINER = "detailsContainer";
    private static final String BOX_USERS = "users";
    private static final String BOX_DESCRIPTION = "description";
    private static final String BOX_VEHICLES = "vehicles";
    private static final String BOX_LOCATIONS_CONTAINER = "locationsContainer";
    private static final String FIELD_START_LOCATION = "startLocation";
    private static final String FIELD_END_LOCATION = "endLocation";
    private static final String FIELD_END_DATE = "endDate";
    private static final String FIELD_START_DATE = "startDate";
    private static final String BOX_PASSENGERS = "passengers";
    private static final String BOX_LIVE = "live";
    private static final String FIELD_PRIORITY = "priority";
    private static final String FIELD_PROJECT_TYPE = "projectType";
    private static final String FIELD_MISSION_SUBJECT = "missionSubject";
    private static final String BOX_DATES_CONTAINER = "datesContainer";
    private static final String FIELD_BASIS_OPERATION = "basisOperation";
    private static final String FIELD_BOARDING_LOCATION = "bordingLocation";
    /**
     * Assigned in onCreateView; the launcher callbacks and click handlers all write through it.
     */
    private FragmentRequestVehicleBinding binding;
    /**
     * Filled once in onAttach with the host activity; the onBackPressed calls cast it to Activity.
     */
    private Context context;
    /**
     * Records which basic-data field the next result from activityResultLauncherBasicData fills;
     * each of the four click handlers sets it just before launching.
     */
    private int statusBasicData = 0;
    private RecyclerSelectVehicleAdapter recyclerSelectVehicleAdapter;
    private RecyclerSelectPersonAdapter recyclerSelectPersonAdapter;
    /**
     * Starts as an empty model and is replaced once the settings JSON parses; formIsValid walks
     * its form models.
     */
    private RequestFormModel requestForm = new RequestFormModel();
    /**
     * Holds "lat,lng" from the first point of the origin map result, for example "35.7,51.4". It
     * stays null until a pick, is handed back to MapFragment, and is sent as locationStart.
     */
    private String originLocation;
    /**
     * The spinner position. 0 is the vehicle-type entry and 1 the category entry, following the
     * order in getVehicleTypeData, and it decides which list txtSelectType opens.
     */
    private int selectType = 0;
    /**
     * Names typed by the user, handed to the person adapter in initialize; after each add the
     * adapter is told the data changed.
     */
    private final List<PersonModel> personList = new ArrayList<>();
    /**
     * Not final, because every destination result replaces it with a new list ordered by index.
     */
    private List<Destination> destinations = new ArrayList<>();

    /**
     * All three launchers are registered in onCreate, because AndroidX rejects registration once
     * the fragment is started, so registering inside a click handler would fail.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherVehicleType;
    private ActivityResultLauncher<Intent> activityResultLauncherBasicData;
    private ActivityResultLauncher<Intent> activityResultLauncherPerson;
    //endregion

    //region Initialization
    public static RequestVehicleFragment newInstance() {
        // Arguments start as an empty Bundle; the form's state comes from settings and user input,
        // not from arguments.
        RequestVehicleFragment fragment = new RequestVehicleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The person dialog returns a display value and an id: the text is shown and the id is
        // kept as the tag, which sendRequest sends as personIdApplicant.
        activityResultLauncherPerson = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // There are no request codes
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        binding.txtApplicant.setText(data.getStringExtra(DialogListChoice.value_key_intent));
                        binding.txtApplicant.setTag(data.getStringExtra(DialogListChoice.id_key_intent));
                    }
                });

        // Each result appends a new VehicleTypeDetail with no duplicate check, so picking one type
        // twice adds two rows; scrolling to the last index brings the new row into view.
        activityResultLauncherVehicleType = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // There are no request codes
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        VehicleTypeDetail typeDetail = new VehicleTypeDetail();
                        typeDetail.setVehicleTypeId(data.getStringExtra(DialogListChoice.id_key_intent));
                        typeDetail.setVehicleTypeText(data.getStringExtra(DialogListChoice.value_key_intent));
                        selectedVehicleList.add(typeDetail);
                        recyclerSelectVehicleAdapter.notifyDataSetChanged();
                        binding.recVehicleType.scrollToPosition(selectedVehicleList.size() - 1);
                    }
                });
        // One launcher serves four fields, so the statusBasicData value set before launch picks
        // the target view. A result whose status matches none of the four branches is dropped.
        activityResultLauncherBasicData = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // There are no request codes
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        if (statusBasicData == GlobalVariable.StatusSelectRequestMissionSubject) {
                            binding.txtMissionSubject.setText(data.getStringExtra(DialogListChoice.value_key_intent));
                            binding.txtMissionSubject.setTag(data.getStringExtra(DialogListChoice.id_key_intent));
                        } else if (statusBasicData == GlobalVariable.StatusSelectRequestPriority) {
                            binding.txtPriority.setText(data.getStringExtra(DialogListChoice.value_key_intent));
                            binding.txtPriority.setTag(data.getStringExtra(DialogListChoice.id_key_intent));
                        } else if (statusBasicData == GlobalVariable.StatusSelectRequestProjectType) {
                            binding.txtProjectType.setText(data.getStringExtra(DialogListChoice.value_key_intent));
                            binding.txtProjectType.setTag(data.getStringExtra(DialogListChoice.id_key_intent));
                        } else if (statusBasicData == GlobalVariable.StatusSelectRequestBasisOperation) {
                            binding.txtBasisOperation.setText(data.getStringExtra(DialogListChoice.value_key_intent));
                            binding.txtBasisOperation.setTag(data.getStringExtra(DialogListChoice.id_key_intent));
                        }
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRequestVehicleBinding.inflate(inflater, container, false);
        // Gives the layout's data binding access to this fragment.
        binding.setFragment(this);

        // initialize runs before the handlers are wired, and it creates the adapters that the
        // launcher callbacks and buildDynamicForm use.
        initialize();
        onClick();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach sets context, and it takes getActivity() rather than the passed
        // context.
        if (this.context == null) {
            this.context = getActivity();
        }
    }

    private void initialize() {
        // Hides the main screen's bottom navigation while this form is shown.
        MainActivity.BottomNavigationInterface.setVisibility(false);
        initForm();
        //Vehicle type spinner
        List<BasicData> vehicleTypeData = getVehicleTypeData();
        ArrayAdapter<BasicData> vehicleAdapter = new SpinnerParameterAdapter(context,
                android.R.layout.simple_spinner_item, vehicleTypeData);
        vehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnType.setAdapter(vehicleAdapter);

        //passengers recycle
        binding.recPersons.setLayoutManager(new LinearLayoutManager(context));
        recyclerSelectPersonAdapter = new RecyclerSelectPersonAdapter(context, personList);
        binding.recPersons.setAdapter(recyclerSelectPersonAdapter);

        //Vehicle requested recycle
        binding.recVehicleType.setLayoutManager(new LinearLayoutManager(context));
        recyclerSelectVehicleAdapter = new RecyclerSelectVehicleAdapter(context, selectedVehicleList);
        binding.recVehicleType.setAdapter(recyclerSelectVehicleAdapter);

        // Unchecking clears the tag to "" and restores the select label so an earlier choice is
        // not sent; sendRequest then sends "" as the applicant id.
        binding.chbApplicant.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.txtApplicant.setVisibility(View.VISIBLE);
            } else {
                binding.txtApplicant.setVisibility(View.GONE);
                binding.txtApplicant.setTag("");
                binding.txtApplicant.setText(context.getResources().getString(R.string.select));
            }
        });

        // When the user already has a vehicle, the destination card is hidden.
        binding.chbVehicleAvailable.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            binding.crdDestination.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
        binding.spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Read later by txtSelectType: 0 opens the vehicle-type list, any other position
                // opens the category list.
                selectType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Index order matters: 0 is the type entry and 1 the category entry, matching the selectType
     * == 0 test.
     */
    private List<BasicData> getVehicleTypeData() {
        List<BasicData> data = new ArrayList<>();
        BasicData empty = new BasicData();
        empty.setText(context.getResources().getString(R.string.request_select_vehicle_type));
        BasicData category = new BasicData();
        category.setText(context.getResources().getString(R.string.request_select_category));
        data.add(empty);
        data.add(category);
        return data;
    }

    /**
     * Starts the settings load, then listens for map results under both keys on the activity's
     * FragmentManager, so results must be posted there to reach this form.
     */
    private void initForm() {
        fetchVehicleRequestItems(context);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        setFragmentResultListener(fragmentManager, SELECT_ORIGIN);
        setFragmentResultListener(fragmentManager, SELECT_DESTINATION);
    }

    private void setFragmentResultListener(FragmentManager fragmentManager, final String key) {
        // The listener is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed; key decides which field the points fill.
        fragmentManager.setFragmentResultListener(key, getViewLifecycleOwner(), (requestKey, result) -> {
            ArrayList<LatLng> latLngs = result.getParcelableArrayList("LocationList");
            if (key.equals(SELECT_ORIGIN)) {
                // Origin keeps only the first point. For example, (35.7, 51.4) becomes "35.7,51.4"
                // because %s prints each double as is.
                originLocation = String.format("%s,%s", latLngs.get(0).latitude, latLngs.get(0).longitude);
                Alerts.showToast(context, "موقعیت مبدأ ثبت گردید");
            } else {
                // Destinations are rebuilt from every point, with toOrder set to the index. For
                // example, two points give [{"35.1,51.2", 0}, {"35.3,51.4", 1}], replacing any
                // earlier list.
                destinations = new ArrayList<>();
                for (int i = 0; i < latLngs.size(); i++) {
                    LatLng point = latLngs.get(i);
                    Destination destination = new Destination();
                    destination.setLocationEnd(String.format("%s,%s", point.latitude, point.longitude));
                    destination.setToOrder(i);
                    destinations.add(destination);
                }
                Alerts.showToast(context, "موقعیت مقصد ثبت گردید");

            }
        });
    }


    private void fetchVehicleRequestItems(Context context) {
        // The observer is tied to the view lifecycle, so each change to the setting rebuilds the
        // form; an empty result leaves the defaults, and only the first row is read.
        new SettingRepo(context).getSettingWithCode("RequestVehicleViewSettings").observe(getViewLifecycleOwner(), settings -> {
            if (settings.isEmpty()) {
                return;
            }
            try {
                // If parsing throws, requestForm keeps its previous value. If buildDynamicForm
                // throws after a successful parse, the new model is already stored.
                requestForm = new Gson().fromJson(settings.get(0).getValue(), RequestFormModel.class);
                buildDynamicForm(requestForm);
            } catch (Exception ignored) {
                //ignore any exception in parsing the form
            }
        });
    }

    private void buildDynamicForm(RequestFormModel requestForm) {
        // When true, each vehicle row takes its own dates through the adapter and the shared date
        // group is hidden. When false, formIsValid copies the shared dates into every row.
        boolean selectDateForEachVehicle = requestForm.isSelectDateForDetails();

        recyclerSelectVehicleAdapter.setSelectDateDetail(selectDateForEachVehicle);

        // Each entry toggles only the view tied to its key, so views with no entry keep their
        // layout visibility.
        for (DetailFormModel form : requestForm.getFormModels()) {
            final boolean isVisible = form.isVisible();
            switch (form.getKey()) {
                case FIELD_START_DATE:
                    binding.btnFromDateTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case BOX_DESCRIPTION:
                    binding.gblDescription.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_END_DATE:
                    binding.btnToDateTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_BOARDING_LOCATION:
                    binding.linBoardingPlace.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_PRIORITY:
                    binding.lytPriority.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case BOX_LOCATIONS_CONTAINER:
                    binding.gblLocation.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_PROJECT_TYPE:
                    binding.lytProjectType.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case BOX_DATES_CONTAINER:
                    binding.gblDateTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_BASIS_OPERATION:
                    binding.lytBasisOperation.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case BOX_LIVE:
                    binding.gblStay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case BOX_USERS:
                    binding.gblApplicant.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_END_LOCATION:
                    binding.crdDestination.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case BOX_PASSENGERS:
                    binding.gblPerson.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case DETAILS_CONTAINER:
                    binding.gblDetail.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_MISSION_SUBJECT:
                    binding.lytMissionSubject.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case BOX_VEHICLES:
                    binding.gblVehicleType.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case FIELD_START_LOCATION:
                    binding.crdOrigin.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
            }
        }
        // These two lines run after the loop, so they win over any settings entries for the same
        // views. The destination card starts hidden, and the date group follows only
        // selectDateForEachVehicle.
        binding.crdDestination.setVisibility(View.GONE);
        binding.gblDateTime.setVisibility(selectDateForEachVehicle ? View.GONE : View.VISIBLE);
    }


    //endregion

    //region button click
    private void onClick() {
        // Tapping the title behaves like the back button.
        binding.txtTitle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((Activity) context).onBackPressed();
            }
        });
        binding.btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // sendRequest runs only after validation passes, and it relies on the dates that
                // validation wrote into the vehicle details.
                if (formIsValid(requestForm)) {
                    sendRequest();
                }
            }
        });
        binding.txtApplicant.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The applicant dialog opens only when PrimaryFunction reports a connection;
                // otherwise a warning dialog is shown.
                if (PrimaryFunction.internetConnectionAvailable(context)) {
                    Intent intent = new Intent(context, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectPerson);
                    activityResultLauncherPerson.launch(intent);
                } else {
                    Alerts.showWarningDialog(context, context.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });
        binding.btnFromDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The chosen date is written to the button by PrimaryFunction. formIsValid later
                // reads the button's tag and casts it to String as the start date.
                DateTime.showDatePicker(context,
                        date -> PrimaryFunction.setDateTimeToButton(date, binding.btnFromDateTime));
            }
        });
        binding.btnToDateTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Same as the start button; its tag becomes each vehicle's end date when the dates
                // are shared.
                DateTime.showDatePicker(context,
                        date -> PrimaryFunction.setDateTimeToButton(date, binding.btnToDateTime));
            }
        });
        binding.txtSelectType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The list type requested from DialogListChoice depends on the spinner position
                // stored in selectType.
                Intent intent = new Intent(context, DialogListChoice.class);
                if (selectType == 0) {
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicleType);
                } else {
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectVehicleCategoryType);
                }
                activityResultLauncherVehicleType.launch(intent);
            }
        });
        binding.imbAddPerson.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String name = binding.edtName.getText().toString();
                // Only a fully empty string is rejected. The PersonModel carries just the name,
                // with null in its first two arguments, and the field is cleared for the next
                // name.
                if (!name.isEmpty()) {
                    personList.add(new PersonModel(null, null, name));
                    recyclerSelectPersonAdapter.notifyDataSetChanged();
                    binding.recPersons.scrollToPosition(personList.size() - 1);
                    binding.edtName.setText("");
                } else {
                    Alerts.showToast(context, context.getResources().getString(R.string.request_error_enter_name));
                }
            }
        });
        binding.txtPriority.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(context)) {
                    // Set before launch because the shared basic-data callback reads it when the
                    // dialog returns.
                    statusBasicData = GlobalVariable.StatusSelectRequestPriority;
                    Intent intent = new Intent(context, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectRequestPriority);
                    activityResultLauncherBasicData.launch(intent);
                } else {
                    Alerts.showWarningDialog(context, context.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });
        binding.txtProjectType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(context)) {
                    statusBasicData = GlobalVariable.StatusSelectRequestProjectType;
                    Intent intent = new Intent(context, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectRequestProjectType);
                    activityResultLauncherBasicData.launch(intent);
                } else {
                    Alerts.showWarningDialog(context, context.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });
        binding.txtMissionSubject.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(context)) {
                    statusBasicData = GlobalVariable.StatusSelectRequestMissionSubject;
                    Intent intent = new Intent(context, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectRequestMissionSubject);
                    activityResultLauncherBasicData.launch(intent);
                } else {
                    Alerts.showWarningDialog(context, context.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });
        binding.txtBasisOperation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (PrimaryFunction.internetConnectionAvailable(context)) {
                    statusBasicData = GlobalVariable.StatusSelectRequestBasisOperation;
                    Intent intent = new Intent(context, DialogListChoice.class);
                    intent.putExtra(GlobalVariable.StatusButtonKey, GlobalVariable.StatusSelectRequestBasisOperation);
                    activityResultLauncherBasicData.launch(intent);
                } else {
                    Alerts.showWarningDialog(context, context.getResources().getString(R.string.not_connectivity_to_net), true);
                }
            }
        });
        binding.btnSelectOrigin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Passes the current origin, or null when none is picked, so the map can open on
                // it; the result comes back through the SELECT_ORIGIN listener.
                FragmentView.addFragmentWithStack(context, MapFragment.newInstance(SELECT_ORIGIN,
                        originLocation, null), null, GlobalVariable.EnterAnimationKey);
            }
        });
        binding.btnSelectDestination.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Joins the destinations with "|". For example, two points give
                // "35.1,51.2|35.3,51.4", and an empty list gives "", which is passed as null.
                StringBuilder locations = new StringBuilder();
                int count = destinations.size();
                for (int i = 0; i < count; i++) {
                    locations.append(destinations.get(i).getLocationEnd());
                    if (i != count - 1) {
                        locations.append("|");
                    }
                }
                FragmentView.addFragmentWithStack(context, MapFragment.newInstance(SELECT_DESTINATION,
                        locations.toString().isEmpty() ? null : locations.toString(), null), null, GlobalVariable.EnterAnimationKey);
            }
        });
    }
    //endregion


    //region sent request
    private boolean formIsValid(RequestFormModel requestForm) {
        // At least one vehicle row is required whatever the settings say.
        if (selectedVehicleList.size() < 1) {
            Alerts.showToast(context, "لطفا حداقل یک نوع وسیله نقلیه انتخاب نمایید.");
            return false;
        }
        // Only entries that are both visible and required are checked, and the first failure shows
        // its toast and returns false. Dialog-backed fields fail on a null tag and text fields on
        // an empty string.
        for (DetailFormModel form : requestForm.getFormModels()) {
            if (!form.isVisible() || !form.isRequired()) {
                continue;
            }
            switch (form.getKey()) {
                case BOX_PASSENGERS:
                    if (personList.size() < 1) {
                        Alerts.showToast(context, "لیست نفرات را وارد نمایید.");
                        return false;
                    }
                    break;
                case FIELD_BOARDING_LOCATION:
                    if (binding.edtBoardingPlace.getText().toString().isEmpty()) {
                        Alerts.showToast(context, "محل سوار شدن را وارد نمایید.");
                        return false;
                    }
                    break;
                case FIELD_PRIORITY:
                    if (binding.txtPriority.getTag() == null) {
                        Alerts.showToast(context, "میزان فوریت را انتخاب نمایید.");
                        return false;
                    }
                    break;
                case FIELD_PROJECT_TYPE:
                    if (binding.txtProjectType.getTag() == null) {
                        Alerts.showToast(context, "نوع پروژه را انتخاب نمایید.");
                        return false;
                    }
                    break;
                case FIELD_BASIS_OPERATION:
                    if (binding.txtBasisOperation.getTag() == null) {
                        Alerts.showToast(context, "مبنای کارکرد را انتخاب نمایید.");
                        return false;
                    }
                    break;
                case FIELD_MISSION_SUBJECT:
                    if (binding.txtMissionSubject.getTag() == null) {
                        Alerts.showToast(context, "موضوع ماموریت را انتخاب نمایید.");
                        return false;
                    }
                    break;
                case FIELD_START_LOCATION:
                    if (binding.edtOrigin.getText().toString().isEmpty()) {
                        Alerts.showToast(context, "آدرس مبدا را وارد نمایید.");
                        return false;
                    }
                    break;
                case FIELD_END_LOCATION:
                    if (binding.edtDestination.getText().toString().isEmpty()) {
                        Alerts.showToast(context, "آدرس مقصد را وارد نمایید.");
                        return false;
                    }
                    break;
                case BOX_DESCRIPTION:
                    if (binding.edtDescription.getText().toString().isEmpty()) {
                        Alerts.showToast(context, "توضیحات را وارد نمایید.");
                        return false;
                    }
                    break;
                case FIELD_START_DATE:
                    // The shared start date is only required when dates are not picked per
                    // vehicle.
                    if (!requestForm.isSelectDateForDetails() && binding.btnFromDateTime.getTag() == null) {
                        Alerts.showToast(context, "تاریخ شروع را انتخاب نمایید.");
                        return false;
                    }
                    break;
                case FIELD_END_DATE:
                    if (!requestForm.isSelectDateForDetails() && binding.btnToDateTime.getTag() == null) {
                        Alerts.showToast(context, "تاریخ پایان را انتخاب نمایید.");
                        return false;
                    }
                    break;
                case BOX_LIVE:
                    if (binding.edtStay.getText().toString().isEmpty()) {
                        Alerts.showToast(context, "وضعیت اقامت را وارد نمایید.");
                        return false;
                    }
                    break;
            }
        }
        // Validation has a side effect here: with shared dates, every selected vehicle gets the
        // buttons' tags as start and end. If the date entries were not required and never picked,
        // null is copied.
        if (!requestForm.isSelectDateForDetails()) {
            for (VehicleTypeDetail vehicleTypeDetail : selectedVehicleList) {
                vehicleTypeDetail.setDateTimeStart((String) binding.btnFromDateTime.getTag());
                vehicleTypeDetail.setDateTimeEnd((String) binding.btnToDateTime.getTag());
            }
        }
        return true;
    }


    /**
     * Fills one RequestVehicle from the fields and views. Dialog choices go in as numeric ids
     * through getTagValue, next to their display text.
     */
    private void sendRequest() {
        RequestVehicle requestVehicle = new RequestVehicle();
        requestVehicle.setCompanyId(PrimaryFunction.getCompanyId());
        // Cast straight to String; this is "" after the applicant box was unchecked, or null if it
        // was never touched.
        requestVehicle.setPersonIdApplicant((String) binding.txtApplicant.getTag());
        requestVehicle.setPersonName(binding.txtApplicant.getText().toString());
        requestVehicle.setPriority(getTagValue(binding.txtPriority));
        requestVehicle.setPriorityText(binding.txtPriority.getText().toString());
        requestVehicle.setProjectType(getTagValue(binding.txtProjectType));
        requestVehicle.setProjectTypeText(binding.txtProjectType.getText().toString());
        requestVehicle.setBasisOperation(getTagValue(binding.txtBasisOperation));
        requestVehicle.setBasisOperationText(binding.txtBasisOperation.getText().toString());
        requestVehicle.setMissionSubject(getTagValue(binding.txtMissionSubject));
        requestVehicle.setMissionSubjectText(binding.txtMissionSubject.getText().toString());

        requestVehicle.setAddressStart(binding.edtOrigin.getText().toString());
        requestVehicle.setLocationStart(originLocation);
        requestVehicle.setInPossession(binding.chbVehicleAvailable.isChecked());
        requestVehicle.setAddressEnd(binding.edtDestination.getText().toString());
        // Sends the list built by the last destination result, in map order.
        requestVehicle.setDestinations(destinations);
        requestVehicle.setBoardingPlace(binding.edtBoardingPlace.getText().toString());

        requestVehicle.setRequestVehicleDetails(selectedVehicleList);
        // Passengers are serialized to a JSON string, while destinations and vehicle details are
        // passed as lists.
        requestVehicle.setPassengersList(new Gson().toJson(recyclerSelectPersonAdapter.getPersonList()));
        requestVehicle.setLive(binding.edtStay.getText().toString());
        requestVehicle.setDescription(binding.edtDescription.getText().toString());

        // Only response code 200 closes the form; any other code leaves the entries in place.
        new RequestVehicleRepo(context).requestVehicle(requestVehicle, responseCode -> {
            if (responseCode == 200) {
                ((Activity) context).onBackPressed();
            }
        });
    }

    /**
     * Parses the tag's text as an Integer. A tag of "3" gives 3, while a null tag (which throws
     * inside) or a non-numeric one such as "" gives null.
     */
    private Integer getTagValue(View view) {
        try {
            return Integer.valueOf(view.getTag().toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Though declared last, this field initializer runs when the object is built, before
     * onCreate's callbacks or initialize use it. Being final, the adapter and sendRequest share
     * this one list.
     */
    private final List<VehicleTypeDetail> selectedVehicleList = new ArrayList<>();
    //endregion
}
