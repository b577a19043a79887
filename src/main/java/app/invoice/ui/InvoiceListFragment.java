/*
 * Shows the user's invoices with filter controls and fetches them from the server using those
 * filters. onViewCreated binds the views and sets a default date range from the most recent 1
 * April to today. It then builds the invoice-type and date-type spinners from the stored user's
 * invoice settings and permissions, and loads local projects and non-archived cases as filter
 * choices. Filter state lives in public fields that the spinners, date pickers and listeners
 * change. Each change ends in fetchInvoices, which turns that state into a JSON filter and
 * requests page 0. The views must be bound before fetchInvoices or showLoading run, because both
 * use swipeRefresh.
 */
package app.invoice.ui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.notification.text.NotificationText;
import app.ui.base.BaseFragment;
import app.papers.items.SelectableItem;
import app.team.lists.InvoiceListAdapter;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.ExpenseListConfig;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.OrderedRealmCollectionImpl;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceListFragment extends BaseFragment implements InvoiceListAdapter.InvoiceSelectListener, DatePickerDialog.OnDateSetListener {

    /**
     * Values for the invoice-type filter; fetchInvoices turns each into the "type" and "complete"
     * keys, and ALL adds neither key.
     */
    public enum InvoiceFilter {
        ALL, RAISED, PAID, RECEIVABLES, SCHEDULED, REQUESTED
    }

    public RecyclerView invoiceList;
	public TextView noInvoicesText;
	public TextView startDateText;
	public TextView endDateText;
	public SwipeRefreshLayout swipeRefresh;
	public Button resetButton;

	public TextView moreFiltersText;
	public ImageView moreFiltersArrow;

	public LinearLayout moreFiltersLayout;
	public Spinner filterSpinner;
	public TextView casesFilter;
	public TextView projectsFilter;
	public TextView partnersFilter;
	public LinearLayout dateTypeLayout;
	public Spinner dateTypeSpinner;

	public TextView totalRaisedText;
	public TextView totalPaidText;
	public TextView totalPendingText;
	public TextView totalRequestedText;
	public TextView totalScheduledText;
	public TextView totalCreditNoteText;

    public LinearLayout filtersLayout;

    public List<InvoiceModel> invoices;

    /**
     * Adapter for the invoice rows; the search box and onInvoiceSelected pass filter text to it
     * only through this field.
     */
    public InvoiceListAdapter presenter;
    public SearchView searchView;
	public ModelUser user;
	public ConnectivityChecker connectivity;
	public Typeface typeface;

	/**
	 * Choices offered to the case, project and client pickers, each a SelectableItem of an id and
	 * a display label.
	 */
	public ArrayList<SelectableItem> caseItems = new ArrayList<>();
    public ArrayList<SelectableItem> projectItems = new ArrayList<>();
    public ArrayList<SelectableItem> clientItems = new ArrayList<>();

	/**
	 * Selected ids for each filter; a non-empty list is sent as a JSON array under "usercase",
	 * "project", "client" or "partner", and an empty list is left out of the request.
	 */
	public ArrayList<String> caseIds = new ArrayList<>();
	public ArrayList<String> projectIds = new ArrayList<>();
	public ArrayList<String> clientIds = new ArrayList<>();
    public ArrayList<String> partnerIds = new ArrayList<>();

    /**
     * Starts as RAISED, so the first request asks for raised invoices unless onViewCreated
     * switches to RECEIVABLES or SCHEDULED from ExpenseListConfig.selectedIndex.
     */
    public InvoiceFilter filterType = InvoiceFilter.RAISED;
    /**
     * Request range in yyyy-MM-dd form, written by onViewCreated and onDateSet; the default fields
     * keep the first computed range and its dd-MM-yyyy display text.
     */
    public String fromDate;
    public String toDate;
    public String defaultFromDate;
    public String defaultToDate;
    public String defaultFromDisplay;
    public String defaultToDisplay;
    /**
     * Server key for which date the range applies to; the date-type spinner sets it to raised_on,
     * due_on, expected_due_on or due_date.
     */
    public String dateType = "raised_on";
    /**
     * Page number sent with the invoice request; fetchInvoices sets it back to 0 before each new
     * query.
     */
    public int page = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        connectivity = new ConnectivityChecker(getContext());

		// The stored user is copied out of Realm, so later reads of user do not depend on the
		// managed object; user stays null when nothing is stored.
		ModelUser storedUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if(storedUser != null) {
			user = realm.copyFromRealm(storedUser);
		}

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");

        invoiceList = (RecyclerView) view.findViewById(R.id.invoice_list);
        invoiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        invoiceList.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));

        noInvoicesText = (TextView) view.findViewById(R.id.no_invoices);
        startDateText = (TextView) view.findViewById(R.id.invoice_start_date);
        startDateText.setOnClickListener(new StartDateClickListener(this));
        endDateText = (TextView) view.findViewById(R.id.invoice_end_date);
        endDateText.setOnClickListener(new EndDateClickListener(this));
        resetButton = (Button) view.findViewById(R.id.reset_filter);
        resetButton.setOnClickListener(new ClearFiltersClickListener(this));
        filterSpinner = (Spinner) view.findViewById(R.id.filter_invoices_spinner);
        filtersLayout = (LinearLayout) view.findViewById(R.id.filters_layout);
        dateTypeSpinner = (Spinner) view.findViewById(R.id.invoices_date_type);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        // The pull gesture is turned off, so the refresh indicator only appears through
        // showLoading and hideLoading.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        totalRaisedText = (TextView) view.findViewById(R.id.total_raised_amount);
        totalPaidText = (TextView) view.findViewById(R.id.total_paid_amount);
        totalPendingText = (TextView) view.findViewById(R.id.total_pending_amount);
        totalRequestedText = (TextView) view.findViewById(R.id.total_requested_amount);
        totalScheduledText = (TextView) view.findViewById(R.id.total_scheduled_amount);
        totalCreditNoteText = (TextView) view.findViewById(R.id.total_credit_note_amount);

        // Default range runs from the latest 1 April up to today
        DateTime today = new DateTime();
        // Sets the date to 1 April of the current year, keeping today's time of day; only the date
        // part is printed later.
        DateTime fiscalStart = today.withDate(today.getYear(), 4, 1);
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormatter displayFormat = DateTimeFormat.forPattern("dd-MM-yyyy");

        // Before 1 April the range must start in the previous year. For example, a day in February
        // is before 1 April of the same year, so the start moves back to 1 April of last year.
        if (today.isBefore(fiscalStart)) {
            fiscalStart = fiscalStart.minusYears(1);
        }

        fromDate = format.print(fiscalStart);
        defaultFromDisplay = displayFormat.print(fiscalStart);
        defaultFromDate = fromDate;

        toDate = format.print(today);
        defaultToDisplay = displayFormat.print(today);
        defaultToDate = toDate;

        AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("From: "), defaultFromDisplay, startDateText);
        endDateText.setText(AppHelpers.newBuilderWith("To: ").append(defaultToDisplay).toString());

        moreFiltersText = (TextView) view.findViewById(R.id.more_filters_text);
        moreFiltersText.setTypeface(typeface);
        moreFiltersArrow = (ImageView) view.findViewById(R.id.more_filters_arrow);

        ViewGroup parent = (ViewGroup) view.findViewById(R.id.root_invoice_list);
        // CHANGING transitions animate size changes in the root layout, such as when the extra
        // filters are shown or hidden.
        parent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        casesFilter = (TextView) view.findViewById(R.id.invoice_filter_cases);
        projectsFilter = (TextView) view.findViewById(R.id.invoice_filter_projects);
        TextView clientsFilter = (TextView) view.findViewById(R.id.invoice_filter_clients);
        partnersFilter = (TextView) view.findViewById(R.id.invoice_filter_partners);
        dateTypeLayout = (LinearLayout) view.findViewById(R.id.filter_date_type_layout);
        casesFilter.setOnClickListener(new CasesPickerClickListener(this));
        projectsFilter.setOnClickListener(new ProjectsPickerClickListener(this));
        moreFiltersLayout = (LinearLayout) view.findViewById(R.id.invoice_more_filters);

        // The case filter appears only with a non-zero case view permission, and the project and
        // partner filters also need project permission and a non-zero project view on top of it.
        if(user != null && user.getNewPermissions() != null && user.getNewPermissions().getCaseNPerms() != null && AppHelpers.getCaseNView(user) != 0) {
            casesFilter.setVisibility(View.VISIBLE);
            if (user.getPermissions() != null && user.getPermissions().getProject() != null
                    && AppHelpers.hasProjectPermission(user)
                    && user.getNewPermissions().getProject() != null && AppHelpers.getProjectView(user) != 0) {
                projectsFilter.setVisibility(View.VISIBLE);
                partnersFilter.setVisibility(View.VISIBLE);
            }
        }

		moreFiltersLayout.setOnClickListener(new ToggleFiltersClickListener(this));

        // Without a connection, the spinners, picker choices and team leaders are not set up and
        // only a toast is shown.
        if (connectivity.isConnected2()) {
            if(user.getInvoiceSettings() != null) {
				showLoading();

				// Spinner labels are added in a fixed order: All, Raised, Paid, Receivables,
				// Scheduled, Requested. The "raised" type adds three entries, and a type missing
				// from the settings adds nothing.
				ArrayList<String> filters = new ArrayList<>();
				List<String> types = user.getInvoiceSettings().getTypes();

                if (user.getInvoiceSettings().isAll_tab()) {
                    filters.add("All Invoices");
                }

				if (types.contains("raised")) {
					filters.add("Raised Invoices");
                    filters.add("Paid Invoices");
                    filters.add("Receivables");
				}
				if (types.contains("scheduled")) {
					filters.add("Scheduled Invoices");
				}
				if (types.contains("requested")) {
					filters.add("Requested Invoices");
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
						R.layout.custeom_spinner_textview, filters);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				filterSpinner.setAdapter(adapter);

				// The listener gets the same label list, so it can tell which label a spinner
				// position stands for.
				filterSpinner.setOnItemSelectedListener(new FilterSpinnerListener(this, filters));

				// The "Invoice Date" date type is offered only when the All Invoices tab exists.
				if (filters.contains("All Invoices")) {
				    setupDateTypeSpinner(true, true);
                } else {
                    setupDateTypeSpinner(true, false);
                }

				// Positions 2 and 3 point at Receivables and Scheduled after the three raised
				// entries, and move one place down when the list starts with All Invoices.
				if (ExpenseListConfig.selectedIndex == 0) {
                    filterType = InvoiceFilter.RECEIVABLES;
                    filterSpinner.setSelection(filters.contains("All Invoices") ? 3 : 2);
                } else if (ExpenseListConfig.selectedIndex == 1) {
                    filterType = InvoiceFilter.SCHEDULED;
                    filterSpinner.setSelection(filters.contains("All Invoices") ? 4 : 3);
                }

                // Load every stored project for the project filter
                realm.checkIfValid();
                TableQuery projectQuery;
                if (!RealmQuery.isClassForRealmModel(ProjectModel.class)) {
                    projectQuery = null;
                } else {
                    Table projectTable = realm.schema.getSchemaForClass(ProjectModel.class).table;
                    long nativeWhere = projectTable.nativeWhere(projectTable.nativePtr);
                    projectQuery = new TableQuery(projectTable.context, projectTable, nativeWhere);
                }
                realm.checkIfValid();
                io.realm.internal.sync.SubscriptionAction subscription = io.realm.internal.sync.SubscriptionAction.NO_SUBSCRIPTION;
                // The subscription is NO_SUBSCRIPTION, so its name decides whether the results are
                // subscription-aware or a plain OsResults.
                OsResults projectResults = subscription.name != null
                        ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, projectQuery, null, null, subscription.name)
                        : OsResults.createFromQuery(realm.sharedRealm, projectQuery, null, null);
                OrderedRealmCollectionImpl projects = new RealmResults<>(realm, projectResults, ProjectModel.class);
                projects.realm.checkIfValid();
                OsResults loadedResults = projects.osResults;
                // Results that are not loaded yet are evaluated natively, and change listeners are
                // notified before iteration, so the iterator sees the rows.
                if (!loadedResults.loaded) {
                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
                    loadedResults.notifyChangeListeners(0L);
                }
                OsResults.Iterator projectIterator = projects.new RealmCollectionIterator();
                while (projectIterator.hasNext()) {
                    ProjectModel project = (ProjectModel) projectIterator.next();
                    projectItems.add(new SelectableItem(project.getId(), project.getName()));
                }

                realm.checkIfValid();
                // Cases whose usercase location is "archive" are left out of the case filter
                // choices.
                RealmQuery<Case> caseQuery = new RealmQuery<>(realm, Case.class);
                caseQuery.notEqualTo("usercase.location", "archive");
                RealmResults<Case> cases = caseQuery.findAll();
                OsResults.Iterator caseIterator = cases.new RealmCollectionIterator();
				while (caseIterator.hasNext()) {
					Case upcomingCase = (Case) caseIterator.next();
					// A missing petitioner or respondent is shown as " - ", so the "A vs B" label
					// always has both sides.
					String petitioner = upcomingCase.getPetitioner() == null ? " - " : upcomingCase.getPetitioner();
					String respondent = upcomingCase.getRespondent() == null ? " - " : upcomingCase.getRespondent();

					// Names over 50 characters are cut with AppHelpers.appendSubstring over 0 to
					// 50 with a "..." suffix, to keep long party names from crowding the label.
					if (petitioner.length() > 50) {
						petitioner = AppHelpers.appendSubstring(petitioner, 0,
								50, new StringBuilder(), "...");
					}
					if (respondent.length() > 50) {
						respondent = AppHelpers.appendSubstring(respondent, 0,
								50, new StringBuilder(), "...");
					}
					String name = AppHelpers.concatThreeStrings(petitioner, " vs ", respondent);
                    String description;
                    // Custom cases join type, id and year with slashes. Other cases cut a type
                    // over 20 characters and then add "id/year". A null case type is left out.
                    if (upcomingCase.getCustom() != null && upcomingCase.getCustom()) {
                        description = new NotificationText().joinWithSlash(upcomingCase.getCase_type(),
                                upcomingCase.getCase_id(), upcomingCase.getCase_year());
                    } else {
                        // For example, a 25-character type becomes its first 20 characters plus
                        // "... ", followed by "id/year". A type of 20 characters or fewer is
                        // followed by a single space.
                        String caseType = upcomingCase.getCase_type() == null ? "" : upcomingCase.getCase_type().length() > 20 ?
                                upcomingCase.getCase_type().substring(0, 20) + "... " :
                                upcomingCase.getCase_type() + " ";
                        description = AppHelpers.newBuilderWith(caseType)
                                .append(upcomingCase.getCase_id())
                                .append("/")
                                .append(upcomingCase.getCase_year())
                                .toString();
                    }

					// The final label is "petitioner vs respondent • description". The selectable
					// id is the usercase id, which fetchInvoices later sends under "usercase".
					description = AppHelpers.concatThreeStrings(name, " \u2022 ", description);
					caseItems.add(new SelectableItem(upcomingCase.getUsercase_id(), description));
				}

				// Team leaders are requested only when the user has project permission, the same
				// check used for showing the project filter.
				if(user != null && user.getPermissions() != null
						&& user.getPermissions().getProject() != null
						&& AppHelpers.hasProjectPermission(user)) {
                    ApiClient.getInstance(getContext()).service.getTeamLeaders().enqueue(new ApiCallback<>(new TeamLeadersCallback(this)));
				}
            }
        } else {
            Toast.makeText(getContext(), "Not connected to the internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted: 0 from raising an invoice and 1 from the detail screen
        // both refetch the list when the result is OK.
        if (resultCode == Activity.RESULT_OK) {
            fetchInvoices();
        }
    }

	/**
	 * Fills the date-type spinner. The first argument adds the Raised On and Due On entries, and
	 * the second adds Invoice Date. Payment Due On is added when the invoice settings enable
	 * expected_due_on.
	 */
	public final void setupDateTypeSpinner(boolean includeRaisedOnTab, boolean includeInvoiceDateTab) {
        // A rebuild is skipped only when the Raised On entries are requested and the spinner
        // already holds exactly three entries. In every other case the adapter and listener are
        // replaced, and dateType is reset.
        if (!includeRaisedOnTab || dateTypeSpinner.getAdapter() == null ||
                dateTypeSpinner.getAdapter().getCount() != 3) {
            boolean showExpectedDueOnTab = false;
            if (user.getInvoiceSettings() != null) {
                showExpectedDueOnTab = user.getInvoiceSettings().isExpected_due_on();
            }

            String[] dateFilters;
            if (includeRaisedOnTab) {
                dateType = "raised_on";
                if (includeInvoiceDateTab) {
                    if (showExpectedDueOnTab) {
                        dateFilters = new String[]{"Raised On", "Due On", "Payment Due On", "Invoice Date"};
                    } else {
                        dateFilters = new String[]{"Raised On", "Due On", "Invoice Date"};
                    }
                } else {
                    if (showExpectedDueOnTab) {
                        dateFilters = new String[]{"Raised On", "Due On", "Payment Due On"};
                    } else {
                        dateFilters = new String[]{"Raised On", "Due On"};
                    }
                }
            } else {
                // The one-entry list holds only Invoice Date, so dateType starts as due_date to
                // match position 0.
                dateType = "due_date";
                dateFilters = new String[]{"Invoice Date"};
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                    R.layout.custeom_spinner_textview, dateFilters);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dateTypeSpinner.setAdapter(adapter);

            dateTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Positions follow the four-entry order: Raised On, Due On, Payment Due On,
                    // Invoice Date. Without Payment Due On, position 2 is Invoice Date. In the
                    // single-entry list, position 0 is Invoice Date, so it maps to due_date.
                    switch (i) {
                        case 0:
                            if (includeRaisedOnTab) {
                                dateType = "raised_on";
                            } else {
                                dateType = "due_date";
                            }
                            break;
                        case 1:
                            dateType = "due_on";
                            break;
                        case 2:
                            // Position 2 depends on the list: in ["Raised On","Due On","Invoice
                            // Date"] it is Invoice Date, so due_date. In the lists that include
                            // Payment Due On, it is expected_due_on.
                            if ("Invoice Date".equals(dateFilters[i])) {
                                dateType = "due_date";
                            } else {
                                dateType = "expected_due_on";
                            }
                            break;
                        case 3:
                            dateType = "due_date";
                            break;
                    }

                    // Every date-type selection starts a fresh query from page 0 with the current
                    // filters.
                    fetchInvoices();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Builds the JSON filter from filterType, dateType, the id lists and the date range, then
     * requests page 0. For example, RECEIVABLES with due_on and one case id gives type "raised",
     * complete false, date_type "due_on", a one-element "usercase" array, and from and to.
     */
    public final void fetchInvoices() {
	    JSONObject filters = new JSONObject();
        try {
            switch (filterType) {
                case RAISED:
                    filters.put("type", "raised");
                    break;
                case RECEIVABLES:
                    filters.put("type", "raised");
                    filters.put("complete", false);
                    break;
                case PAID:
                    // PAID sets only complete true and sends no "type" key, so it is not limited
                    // to one invoice type.
                    filters.put("complete", true);
                    break;
                case SCHEDULED:
                    filters.put("type", "scheduled");
                    break;
                case REQUESTED:
                    filters.put("type", "requested");
                    break;
            }

            filters.put("date_type", dateType);

            if (caseIds.size() != 0) {
                JSONArray ids = new JSONArray();
                for (String id : caseIds) {
                    ids.put(id);
                }
                filters.put("usercase", ids);
            }

            if (projectIds.size() != 0) {
                JSONArray ids = new JSONArray();
                for (String id : projectIds) {
                    ids.put(id);
                }
                filters.put("project", ids);
            }

            if (partnerIds.size() != 0) {
                JSONArray ids = new JSONArray();
                for (String id : partnerIds) {
                    ids.put(id);
                }
                filters.put("partner", ids);
            }

            if (clientIds.size() != 0) {
                JSONArray ids = new JSONArray();
                for (String id : clientIds) {
                    ids.put(id);
                }
                filters.put("client", ids);
            }

            filters.put("from", fromDate);
            filters.put("to", toDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

	    String filter = filters.toString();
        // The indicator is shown before the call is queued; this file clears it only through
        // hideLoading.
        showLoading();
        page = 0;
        ApiClient.getInstance(getContext()).service.getInvoices(filter, page)
                .enqueue(new ApiCallback<>(new InvoicesResultCallback(this, filter)));
    }

    @Override
    public void onInvoiceSelected(String invoiceId) {
        // The list filter and search box are cleared before the detail screen opens, so the full
        // list shows on return. Request code 1 lets onActivityResult refetch if the detail screen
        // reports OK.
        presenter.filter("");
        searchView.setIconified(true);
        Intent intent = new Intent(getContext(), InvoiceDetailActivity.class);
        intent.putExtra("invoice_id", invoiceId);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_invoices, menu);

        // The raise action becomes visible only when the user's raise invoice permission is
        // non-zero; otherwise it keeps the visibility the menu resource gives it.
        if (user != null && user.getNewPermissions() != null && user.getNewPermissions().getInvoice() != null &&
                user.getNewPermissions().getInvoice().getRaise().floatValue() != 0.0F) {
			MenuItem item = menu.findItem(R.id.raise_invoice);
			item.setVisible(true);
		}
		SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.search_invoices).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Both submitted and changed text filter the adapter as the user types. Returning false
        // leaves the SearchView's default handling in place, and nothing is filtered while
        // presenter is null.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (presenter != null) {
                    presenter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (presenter != null) {
                    presenter.filter(newText);
                }
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.raise_invoice) {
            Intent intent = new Intent(getContext(), RaiseEditInvoiceActivity.class);
            // Request code 0 marks the raise-invoice screen; an OK result from it reloads the list
            // through onActivityResult.
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onDateSet(DatePickerDialog fragment, int year, int month, int day) {
	    StringBuilder dayBuilder = new StringBuilder();
	    if (day < 10) {
            dayBuilder.append("0").append(day);
        } else {
            dayBuilder.append(day).append("");
        }

        String dayString = dayBuilder.toString();
	    int actualMonth = month + 1;

        String monthString;
        if (actualMonth < 10) {
	        monthString = AppHelpers.newBuilderWith("0").append(actualMonth).toString();
        } else {
            monthString = AppHelpers.newBuilderWith(actualMonth + "").toString();
        }

        String dateToShow;
        // The dialog tag picks the field: "start" sets the from date, and any other tag sets the
        // to date. A null tag would throw here.
        if (fragment.getTag().equals("start")) {
            dateToShow = AppHelpers.buildFiveString("From: ", dayString, "-", monthString, "-")
                    .append(year).toString();

            startDateText.setText(dateToShow);
            // The stored date uses yyyy-MM-dd, the same form as the defaults, while the text shows
            // dd-MM-yyyy.
            fromDate = AppHelpers.appendThreeStrings(new StringBuilder().append(year).append("-"),
                    monthString, "-", dayString);
        } else {
            dateToShow = AppHelpers.buildFiveString("To: ", dayString, "-", monthString, "-")
                    .append(year).toString();

            endDateText.setText(dateToShow);
            toDate = AppHelpers.appendThreeStrings(new StringBuilder().append(year).append("-"), monthString, "-",
                    dayString);
        }

        // Each picked date starts a fresh query at page 0 with the new range.
        fetchInvoices();
    }

    public final void showDatePicker(String tag) {
        showDatePicker(this, tag);
    }

    /**
     * Opens the picker on today's date with the fragment as the listener. The tag passed to show()
     * is the one onDateSet reads back to choose the from or to date.
     */
    public static void showDatePicker(InvoiceListFragment fragment, String tag) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog newFragment = DatePickerDialog.newInstance(fragment,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        newFragment.show(fragment.getActivity().getSupportFragmentManager(), tag);
    }

    /**
     * The static forms take the fragment as an argument, so code that holds only a fragment
     * reference can reload the list or drive the loading indicator.
     */
    public static void reloadInvoices(InvoiceListFragment fragment) {
        fragment.fetchInvoices();
    }

    /**
     * Clears the indicator that showLoading set, usually after an invoice request finishes.
     */
    public static void hideLoading(InvoiceListFragment fragment) {
        fragment.swipeRefresh.setRefreshing(false);
    }

    public static void startLoading(InvoiceListFragment fragment) {
        fragment.showLoading();
    }
}
