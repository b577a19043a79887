/*
 * Builds the screen for adding a case to the workspace, or for converting one, choosing its
 * start-up path from the fragment arguments: a forum category (custom, a fixed forum, or a forum
 * still to be chosen, optionally by state first) or already-found CNR case details. onCreate reads
 * the arguments, and onViewCreated binds the views and picks the branch. The branches lead either
 * through loadForums, loadForumFields, setupTabs and showTabContent, or to loadTeamPreference,
 * which sets up custom fields, assignees and linked-resource pickers. Picker activities report
 * back through onActivityResult by request code, filling the shared maps assigneeValues and
 * linkedResources and the attributeHierarchies array. submitCase reads all of this state into one
 * JSON body and posts it, and each network result goes to the callback object passed with its
 * request.
 */
package app.customfields;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CaseTypesResponse;
import com.belvinia.belvinia.data.api.ForumCategory;
import com.belvinia.belvinia.data.api.FoundCaseDetailsResponse;
import com.belvinia.belvinia.data.api.ModelCaseNums;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButtonRedirectConfigParams;
import com.belvinia.belvinia.data.db.ZallaTroConfigLite;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.FieldGroup;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributeHierarchyPicker;
import com.belvinia.belvinia.ui.module.userattributes.UserAttributePicker;
import com.belvinia.belvinia.ui.util.SearchableSpinner;
import com.belvinia.belvinia.ui.util.SearchableSpinnerFavourites;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinner;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.common.ApiCallback;
import app.common.ExpenseListConfig;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseFragment;
import app.customfields2.CustomFieldsFragment;
import app.util.AppUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements OnDateSetListener so the next-date picker reports back through onDateSet. Most fields
 * are public, which lets the separate listener and callback classes that receive this fragment
 * read and update them.
 */
public class AddCaseFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Detached copy of the first stored ModelUser, or null when none is stored; setupAssignees
     * returns early while it is null.
     */
    public ModelUser user;
    /**
     * Detached copy of the stored team preference, set by loadTeamPreference;
     * refreshLinkedResourceViews dereferences it directly, so linked-resource views may only be
     * refreshed after it is set.
     */
    public TeamPreferenceResponse teamPreference;
    /**
     * Optional redirect parameters from the arguments; when present, setupLinkedResources
     * pre-links the named resource and may prefill custom fields from it.
     */
    public ZallaTroButtonRedirectConfigParams redirectParams;
    /**
     * Case details passed in when no forum category is given; showFoundCase and submitCase read
     * the forum number, case type, id and year from it.
     */
    public FoundCaseDetailsResponse cnrDetails;
    public ForumCategory forumCategory;
    public List<UserAttributeHierarchy> hierarchyList;
    /**
     * Non-null only when the fragment was opened to convert an item; it swaps the add request for
     * a convert request and makes forum selection show a single Case Number tab.
     */
    public String convertKey;

    public LinearLayout rootLayout;
    public SwipeRefreshLayout swipeRefresh;
    public TextView forumCategoryTitle, multipleCasesText;
    public SearchableSpinnerFavourites caseTypeSpinner;
    public SearchableSpinner caseYearSpinner;
    public TextInputLayout caseNumLayout;
    public EditText caseNumberEt;
    public TextInputLayout fnumLayout;
    public EditText caseFileNumEt;
    public TextView assigneeTitle;
    public MultiSpinner assigneeSpinner;
    public CardView assigneeSpinnerCard;
    public Button addCaseButton, searchCaseButton;
    public View.OnClickListener searchClickListener;
    public LinearLayout foundCaseLayout;
    public TabLayout addMethodTabs;
    public LinearLayout customFields1Layout, customFields2Layout;
    public EditText forumEt, caseTypeEt, petitionerEt, respondentEt, nextDateEt;

    public TextView stateTitle, districtTitle, forumTitle, caseTypeTitle, caseYearTitle;
    public CardView stateCard, districtCard, forumCard, caseTypeCard, caseYearCard, foundCaseCard;
    public SearchableSpinner stateSpinner, districtSpinner, forumSpinner;
    public TextView foundForumText, foundCaseDetailsText, foundPartiesText;

    /**
     * Server forum index; it stays null until a category with a real index, a CNR result or a
     * forum spinner selection sets it, and code that unboxes it (the case type request,
     * submitCase) needs it set first.
     */
    public Integer forumIndex;
    /**
     * Case type number and year sent inside case_num; showFoundCase sets both from the CNR
     * details.
     */
    public String caseType, caseYear;
    public CustomFieldsFragment customFieldsFragment;
    /**
     * group_key of the tab-view enum field, stored when a value tab opens a custom-fields form.
     */
    public String fieldKey;
    /**
     * Id of the enum value behind the selected tab, parsed from tabValues, or -1.
     */
    public int selectedValueId;
    public String selectedValue;
    public CaseTypesResponse caseTypesResponse;

    public LinearLayout attributesLayout;
    public TextView hierarchiesTitle, hierarchiesText;
    /**
     * Hierarchy selection returned by the hierarchy picker (request 59) and added to the body
     * as-is.
     */
    public JsonArray attributeHierarchies;
    /**
     * Picker key to the value ids chosen in the attribute picker (request 49); each entry becomes
     * its own top-level array in the submitted body.
     */
    public Map<String, ArrayList<String>> assigneeValues = new HashMap<>();
    public LinearLayout linkResourceLayout;
    /**
     * Resource key (case, project, trademark or a bare zallatro key) to a map of linked id and
     * display label; the inner keys are what get submitted and what is sent as each picker's
     * blacklist.
     */
    public Map<String, HashMap<String, String>> linkedResources = new HashMap<>();

    /**
     * assigneeNames and assigneeIds are parallel lists with the current user at index 0, so a
     * MultiSpinner position maps to the same index in both; selectedAssigneeIds holds the chosen
     * ids.
     */
    public List<String> assigneeNames = new ArrayList<>(), assigneeIds = new ArrayList<>(), selectedAssigneeIds = new ArrayList<>();
    /**
     * Keyed by tab position: tabValues maps each enum tab to its value id as a string, and
     * showTabContent checks tabTitles to choose between opening a form and running a search.
     */
    public SparseArray<String> tabTitles = new SparseArray<>(), tabValues = new SparseArray<>();

    public LayoutInflater layoutInflater;
    /**
     * Child fragment currently shown in the add_case_method container; showTabContent replaces it
     * on every tab change.
     */
    public Fragment addCaseFragment;
    /**
     * Accent colour resolved in onAttach, used by showRelevantCases to colour the found-case
     * count.
     */
    public int linkColor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        linkColor = ContextCompat.getColor(context, R.color.colorAccent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is assumed non-null. A forum category takes precedence; without one the
        // fragment runs in CNR mode and expects cnr_details.
        if (getArguments().containsKey("forum_category")) {
            forumCategory = getArguments().getParcelable("forum_category");
            // An index of -1 leaves forumIndex null, which sends onViewCreated down the state,
            // district or forum picker path instead of loading one forum directly.
            if (!(forumCategory.getForum_index() == -1)) {
                forumIndex = forumCategory.getForum_index();
            }
        } else {
            cnrDetails = getArguments().getParcelable("cnr_details");
        }

        if (getArguments().containsKey("params")) {
            redirectParams = getArguments().getParcelable("params");
        }

        // An absent key yields null, which keeps the normal add flow.
        convertKey = getArguments().getString("convert");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        layoutInflater = inflater;
        return inflater.inflate(R.layout.fragment_add_case_two, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = (LinearLayout) view;
        // copyFromRealm returns an unmanaged copy that no longer tracks database changes.
        ModelUser storedUser = realm.where(ModelUser.class).findFirst();
        if (storedUser != null) {
            user = realm.copyFromRealm(storedUser);
        }
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is disabled; the layout serves only as a progress indicator through
        // showRefresh and hideRefresh.
        swipeRefresh.setEnabled(false);
        forumCategoryTitle = view.findViewById(R.id.forum_category_title);
        caseTypeSpinner = view.findViewById(R.id.case_type_spinner);
        caseYearSpinner = view.findViewById(R.id.case_year_spinner);
        caseNumLayout = view.findViewById(R.id.case_num_layout);
        caseNumberEt = view.findViewById(R.id.case_number);
        fnumLayout = view.findViewById(R.id.fnum_layout);
        caseFileNumEt = view.findViewById(R.id.case_file_num);
        assigneeTitle = view.findViewById(R.id.case_assignee_title);
        assigneeSpinner = view.findViewById(R.id.assignee_spinner);
        assigneeSpinnerCard = view.findViewById(R.id.assignee_spinner_card);
        addCaseButton = view.findViewById(R.id.add_case);

        // Search behaviour lives in CaseSearchClickListener, which receives this fragment and
        // works on its public fields.
        searchClickListener = new CaseSearchClickListener(this);

        searchCaseButton = view.findViewById(R.id.search_case);
        searchCaseButton.setOnClickListener(searchClickListener);

        foundCaseLayout = view.findViewById(R.id.case_found_layout);
        addMethodTabs = view.findViewById(R.id.add_method_tabs);
        customFields1Layout = view.findViewById(R.id.custom_fields_1);
        customFields2Layout = view.findViewById(R.id.custom_fields_2);
        forumEt = view.findViewById(R.id.forum_et);
        caseTypeEt = view.findViewById(R.id.case_type_et);
        petitionerEt = view.findViewById(R.id.petitioner_et);
        respondentEt = view.findViewById(R.id.respondent_et);
        nextDateEt = view.findViewById(R.id.next_date_et);
        // Tapping the next-date field opens the date picker; the chosen date comes back through
        // onDateSet.
        nextDateEt.setOnClickListener(new DatePickerOpener(this));

        stateTitle = view.findViewById(R.id.state_title);
        districtTitle = view.findViewById(R.id.district_title);
        forumTitle = view.findViewById(R.id.forum_title);
        caseTypeTitle = view.findViewById(R.id.case_type_title);
        caseYearTitle = view.findViewById(R.id.case_year_title);

        stateCard = view.findViewById(R.id.state_card);
        districtCard = view.findViewById(R.id.district_card);
        forumCard = view.findViewById(R.id.forum_card);
        caseTypeCard = view.findViewById(R.id.case_type_card);
        caseYearCard = view.findViewById(R.id.case_year_card);

        stateSpinner = view.findViewById(R.id.state_spinner);
        districtSpinner = view.findViewById(R.id.district_spinner);
        forumSpinner = view.findViewById(R.id.forum_spinner);

        foundCaseCard = view.findViewById(R.id.found_case_card);
        foundForumText = view.findViewById(R.id.found_forum);
        foundCaseDetailsText = view.findViewById(R.id.found_case_details);
        foundPartiesText = view.findViewById(R.id.found_case_pet_res);

        multipleCasesText = view.findViewById(R.id.multiple_cases_string);

        attributesLayout = view.findViewById(R.id.attributes_layout);
        hierarchiesTitle = view.findViewById(R.id.hierarchies_title);
        hierarchiesText = view.findViewById(R.id.hierarchies_text);
        // Default label until the hierarchy picker returns a "string" extra; taps on it go through
        // FragmentActionListener.
        hierarchiesText.setText("No Linked Hierarchy");
        hierarchiesText.setOnClickListener(new FragmentActionListener(this));

        linkResourceLayout = view.findViewById(R.id.link_resource_layout);

        // Four start-up paths: custom category, known forum, forum still to be chosen (optionally
        // by state first), or CNR details with no category.
        if (forumCategory != null) {
            forumCategoryTitle.setText(forumCategory.getName());
            // "custom" forums skip case type and year. The user enters details in custom fields
            // and the button runs AddCustomCaseClickListener.
            if (forumCategory.getValue().equals("custom")) {
                // Hides the case type picker while showing the case number field and filling the
                // year spinner; no case type request is made, so forumIndex need not be set here.
                setFieldVisibility(false, true, true);
                customFields1Layout.setVisibility(View.VISIBLE);
                customFields2Layout.setVisibility(View.VISIBLE);

                loadTeamPreference();

                addCaseButton.setOnClickListener(new AddCustomCaseClickListener(AddCaseFragment.this));
                addCaseButton.setVisibility(View.VISIBLE);
            } else if (forumIndex != null) {
                // In convert mode the forum config is not fetched; a lone Case Number tab is shown
                // instead.
                if (convertKey != null) {
                    setupTabs("", "", new ArrayList<>());
                } else {
                    loadForumFields();
                }
            } else {
                Map<String, String> map = new HashMap<>();
                forumTitle.setVisibility(View.VISIBLE);
                forumCard.setVisibility(View.VISIBLE);
                // When states apply, the state list is requested first and its response goes to
                // StateListCallback rather than straight to loadForums.
                if (forumCategory.isState()) {
                    stateTitle.setVisibility(View.VISIBLE);
                    stateCard.setVisibility(View.VISIBLE);

                    if (forumCategory.isDistrict()) {
                        districtTitle.setVisibility(View.VISIBLE);
                        districtCard.setVisibility(View.VISIBLE);
                    }

                    String forumCategName = forumCategory.getValue();

                    Map<String, String> states = new HashMap<>();
                    // Query asks for state names within this forum category.
                    states.put("forumcateg", forumCategName);
                    states.put("get", "state_name");

                    // Without a context no request is made, leaving the state card empty.
                    if (getContext() != null) {
                        showRefresh();

                        ApiClient.getInstance(getContext())
                                .rawClient
                                .getStates(states)
                                .enqueue(new ApiCallback<>(new StateListCallback(this)));
                    }
                } else {
                    // Without states, forums are listed for the category directly.
                    map.put("q", "forums");
                    map.put("forumcateg", forumCategory.getValue());
                    loadForums(map);
                }
            }
        } else {
            // No category means CNR mode: show the found case and skip every picker.
            showFoundCase(true);
        }
    }

    /**
     * Renders the CNR case summary and wires the add or convert button; requires cnrDetails to be
     * non-null. With login true it also replaces the title and hides all three case-number inputs,
     * since the case is already identified.
     */
    public final void showFoundCase(boolean login) {
        if (login) {
            forumCategoryTitle.setText("CNR Number");
            setFieldVisibility(false, false, false);
        }
        foundCaseCard.setVisibility(View.VISIBLE);
        foundCaseLayout.setVisibility(View.VISIBLE);
        foundForumText.setText(cnrDetails.getForum());
        // Summary reads type, id and year: type WP, id 123 and year Y give "WP 123/Y".
        foundCaseDetailsText.setText(cnrDetails.getCase_type() + " " + cnrDetails.getCase_id() + "/" + cnrDetails.getCase_year());
        // The parties line is shown only when both sides are known; otherwise it is set to GONE
        // and takes no space.
        if (cnrDetails.getPetitioner() != null && cnrDetails.getRespondent() != null) {
            foundPartiesText.setText(cnrDetails.getPetitioner() + " vs " + cnrDetails.getRespondent());
        } else {
            foundPartiesText.setVisibility(View.GONE);
        }

        // The forum number arrives as a string and is parsed; a non-numeric value throws
        // NumberFormatException here.
        forumIndex = Integer.parseInt(cnrDetails.getForum_num());
        caseType = cnrDetails.getCase_type_num();
        caseYear = cnrDetails.getCase_year();

        // Convert mode posts the found case under convertKey and skips team preferences, so no
        // custom fields, assignees or link pickers are shown.
        if (convertKey != null) {
            addCaseButton.setText("Convert Case");
            addCaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideKeyboard(getActivity());

                    if (cnrDetails != null) {
                        // Body is {"converted_case_nums": [cnrDetails as JSON]}, a one-element
                        // array built by Gson reflection.
                        JsonObject body = new JsonObject();

                        JsonArray converted_case_nums = new JsonArray();
                        converted_case_nums.add(new Gson().toJsonTree(cnrDetails));
                        body.add("converted_case_nums", converted_case_nums);

                        // ProgressConsumer runs on subscribe to show progress, and
                        // CaseConvertCallback receives the result.
                        ApiClient.getInstance(getContext())
                                .clientV2
                                .convertCase(convertKey, body)
                                .compose(ApiClient::applySchedulers)
                                .doOnSubscribe(new ProgressConsumer(AddCaseFragment.this))
                                .subscribe(new CaseConvertCallback(AddCaseFragment.this));
                    }
                }
            });
        } else {
            // Add mode loads preferences so the custom-field, assignee and linking sections appear
            // before submit.
            loadTeamPreference();

            addCaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.hideKeyboard(getActivity());

                    // submitCase reads forumIndex, caseType and caseYear set just above, plus the
                    // case id from cnrDetails.
                    submitCase(AddCaseFragment.this);
                }
            });
        }

        addCaseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the forum's field configuration and turns it into tabs. Only the first field of the
     * first field group is examined: if it is an enum styled as a tab view with at least one
     * value, each value becomes a tab. Otherwise, including any missing or JSON-null part of the
     * response, setupTabs gets a null group key and shows a single Case Number tab. An error shows
     * a toast and builds no tabs.
     */
    public final void loadForumFields() {
        // A detached fragment starts no request.
        if (isDetached())
            return;

        ApiClient.getInstance(getContext())
                .clientV2
                .getForumConfig(forumIndex)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        startRefresh(AddCaseFragment.this);

                        disposables.add(disposable);
                    }
                })
                .subscribe(new RequestCallback() {
                    @Override
                    public void onResult(@Nullable Object result, @Nullable String error) {
                        JsonObject response = (JsonObject) result;
                        // Progress is hidden before the error check so it stops on success and
                        // failure alike.
                        hideRefresh(AddCaseFragment.this);

                        // This local list shadows the tabTitles field; only the tabValues field is
                        // written here.
                        List<String> tabTitles = new ArrayList<>();
                        String fieldGroupKey = null;
                        String fieldKey = null;

                        if (error == null) {
                            if (response != null && response.has("config")) {
                                // Each level checks for JSON null as well as absence, because
                                // getAsJsonObject or getAsJsonArray on a JsonNull throws.
                                JsonObject config = response.get("config").isJsonNull() ? null : response.getAsJsonObject("config");
                                if (config != null && config.has("fieldGroups")) {
                                    JsonArray fieldGroups = config.get("fieldGroups").isJsonNull() ? null : config.getAsJsonArray("fieldGroups");
                                    if (fieldGroups != null) {
                                        // FieldGroupListToken supplies the generic
                                        // List<FieldGroup> type Gson needs to build typed
                                        // elements.
                                        List<FieldGroup> groups = new Gson().fromJson(fieldGroups, new FieldGroupListToken(this).getType());
                                        if (groups.size() > 0) {
                                            FieldGroup group = groups.get(0);
                                            if (group != null && group.getFields() != null && group.getFields().size() > 0) {
                                                NewCustomField field = group.getFields().get(0);
                                                fieldGroupKey = group.getResource();
                                                // An enum field shown as tabs turns each of its values into a tab
                                                if (field != null && field.getStyle() != null && field.getStyle().getList() != null
                                                        && field.getStyle().getList().isTabView()) {
                                                    if (field.getType() != null && field.getType().equals("enum")) {
                                                        if (field.getValues() != null && field.getValues().size() > 0) {
                                                            // Group "details" and key "category" give fieldKey
                                                            // "details_category", the same group_key form
                                                            // buildFieldValues produces.
                                                            fieldKey = field.getGroup() + "_" + field.getKey();
                                                            int count = 0;
                                                            // Tab position follows value order: values {id "7",
                                                            // value "Civil"} and {id "9", value "Criminal"} give
                                                            // titles Civil and Criminal and tabValues {0: "7",
                                                            // 1: "9"}.
                                                            for (IdValueModel model : field.getValues()) {
                                                                tabTitles.add(model.getValue());
                                                                tabValues.put(count, model.getId());
                                                                count++;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Runs even when nothing matched, so a successful response always ends
                            // with at least one tab.
                            setupTabs(fieldGroupKey, fieldKey, tabTitles);
                        } else {
                            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Rebuilds the tab row for the current forum: one tab per title when the group key is non-null
     * and titles exist, otherwise one Case Number tab. Convert mode passes an empty key and an
     * empty list, which gives a single fixed Case Number tab.
     */
    public final void setupTabs(String fieldGroupKey, String fieldKey, List<String> tabTitles) {
        // Clearing tabs and listeners first keeps a repeated call, such as another forum
        // selection, from stacking tabs or firing old listeners.
        addMethodTabs.removeAllTabs();
        addMethodTabs.clearOnTabSelectedListeners();

        addMethodTabs.setVisibility(View.VISIBLE);
        // Registered before any tab is added: TabLayout selects the first tab added to an empty
        // layout, so onTabSelected runs at once and the first tab's content appears without a tap.
        addMethodTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Search and the multiple-cases notice are hidden on every switch; showTabContent
                // shows search again for the branches that need it.
                searchCaseButton.setVisibility(View.GONE);
                multipleCasesText.setVisibility(View.GONE);

                showTabContent(AddCaseFragment.this, tab.getPosition(), fieldGroupKey, fieldKey);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The mode reflects the number of tabs this call is about to add.
        if ((fieldGroupKey != null ? tabTitles.size() : 0) > 2) {
            // Three enum values switch to scrollable tabs, while two values or the lone Case
            // Number tab stay fixed.
            addMethodTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            addMethodTabs.setTabMode(TabLayout.MODE_FIXED);
        }

        if (fieldGroupKey != null && !tabTitles.isEmpty()) {
            for (String title : tabTitles) {
                addMethodTabs.addTab(addMethodTabs.newTab().setText(title));
            }
        } else {
            addMethodTabs.addTab(addMethodTabs.newTab().setText("Case Number"));
        }
    }

    /**
     * Swaps the content below the tabs for the selected position. Position 0 shows the plain case
     * type, number and year inputs over an empty child fragment. Other positions hide those
     * inputs, then either open a CustomFieldsFragment for a stored tab title or search the field
     * group on the server for records whose fieldKey equals the tab's value id.
     */
    public static void showTabContent(AddCaseFragment addCaseFragment, int position, String fieldGroupKey, String fieldKey) {
        FragmentManager fragmentManager = addCaseFragment.getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // The first tab is the plain case number search
        if (position == 0) {
            addCaseFragment.setFieldVisibility(true, true, true);

            // An empty Fragment replaces whatever custom-fields form was shown, clearing the
            // container.
            addCaseFragment.addCaseFragment = new Fragment();
            ft.replace(R.id.add_case_method, addCaseFragment.addCaseFragment);
            // commitNow applies the replace synchronously, so the new child is in place before
            // search is shown again.
            ft.commitNow();
            addCaseFragment.searchCaseButton.setVisibility(View.VISIBLE);
        } else {
            addCaseFragment.setFieldVisibility(false, false, false);
            if (addCaseFragment.tabTitles.get(position, null) != null) {
                addCaseFragment.addCaseFragment = CustomFieldsFragment.newInstance(fieldGroupKey, addCaseFragment.tabTitles.get(position));
                addCaseFragment.fieldKey = fieldKey;
                // The value id string is parsed to an int, so "7" becomes 7, and kept with
                // fieldKey for the form just opened.
                addCaseFragment.selectedValueId = !addCaseFragment.tabValues.get(position, null).equals(null) ? Integer.parseInt(addCaseFragment.tabValues.get(position)) : -1;
                ft.replace(R.id.add_case_method, addCaseFragment.addCaseFragment);
                ft.commitNow();
                addCaseFragment.searchCaseButton.setVisibility(View.VISIBLE);
            } else {
                // Search body is {forumIndex, field, value}, for example 12, "details_category"
                // and 7; FieldGroupCallback receives the position and keys to act on the result.
                JsonObject params = new JsonObject();
                params.addProperty("forumIndex", addCaseFragment.forumIndex);
                params.addProperty("field", fieldKey);
                params.addProperty("value", !addCaseFragment.tabValues.get(position, null).equals(null) ? Integer.parseInt(addCaseFragment.tabValues.get(position)) : -1);

                ApiClient.getInstance(addCaseFragment.getContext())
                        .clientV2
                        .searchResource(fieldGroupKey, params)
                        .compose(ApiClient::applySchedulers)
                        .doOnSubscribe(new SearchDisposableConsumer(addCaseFragment))
                        .subscribe(new FieldGroupCallback(addCaseFragment, fieldGroupKey, position, fieldKey));
            }
        }
    }

    /**
     * Builds the add-case body from the fragment's state and posts it. Preconditions: forumIndex
     * non-null (it is unboxed) and cnrDetails non-null, as on the CNR add path that calls it.
     * Optional parts (subscribers, custom fields, hierarchies, attribute values, links) are added
     * only when present, and SubmitCaseCallback receives the response.
     */
    public static void submitCase(AddCaseFragment addCaseFragment) {
        Gson gson = new Gson();
        JsonObject body = new JsonObject();

        // case_num is ModelCaseNums serialized by Gson, so its JSON keys follow that class's field
        // names.
        ModelCaseNums caseNum = new ModelCaseNums();
        caseNum.forum = Integer.toString(addCaseFragment.forumIndex);
        caseNum.case_type = addCaseFragment.caseType;
        caseNum.case_id = addCaseFragment.cnrDetails.getCase_id();
        caseNum.case_year = addCaseFragment.caseYear;

        JsonObject case_num = gson.toJsonTree(caseNum).getAsJsonObject();
        body.add("case_num", case_num);

        // Subscribers are omitted rather than sent empty when nothing is selected.
        if (addCaseFragment.selectedAssigneeIds.size() != 0) {
            JsonArray subscribers = gson.toJsonTree(addCaseFragment.selectedAssigneeIds).getAsJsonArray();
            body.add("subscribers", subscribers);
        }

        // The file number is always sent, trimmed, possibly as an empty string.
        body.addProperty("case_fnum", addCaseFragment.caseFileNumEt.getText().toString().trim());

        if (addCaseFragment.customFieldsFragment != null) {
            // collectFormData gathers the child form's values; an empty object is left out of the
            // body.
            JsonObject customFields = addCaseFragment.customFieldsFragment.collectFormData();
            if (customFields.size() > 0)
                body.add("customFields", customFields);
        }

        if (addCaseFragment.attributeHierarchies != null) {
            body.add("attributeHierarchies", addCaseFragment.attributeHierarchies);
        }

        // Each picker key becomes a top-level array property: {"teams": ["a","b"]} adds "teams":
        // ["a","b"]. JsonObject.add replaces any member of the same name.
        if (addCaseFragment.assigneeValues != null) {
            for (String key : addCaseFragment.assigneeValues.keySet()) {
                if (addCaseFragment.assigneeValues.containsKey(key) && addCaseFragment.assigneeValues.get(key) != null) {
                    body.add(key, gson.toJsonTree(addCaseFragment.assigneeValues.get(key)).getAsJsonArray());
                }
            }
        }

        // Flattens linkedResources into [{resource, resourceId}] objects; case, project and
        // trademark get capitalised resource names, and any other key, such as a zallatro key, is
        // sent unchanged. Only ids are sent; labels stay local.
        JsonArray linkedResources = new JsonArray();
        // HashMap iteration order is unspecified, so the array order is not the order in which
        // links were added.
        for (String resource : addCaseFragment.linkedResources.keySet()) {
            if (resource.equals("case")) {
                for (String linkedCaseId : addCaseFragment.linkedResources.get(resource).keySet()) {
                    JsonObject linkedResource = new JsonObject();
                    linkedResource.addProperty("resource", "Case");
                    linkedResource.addProperty("resourceId", linkedCaseId);
                    linkedResources.add(linkedResource);
                }
            } else if (resource.equals("project")) {
                for (String linkedProjectId : addCaseFragment.linkedResources.get(resource).keySet()) {
                    JsonObject linkedResource = new JsonObject();
                    linkedResource.addProperty("resource", "Project");
                    linkedResource.addProperty("resourceId", linkedProjectId);
                    linkedResources.add(linkedResource);
                }
            } else if (resource.equals("trademark")) {
                for (String linkedProjectId : addCaseFragment.linkedResources.get(resource).keySet()) {
                    JsonObject linkedResource = new JsonObject();
                    linkedResource.addProperty("resource", "Trademark");
                    linkedResource.addProperty("resourceId", linkedProjectId);
                    linkedResources.add(linkedResource);
                }
            } else {
                for (String linkedResourceEntry : addCaseFragment.linkedResources.get(resource).keySet()) {
                    JsonObject linkedResource = new JsonObject();
                    linkedResource.addProperty("resource", resource);
                    linkedResource.addProperty("resourceId", linkedResourceEntry);
                    linkedResources.add(linkedResource);
                }
            }
        }

        // linkResources is left out entirely when nothing was linked.
        if (linkedResources.size() > 0) {
            body.add("linkResources", linkedResources);
        }

        addCaseFragment.showRefresh();
        ApiClient.getInstance(addCaseFragment.getContext())
                .clientV2
                .addCase(body)
                .enqueue(new ApiCallback<>(new SubmitCaseCallback(addCaseFragment)));
    }

    /**
     * Shows or hides the case type, case number and case year inputs. Showing case type also
     * requests the forum's case types, which needs forumIndex set, and CaseTypesCallback receives
     * them. Showing case year rebuilds the year spinner on every call.
     */
    public final void setFieldVisibility(boolean caseType, boolean caseNumber, boolean caseYear) {
        if (caseType) {
            // Without a context the type card still appears, but no request is made.
            if (getContext() != null) {
                showRefresh();
                ApiClient.getInstance(getContext())
                        .rawClient
                        .getCaseTypes(forumIndex)
                        .enqueue(new ApiCallback<>(new CaseTypesCallback(this)));
            }
            caseTypeTitle.setVisibility(View.VISIBLE);
            caseTypeCard.setVisibility(View.VISIBLE);
        } else {
            caseTypeTitle.setVisibility(View.GONE);
            caseTypeCard.setVisibility(View.GONE);
        }

        if (caseNumber) {
            caseNumLayout.setVisibility(View.VISIBLE);
        } else {
            caseNumLayout.setVisibility(View.GONE);
        }

        if (caseYear) {
            // Years run from the current year down to 1950 inclusive, newest first, so index 0 is
            // the current year and the list holds currentYear minus 1949 entries.
            ArrayList<String> years = new ArrayList<>();
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int year = currentYear; year >= 1950; year--) {
                years.add(Integer.toString(year));
            }

            if (getContext() != null) {
                ArrayAdapter<String> caseYearsAdapter = new ArrayAdapter(getContext(), R.layout.custeom_spinner_textview, years);
                caseYearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                caseYearSpinner.setAdapter(caseYearsAdapter);
                // YearSelectionListener gets the same list, so a selected position maps back to
                // its year string.
                caseYearSpinner.setOnItemSelectedListener(new YearSelectionListener(this, years));
            }

            caseYearTitle.setVisibility(View.VISIBLE);
            caseYearCard.setVisibility(View.VISIBLE);
        } else {
            caseYearTitle.setVisibility(View.GONE);
            caseYearCard.setVisibility(View.GONE);
        }
    }

    public final void showRefresh() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Static helpers let anonymous callbacks and listener classes toggle the shared progress
     * indicator through a fragment reference.
     */
    public static void hideRefresh(AddCaseFragment addCaseFragment) {
        addCaseFragment.swipeRefresh.setRefreshing(false);
    }

    public static void startRefresh(AddCaseFragment addCaseFragment) {
        addCaseFragment.showRefresh();
    }

    /**
     * Lists forums for the given query in the forum spinner. Selecting one sets forumIndex,
     * switches the case number keyboard between text and digits, and rebuilds tabs: the lone Case
     * Number tab in convert mode, or tabs from the forum's config otherwise.
     */
    public final void loadForums(Map<String, String> params) {
        if (getContext() == null)
            return;
        showRefresh();
        ApiClient.getInstance(getContext())
                .rawClient
                .getForums(params)
                .enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<List<ModelForums>>() {
                    @Override
                    public void onResult(@Nullable String error, @Nullable Response<List<ModelForums>> response) {
                        hideRefresh(AddCaseFragment.this);
                        if (error == null) {
                            List<ModelForums> forumList = response.body();
                            ArrayList<String> forums = new ArrayList<>();
                            // The listener captures forumList, so spinner positions map one to one
                            // onto its entries.
                            for (ModelForums forum : forumList) {
                                forums.add(forum.full_name);
                            }
                            // Context is checked again because the fragment may have detached
                            // while the request ran.
                            if (getContext() == null)
                                return;
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.custeom_spinner_textview, forums);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            forumSpinner.setAdapter(adapter);
                            forumSpinner.setTitle("Select forum");
                            forumSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The index arrives as a string and is parsed, so "12" gives
                                    // 12.
                                    forumIndex = Integer.parseInt(forumList.get(position).index);
                                    // caseIdAsString forums accept letters in the case number; the
                                    // others get a numeric keyboard.
                                    if (forumList.get(position).caseIdAsString) {
                                        caseNumberEt.setInputType(InputType.TYPE_CLASS_TEXT);
                                    } else {
                                        caseNumberEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    }
                                    if (convertKey != null) {
                                        setupTabs("", "", new ArrayList<>());
                                    } else {
                                        loadForumFields();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                    // Falls back to the first forum when the selection is cleared.
                                    Spinner spinnerView = (Spinner) parent;
                                    spinnerView.setSelection(0);
                                }
                            });
                        } else {
                            if (getContext() != null)
                                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * Flattens field groups into group_key to value, the form given to
     * CustomFieldsFragment.existingValues for prefilling. Null values are skipped, and a later
     * field with the same group_key overwrites an earlier one. Group "details", key "court", value
     * "High" give {"details_court": "High"}.
     */
    public final HashMap<String, String> buildFieldValues(List<FieldGroup> fieldGroups) {
        HashMap<String, String> map = new HashMap<>();

        for (FieldGroup group : fieldGroups) {
            if (group.getFields() != null) {
                for (NewCustomField field : group.getFields()) {
                    String key = field.getGroup() + "_" + field.getKey();
                    if (field.getValue() != null)
                        map.put(key, field.getValue());
                }
            }
        }

        return map;
    }

    /**
     * Redraws the picker for resourceKey: its list of linked items and a Common Fields line naming
     * fields the linked resource shares with the team's case field groups. Needs teamPreference
     * set and a child of linkResourceLayout tagged resourceKey; with no such child nothing is
     * drawn.
     */
    public final void refreshLinkedResourceViews(String resourceKey, List<FieldGroup> fieldGroups) {
        Set<String> commonFields = new HashSet<>();
        List<String> commonNames = new ArrayList<>();
        Set<String> fieldGroupKeys = new HashSet<>();

        // Collect the fields the linked resource shares with the case field groups
        for (FieldGroup refGroup : teamPreference.getFieldGroupsUsercase()) {
            for (FieldGroup fieldGroup : fieldGroups) {
                // Groups match by key, and fields match by key within matched groups. If both
                // sides have group "details" with field "court", then "details" and
                // "details_court" are collected.
                if (fieldGroup.getKey().equals(refGroup.getKey())) {

                    if (refGroup.getFields() != null && fieldGroup.getFields() != null) {
                        for (NewCustomField field : refGroup.getFields()) {

                            for (NewCustomField field2 : fieldGroup.getFields()) {
                                if (field2.getKey().equals(field.getKey())) {
                                    fieldGroupKeys.add(field2.getGroup());
                                    commonFields.add(field2.getGroup() + "_" + field2.getKey());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Second pass turns the collected keys into display names from the linked resource's own
        // fields, in its field order.
        if (commonFields.size() > 0) {
            for (FieldGroup fieldGroup : fieldGroups) {
                if (fieldGroupKeys.contains(fieldGroup.getKey()) && fieldGroup.getFields() != null) {
                    for (NewCustomField field : fieldGroup.getFields()) {
                        if (commonFields.contains(field.getGroup() + "_" + field.getKey())) {
                            commonNames.add(field.getDisplayName());
                        }
                    }
                }
            }
        }

        for (int i = 0; i < linkResourceLayout.getChildCount(); i++) {
            View view = linkResourceLayout.getChildAt(i);
            // Picker views carry their resource key as tag from setupLinkedResources, which is how
            // the right one is found.
            if (view.getTag().equals(resourceKey)) {
                LinearLayout resourceValues = view.findViewById(R.id.resource_values);
                TextView commonFieldsView = view.findViewById(R.id.common_fields_view);
                if (commonNames.size() > 0) {
                    commonFieldsView.setText(new StringBuilder("Common Fields: ")
                            .append(TextUtils.join(", ", commonNames))
                            .toString());
                    commonFieldsView.setVisibility(View.VISIBLE);
                } else {
                    commonFieldsView.setVisibility(View.GONE);
                }

                HashMap<String, String> values = linkedResources.get(resourceKey);
                // Rows are rebuilt from scratch out of linkedResources, so the view mirrors the
                // map after each call.
                resourceValues.removeAllViews();
                // One row per linked id showing its label; HashMap order decides row order.
                for (String id : values.keySet()) {
                    View itemLayout = layoutInflater.inflate(R.layout.item_linked_resource, null);
                    TextView itemTitle = itemLayout.findViewById(R.id.item_title);
                    itemTitle.setText(values.get(id));
                    itemLayout.findViewById(R.id.remove_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing edits the same inner map and redraws; the redraw removes
                            // and re-adds rows, so a child count of zero afterwards means nothing
                            // is linked and the Common Fields line is hidden.
                            values.remove(id);
                            linkedResources.put(resourceKey, values);
                            refreshLinkedResourceViews(resourceKey, fieldGroups);
                            if (resourceValues.getChildCount() == 0) {
                                commonFieldsView.setVisibility(View.GONE);
                            }
                        }
                    });

                    resourceValues.addView(itemLayout);
                }
                // Only the first view with a matching tag is updated.
                break;
            }
        }
    }

    /**
     * Routes picker results by request code, only for RESULT_OK: 49 from the attribute picker, 59
     * from the hierarchy picker and 69 from the link-resource picker. Each stores the returned
     * data in the shared state that submitCase later reads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 49) {
                if (data != null && data.hasExtra("key") && data.hasExtra("json")) {
                    String pickerKey = data.getStringExtra("key");
                    // "json" holds a JSON array of strings, parsed through a TypeToken into
                    // ArrayList<String>; it replaces any earlier selection for this key.
                    ArrayList<String> values = new Gson().fromJson(data.getStringExtra("json"), new TypeToken<ArrayList<String>>() {
                    }.getType());
                    assigneeValues.put(pickerKey, values);

                    if (data.hasExtra("names")) {
                        TextView view = attributesLayout.findViewWithTag(pickerKey);
                        // Keeps the label's text up to ": " and swaps the rest for the returned
                        // names, so "Team: none" with names "A, B" becomes "Team: A, B". The
                        // tagged label must already contain ": ".
                        view.setText(new StringBuilder(view.getText().toString().substring(0, view.getText().toString().indexOf(": ")))
                                .append(": ")
                                .append(data.getStringExtra("names"))
                                .toString());
                    }
                }
            } else if (requestCode == 59) {
                if (data != null) {
                    if (data.hasExtra("json")) {
                        // Replaces the hierarchy selection wholesale; the returned hierarchy list
                        // goes back to the picker next time through btnAction.
                        attributeHierarchies = new Gson().fromJson(data.getStringExtra("json"), new TypeToken<JsonArray>() {
                        }.getType());
                    }
                    if (data.hasExtra("hierarchy")) {
                        hierarchyList = new Gson().fromJson(data.getStringExtra("hierarchy"), new TypeToken<List<UserAttributeHierarchy>>() {
                        }.getType());
                    }
                    if (data.hasExtra("string")) {
                        hierarchiesText.setText(data.getStringExtra("string"));
                    }
                }
            } else if (requestCode == 69) {
                // Field groups of the picked item come through the static
                // ExpenseListConfig.fieldGroups rather than the intent; reading and nulling it at
                // once keeps a stale value from reaching a later result.
                List<FieldGroup> fieldGroups = ExpenseListConfig.fieldGroups;
                ExpenseListConfig.fieldGroups = null;

                if (data != null) {
                    // One id extra is handled, checked in the order case, project, trademark,
                    // zallatro. The id is merged into that resource's existing map, so links
                    // accumulate; a repeated id only replaces its label, and a missing "content"
                    // stores an empty label.
                    if (data.hasExtra("case_id")) {
                        HashMap<String, String> ids = new HashMap<>();
                        String key = "case";
                        if (linkedResources.containsKey(key)) {
                            ids = linkedResources.get(key);
                        }
                        if (ids == null)
                            ids = new HashMap<>();
                        if (data.hasExtra("content") && data.getStringExtra("content") != null) {
                            ids.put(data.getStringExtra("case_id"), data.getStringExtra("content"));
                        } else {
                            ids.put(data.getStringExtra("case_id"), "");
                        }
                        linkedResources.put(key, ids);
                        refreshLinkedResourceViews(key, fieldGroups);
                    } else if (data.hasExtra("project_id")) {
                        HashMap<String, String> ids = new HashMap<>();
                        String key = "project";
                        if (linkedResources.containsKey(key)) {
                            ids = linkedResources.get(key);
                        }
                        if (ids == null)
                            ids = new HashMap<>();
                        if (data.hasExtra("content") && data.getStringExtra("content") != null) {
                            ids.put(data.getStringExtra("project_id"), data.getStringExtra("content"));
                        } else {
                            ids.put(data.getStringExtra("project_id"), "");
                        }
                        linkedResources.put(key, ids);
                        refreshLinkedResourceViews(key, fieldGroups);
                    } else if (data.hasExtra("tm_id")) {
                        HashMap<String, String> ids = new HashMap<>();
                        String key = "trademark";
                        if (linkedResources.containsKey(key)) {
                            ids = linkedResources.get(key);
                        }
                        if (ids == null)
                            ids = new HashMap<>();
                        if (data.hasExtra("content") && data.getStringExtra("content") != null) {
                            ids.put(data.getStringExtra("tm_id"), data.getStringExtra("content"));
                        } else {
                            ids.put(data.getStringExtra("tm_id"), "");
                        }
                        linkedResources.put(key, ids);
                        refreshLinkedResourceViews(key, fieldGroups);
                    } else if (data.hasExtra("zallatro_id")) {
                        // For any-cabinet items the map key comes from the "zallatro" extra,
                        // which is the bare cabinet key sent when the picker was opened.
                        String key = data.getStringExtra("zallatro");
                        HashMap<String, String> ids = new HashMap<>();
                        if (linkedResources.containsKey(key)) {
                            ids = linkedResources.get(key);
                        }
                        if (ids == null)
                            ids = new HashMap<>();
                        if (data.hasExtra("content") && data.getStringExtra("content") != null) {
                            ids.put(data.getStringExtra("zallatro_id"), data.getStringExtra("content"));
                        } else {
                            ids.put(data.getStringExtra("zallatro_id"), "");
                        }
                        linkedResources.put(key, ids);
                        refreshLinkedResourceViews(key, fieldGroups);
                    }
                }
            }
        }
    }

    /**
     * Shows the file number and linking sections, adds the custom fields form, and loads the
     * stored team preference. When the preference defines user-management attributes, user
     * attributes are fetched and PreferenceCallback receives them; otherwise assignees and link
     * pickers are set up at once.
     */
    public final void loadTeamPreference() {
        fnumLayout.setVisibility(View.VISIBLE);
        linkResourceLayout.setVisibility(View.VISIBLE);

        // The form is added before the preference check, so custom fields appear on either branch
        // and setupLinkedResources can prefill it.
        setupCustomFieldsFragment();

        TeamPreferenceResponse response = realm.where(TeamPreferenceResponse.class).findFirst();
        if (response != null) {
            teamPreference = realm.copyFromRealm(response);
        }

        if (teamPreference != null && teamPreference.getUserManagement() != null
                && teamPreference.getUserManagement().getAttributes() != null) {
            ApiClient.getInstance(getContext())
                    .clientV2
                    .getUserAttributes()
                    .enqueue(new ApiCallback<>(new PreferenceCallback(this)));
        } else {
            setupAssignees();
            setupLinkedResources();
        }
    }

    /**
     * Adds a usercase CustomFieldsFragment into the custom_fields container; commitNow attaches it
     * before this method returns, so later calls can use it right away.
     */
    public final void setupCustomFieldsFragment() {
        if (isDetached())
            return;

        customFieldsFragment = CustomFieldsFragment.newInstance("usercase", null);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.custom_fields, customFieldsFragment);
        ft.commitNow();
    }

    /**
     * Fills the assignee MultiSpinner with the current user first and the other team members
     * after. Does nothing when there is no user or no team members.
     */
    public final void setupAssignees() {
        if (user == null || user.getTeamMembers() == null || user.getTeamMembers().size() == 0)
            return;

        assigneeTitle.setVisibility(View.VISIBLE);
        assigneeSpinner.setVisibility(View.VISIBLE);
        assigneeSpinnerCard.setVisibility(View.VISIBLE);

        assigneeIds.add(user.getId());
        assigneeNames.add(user.getName());

        for (TeamMembersModel model : user.getTeamMembers()) {
            // The user is skipped among the members because they were already added first, which
            // keeps the two lists aligned without duplicates.
            if (!model.getId().equals(user.getId())) {
                assigneeNames.add(model.getName());
                assigneeIds.add(model.getId());
            }
        }

        selectedAssigneeIds.add(user.getId());

        MultiSpinner spinner = assigneeSpinner;
        List<String> items = assigneeNames;
        String name = user.getName();
        MultiSpinner.MultiSpinnerListener listener = new MultiSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                selectedAssigneeIds.clear();
                // selected[i] lines up with assigneeIds.get(i), so [true, false, true] selects the
                // user and the second other member.
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedAssigneeIds.add(assigneeIds.get(i));
                    }
                }
            }
        };
        spinner.items = items;
        spinner.allText = "All members";
        spinner.listener = listener;
        // Only the current user is selected at first
        spinner.selected = new boolean[items.size()];
        spinner.selected[0] = true;
        for (int i = 1; i < spinner.selected.length; i++) {
            spinner.selected[i] = false;
        }
        // The adapter holds only the user's name as the initial display text; the full list lives
        // in spinner.items.
        spinner.setAdapter(new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item, new String[]{name}));
    }

    /**
     * For each resource type the team enables for linking (case, project, trademark and any
     * "zallatro-" entry), adds a picker row that opens LinkResourceActivity with request 69 and
     * the ids already linked. If redirectParams names that type, its item is linked up front and,
     * with linking prefill, its field values are loaded into the custom fields form.
     */
    public final void setupLinkedResources() {
        // Realm string matches below are case-sensitive.
        io.realm.Case ci = io.realm.Case.SENSITIVE;
        if (teamPreference != null && teamPreference.getCaseSettings() != null && teamPreference.getCaseSettings().getAddSettings() != null
                && teamPreference.getCaseSettings().getAddSettings().getLinkedResources() != null) {

            List<String> linkedResources = teamPreference.getCaseSettings().getAddSettings().getLinkedResources();

            if (linkedResources.contains("case")) {
                View pickerLayout = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                pickerLayout.setTag("case");
                ((TextView) pickerLayout.findViewById(R.id.resource_title)).setText("Linked Cases");
                View addBtn = pickerLayout.findViewById(R.id.add_btn);
                addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), LinkResourceActivity.class);
                        intent.putExtra("what", 3);
                        intent.putExtra("linking", true);

                        // The blacklist is a JSON string array of the ids already linked for this
                        // type, or [] when none.
                        String[] blacklist = new String[0];

                        if (AddCaseFragment.this.linkedResources.containsKey("case")) {
                            Object[] keys;
                            keys = AddCaseFragment.this.linkedResources.get("case").keySet().toArray();
                            // copyOf with String[].class turns the key set's Object[] into a
                            // String[] for Gson.
                            blacklist = Arrays.copyOf(keys, AddCaseFragment.this.linkedResources.get("case").keySet().size(), String[].class);
                        }

                        intent.putExtra("blacklist", new Gson().toJson(blacklist));
                        startActivityForResult(intent, 69);
                    }
                });
                linkResourceLayout.addView(pickerLayout);

                if (redirectParams != null && redirectParams.getResource().equals("case")) {
                    String id = redirectParams.getResourceId();
                    boolean isPrefill = redirectParams.isLinkingPrefill();
                    // The redirect case is read from the local Realm by usercase_id and must exist
                    // there.
                    Case aCase = realm.where(Case.class).equalTo("usercase_id", id, ci).findFirst();

                    String client = aCase.getPetitioner() == null ? " - " : aCase.getPetitioner();
                    String respondent = aCase.getRespondent() == null ? " - " : aCase.getRespondent();

                    // Each party is cut to 50 characters plus "...", so a 60-character name
                    // becomes 53 characters.
                    if (client.length() > 50) {
                        client = client.substring(0, 50);
                        client += "...";
                    }

                    if (respondent.length() > 50) {
                        respondent = respondent.substring(0, 50);
                        respondent += "...";
                    }

                    HashMap<String, String> map = new HashMap<>();
                    // The label joins the parties with "vs" and no spaces; the new map replaces
                    // any existing case links.
                    map.put(id, client + "vs" + respondent);
                    AddCaseFragment.this.linkedResources.put("case", map);
                    refreshLinkedResourceViews("case", aCase.getFieldGroups());

                    // Prefill sets the existing values, clears the rendered form and renders it
                    // again so the new values show.
                    if (isPrefill && customFieldsFragment != null) {
                        customFieldsFragment.existingValues = buildFieldValues(aCase.getFieldGroups());
                        if (customFieldsFragment.container != null)
                            customFieldsFragment.container.removeAllViews();
                        customFieldsFragment.renderFieldGroups();
                    }
                }
            }

            if (linkedResources.contains("project")) {
                View pickerLayout = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                pickerLayout.setTag("project");
                ((TextView) pickerLayout.findViewById(R.id.resource_title)).setText("Linked Projects");
                View addBtn = pickerLayout.findViewById(R.id.add_btn);
                addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), LinkResourceActivity.class);
                        intent.putExtra("what", 1);
                        intent.putExtra("linking", true);

                        String[] blacklist = new String[0];

                        if (AddCaseFragment.this.linkedResources.containsKey("project")) {
                            Object[] keys;
                            keys = AddCaseFragment.this.linkedResources.get("project").keySet().toArray();
                            blacklist = Arrays.copyOf(keys, AddCaseFragment.this.linkedResources.get("project").keySet().size(), String[].class);
                        }

                        intent.putExtra("blacklist", new Gson().toJson(blacklist));
                        startActivityForResult(intent, 69);
                    }
                });
                linkResourceLayout.addView(pickerLayout);

                if (redirectParams != null && redirectParams.getResource().equals("project")) {
                    String id = redirectParams.getResourceId();
                    boolean isPrefill = redirectParams.isLinkingPrefill();
                    // The project comes from the local Realm by id and must exist there.
                    ProjectModel model = realm.where(ProjectModel.class).equalTo("id", id, ci).findFirst();
                    HashMap<String, String> map = new HashMap<>();
                    map.put(id, model.getName());
                    AddCaseFragment.this.linkedResources.put("project", map);
                    refreshLinkedResourceViews("project", model.getFieldGroups());

                    if (isPrefill && customFieldsFragment != null) {
                        customFieldsFragment.existingValues = buildFieldValues(model.getFieldGroups());
                        if (customFieldsFragment.container != null)
                            customFieldsFragment.container.removeAllViews();
                        customFieldsFragment.renderFieldGroups();
                    }
                }
            }

            if (linkedResources.contains("trademark")) {
                View pickerLayout = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                pickerLayout.setTag("trademark");
                ((TextView) pickerLayout.findViewById(R.id.resource_title)).setText("Linked Trademarks");
                View addBtn = pickerLayout.findViewById(R.id.add_btn);
                addBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), LinkResourceActivity.class);
                        intent.putExtra("what", 4);
                        intent.putExtra("linking", true);

                        String[] blacklist = new String[0];

                        if (AddCaseFragment.this.linkedResources.containsKey("trademark")) {
                            Object[] keys;
                            keys = AddCaseFragment.this.linkedResources.get("trademark").keySet().toArray();
                            blacklist = Arrays.copyOf(keys, AddCaseFragment.this.linkedResources.get("trademark").keySet().size(), String[].class);
                        }

                        intent.putExtra("blacklist", new Gson().toJson(blacklist));
                        startActivityForResult(intent, 69);
                    }
                });
                linkResourceLayout.addView(pickerLayout);

                if (redirectParams != null && redirectParams.getResource().equals("trademark")) {
                    String id = redirectParams.getResourceId();
                    boolean isPrefill = redirectParams.isLinkingPrefill();

                    // Trademark details come from the server; TrademarkCallback receives the id
                    // and the prefill flag.
                    ApiClient.getInstance(getContext())
                            .fetchTrademarkDetail("usertm/" + id)
                            .doOnSubscribe(new DetailsDisposableConsumer(this))
                            .subscribe(new TrademarkCallback(this, id, isPrefill));
                }
            }

            for (String resourceKey : linkedResources) {
                if (resourceKey.startsWith("zallatro-")) {
                    // "zallatro-" is 9 characters, so substring(9) keeps only the cabinet key.
                    // For example, "zallatro-invoices" becomes "invoices". That bare key is the
                    // view tag, the linkedResources key and the "zallatro" extra, so
                    // onActivityResult and refreshLinkedResourceViews find this picker by it.
                    String zallatroKey = resourceKey.substring(9);
                    // The config supplies the item name for the title, so item name "Invoice"
                    // gives "Linked Invoices"; it is looked up locally and must exist.
                    ZallaTroConfigLite config = realm.where(ZallaTroConfigLite.class).equalTo("key", zallatroKey, ci).findFirst();

                    View pickerLayout = layoutInflater.inflate(R.layout.item_link_resource_picker, null);
                    pickerLayout.setTag(zallatroKey);
                    ((TextView) pickerLayout.findViewById(R.id.resource_title))
                            .setText(new StringBuilder("Linked ")
                                    .append(config.getItemName())
                                    .append("s")
                                    .toString());
                    View addBtn = pickerLayout.findViewById(R.id.add_btn);
                    addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), LinkResourceActivity.class);
                            intent.putExtra("what", 5);
                            intent.putExtra("linking", true);
                            // Item name and bare key travel with the intent; the key comes back as
                            // the "zallatro" extra that onActivityResult uses as the map key.
                            intent.putExtra("itemname", config.getItemName());
                            intent.putExtra("zallatro", zallatroKey);

                            String[] blacklist = new String[0];

                            if (AddCaseFragment.this.linkedResources.containsKey(zallatroKey)) {
                                Object[] keys;
                                keys = AddCaseFragment.this.linkedResources.get(zallatroKey).keySet().toArray();
                                blacklist = Arrays.copyOf(keys, AddCaseFragment.this.linkedResources.get(zallatroKey).keySet().size(), String[].class);
                            }

                            intent.putExtra("blacklist", new Gson().toJson(blacklist));
                            startActivityForResult(intent, 69);
                        }
                    });
                    linkResourceLayout.addView(pickerLayout);

                    // Prefill applies only when the redirect's subresource is this very key.
                    if (redirectParams != null && redirectParams.getResource().equals("zallatro") && redirectParams.getSubresource().equals(zallatroKey)) {
                        String key = redirectParams.getSubresource();
                        String id = redirectParams.getResourceId();
                        boolean isPrefill = redirectParams.isLinkingPrefill();

                        // ZallaTroCallback receives the id, key and prefill flag for the fetched
                        // item.
                        ApiClient.getInstance(getContext())
                                .clientV2
                                .getZallaTroItem(key, id)
                                .compose(ApiClient::applySchedulers)
                                .doOnSubscribe(new ProgressConsumer(this))
                                .subscribe(new ZallaTroCallback(this, id, key, isPrefill));
                    }
                }
            }
        }
    }

    /**
     * Opens the hierarchy picker for usercases with request 59, passing the last returned
     * hierarchy list as JSON when there is one.
     */
    public static void btnAction(AddCaseFragment view) {
        Intent intent = new Intent(view.getContext(), UserAttributeHierarchyPicker.class);
        intent.putExtra("resource", "usercases");
        if (view.hierarchyList != null)
            intent.putExtra("hierarchy", new Gson().toJson(view.hierarchyList));
        view.startActivityForResult(intent, 59);
    }

    /**
     * Opens the attribute picker for one key with request 49, passing any relations as JSON and
     * the values already chosen for that key.
     */
    public static void openAttributePicker(AddCaseFragment fragment, String pickerKey, JsonObject pickerValues) {
        Intent intent = new Intent(fragment.getContext(), UserAttributePicker.class);
        intent.putExtra("picker_key", pickerKey);
        intent.putExtra("resource", "usercases");
        if (pickerValues != null) {
            intent.putExtra("picker_values", new Gson().toJson(pickerValues));
        }
        if (fragment.assigneeValues.containsKey(pickerKey) && fragment.assigneeValues.get(pickerKey) != null) {
            intent.putStringArrayListExtra("assignee_values", fragment.assigneeValues.get(pickerKey));
        }
        fragment.startActivityForResult(intent, 49);
    }

    /**
     * Shows a short snackbar whose View Case action opens caseId through CaseDetailClickListener.
     */
    public static void showCaseAddedSnackbar(AddCaseFragment fragment, String message, String caseId) {
        Snackbar snackbar = Snackbar.make(fragment.rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setAction("View Case", new CaseDetailClickListener(fragment, caseId));
        snackbar.setActionTextColor(fragment.getResources().getColor(R.color.snackbar_color));
        snackbar.show();
    }

    /**
     * Shows "Found N relevant cases, Add them to your workspace here" for
     * ExpenseListConfig.foundCases, with N in the accent colour and "here" underlined. Tapping it
     * asks AddCaseActivity to open the list, so the host must be that activity.
     */
    public static void showRelevantCases(AddCaseFragment fragment) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("Found ");
        builder.append(Integer.toString(ExpenseListConfig.foundCases.size()));
        // Colour the count and underline the trailing "here"
        builder.setSpan(new ForegroundColorSpan(fragment.linkColor), 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" relevant cases, Add them to your workspace here");
        // The last four characters are "here".
        builder.setSpan(new UnderlineSpan(), builder.length() - 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragment.multipleCasesText.setText(builder);
        fragment.multipleCasesText.setVisibility(View.VISIBLE);
        fragment.multipleCasesText.setOnClickListener(v -> ((AddCaseActivity) fragment.getActivity()).openRelevantCases());
    }

    public static void showMessage(AddCaseFragment fragment, String message) {
        Snackbar.make(fragment.rootLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Thin aliases below forward to showMessage, btnAction and openAttributePicker unchanged.
     */
    public static void showSnackbarMessage(AddCaseFragment fragment, String message) {
        showMessage(fragment, message);
    }

    public static void openHierarchyPicker(AddCaseFragment fragment) {
        btnAction(fragment);
    }

    public static void openAssigneePicker(AddCaseFragment fragment, String pickerKey, JsonObject relations) {
        openAttributePicker(fragment, pickerKey, relations);
    }

    /**
     * Formats the picked date as year-MM-DD with zero-padded month and day. The picker's month is
     * zero-based, so 1 is added: day 5 with month 2 gives "03" and "05". Only a picker tagged
     * "Datepickerdialog" writes into the next-date field.
     */
    @Override
    public void onDateSet(DatePickerDialog picker, int year, int month, int day) {
        String mDay, mMonth;
        if (day < 10) {
            StringBuilder builder = new StringBuilder();
            builder.append("0");
            builder.append(day);
            mDay = builder.toString();
        } else {
            mDay = day + "";
        }

        if ((month + 1) < 10) {
            StringBuilder builder = new StringBuilder();
            builder.append("0");
            builder.append(month + 1);
            mMonth = builder.toString();
        } else {
            mMonth = (month + 1) + "";
        }

        if (picker.getTag().equals("Datepickerdialog")) {
            nextDateEt.setText(year + "-" + mMonth + "-" + mDay);
        }
    }
}
