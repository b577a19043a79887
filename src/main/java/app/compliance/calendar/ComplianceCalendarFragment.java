/*
 * Runs the compliance calendar screen: onViewCreated binds the views, fills the type list, sets
 * the since date to today and makes the first loadCompliances call. loadCompliances turns the
 * checkboxes, radio group, dates, selected types and offset into a searchCompliances request.
 * ShowLoadingConsumer shows the spinner when the request subscribes, and
 * ComplianceResponseCallback builds or extends the adapter from the reply. The date picker reports
 * back through onDateSet, which uses the dialog tag to choose between the since and till dates.
 * Fields are public because the listener and callback classes in this package read and write the
 * fragment's state directly.
 */
package app.compliance.calendar;

import android.animation.LayoutTransition;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.papers.items.SelectableItem;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ComplianceCalendarFragment extends BaseFragment implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, ComplianceAdapter.ComplianceListener {
    public TextView moreFiltersText;
    public TextView tillText;
    public TextView sinceText;
    /**
     * Key and label pairs for the compliance types, appended by the addPairItem calls in
     * onViewCreated in the order written there.
     */
    public ArrayList<SelectableItem> items = new ArrayList<>();
    public RecyclerView complianceList;
    public TextView filterTitle;
    public Button resetButton;
    public String isoToday;
    public String displayToday;
    public TextView noComplianceText;
    public CheckBox applicantCheck;
    /**
     * Both dates use the yyyy-MM-dd form and are sent only when non-null; sinceDate starts as
     * today, while tillDate stays null until a non-"start" picker sets it.
     */
    public String sinceDate;
    public String tillDate;
    /**
     * Sent as a separate argument to searchCompliances, not inside the params map.
     */
    public ArrayList<String> selectedTypes = new ArrayList<>();
    public RadioGroup statusGroup;
    public TextView selectedFilterValues;
    /**
     * Stays null until the first non-empty reply, and ComplianceResponseCallback uses that null to
     * choose between creating the adapter and appending to it.
     */
    public ComplianceAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Sent as the skip parameter; PaginationScrollListener adds 25 per extra page, so the third
     * page sends skip=50.
     */
    public int offset = 0;
    public Group filtersGroup;
    public ImageView moreFiltersArrow;
    public AnimatedVectorDrawableCompat openArrowDrawable;
    public AnimatedVectorDrawableCompat closeArrowDrawable;
    public CheckBox opponentCheck;
    public Button applyButton;
    public CheckBox othersCheck;
    /**
     * Detached copy of the stored user; it stays null when no user row exists, and
     * ComplianceResponseCallback then treats the list as read-only.
     */
    public ModelUser user;
    public Typeface fontBold;

    // Shows or hides the extra filters and animates the arrow accordingly
    public View.OnClickListener filterToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Visibility is read before it is toggled, so a visible group plays the close
            // animation and a hidden one plays the open animation.
            if (filtersGroup.getVisibility() == View.VISIBLE) {
                moreFiltersArrow.setImageDrawable(closeArrowDrawable);
            } else {
                moreFiltersArrow.setImageDrawable(openArrowDrawable);
            }
            ((Animatable) moreFiltersArrow.getDrawable()).start();

            int padding = (int) getResources().getDimension(R.dimen.card_margin_left);

            if (filtersGroup.getVisibility() == View.VISIBLE) {
                filtersGroup.setVisibility(View.GONE);
                // Collapsed, the arrow loses its bottom padding; expanded, it gets the same
                // padding on all four sides.
                moreFiltersArrow.setPadding(padding, padding, padding, 0);
            } else {
                filtersGroup.setVisibility(View.VISIBLE);
                moreFiltersArrow.setPadding(padding, padding, padding, padding);

            }
        }
    };

    /**
     * Presets the picker to today; the month from Calendar is zero-based, which onDateSet undoes,
     * and the tag given to show() is what onDateSet later reads through view.getTag().
     */
    public static void showDatePicker(ComplianceCalendarFragment fragment, String tag) {
        Calendar calendar = Calendar.getInstance();
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(fragment, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show(fragment.getActivity().getSupportFragmentManager(), tag);
    }

    /**
     * Sends updateCompliance with the flag true, shows progress through ProgressShowConsumer on
     * subscribe, and passes the row position to ComplianceRefreshCallback.
     */
    public static void updateCompliance(ComplianceCalendarFragment fragment, String complianceId, int position) {
        ApiClient.getInstance(fragment.getContext())
                .clientV2
                .updateCompliance(complianceId, true)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new ProgressShowConsumer(fragment))
                .subscribe(new ComplianceRefreshCallback(fragment, position));
    }

    public final void loadCompliances() {
        // With neither party checked no request is made, so any request that does go out always
        // carries one of the three party values below.
        if (!opponentCheck.isChecked() && !applicantCheck.isChecked()) {
            Toast.makeText(getContext(), "Either applicant or opponent must be selected", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Results come back in ascending order of date.
        params.put("sorto", "ASC");
        params.put("sortf", "date");
        if (sinceDate != null) {
            params.put("since", sinceDate);
        }
        if (tillDate != null) {
            params.put("till", tillDate);
        }
        // Every checked id except the pending button, including no selection at all (-1), sends
        // "complete".
        if (statusGroup.getCheckedRadioButtonId() == R.id.compliance_status_pending) {
            params.put("status", "pending");
        } else {
            params.put("status", "complete");
        }
        if (opponentCheck.isChecked() && applicantCheck.isChecked()) {
            params.put("party", "both");
        } else if (opponentCheck.isChecked()) {
            params.put("party", "opponent");
        } else if (applicantCheck.isChecked()) {
            params.put("party", "applicant");
        }
        // When the box is unchecked the others key is left out entirely rather than sent as false.
        if (othersCheck.isChecked()) {
            params.put("others", "true");
        }

        params.put("skip", String.valueOf(offset));

        // Loading is shown on subscribe by ShowLoadingConsumer, and the reply, success or error,
        // goes to ComplianceResponseCallback.
        ApiClient.getInstance(getContext())
                .clientV2
                .searchCompliances(params, selectedTypes)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .subscribe(new ComplianceResponseCallback(this));
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int month, int day) {
        // Day is zero-padded to two digits, so 7 becomes "07" and 12 stays "12"; appending ""
        // changes nothing.
        StringBuilder _day = new StringBuilder();
        if (day < 10) {
            _day.append("0").append(day);
        } else {
            _day.append(day).append("");
        }
        // The picker's month is zero-based, so a month of 2 becomes 3 and is padded to "03".
        month++;
        StringBuilder _month = new StringBuilder();
        if (month < 10) {
            _month.append("0").append(month);
        } else {
            _month.append(month).append("");
        }

        // Shown as dd-MM-yyyy, sent to the server as yyyy-MM-dd
        if (view.getTag().equals("start")) {
            sinceText.setText(AppHelpers.buildFiveString("Since: ", _day.toString(), "-", _month.toString(), "-").append(year).toString());
            sinceDate = AppHelpers.appendThreeStrings(new StringBuilder().append(year).append("-"), _month.toString(), "-", _day.toString());
        } else {
            tillText.setText(AppHelpers.buildFiveString("Till: ", _day.toString(), "-", _month.toString(), "-").append(year).toString());
            tillDate = AppHelpers.appendThreeStrings(new StringBuilder().append(year).append("-"), _month.toString(), "-", _day.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_compliance_calendar, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // copyFromRealm makes an unmanaged copy, so user can be read without the Realm object
        // being live.
        ModelUser mUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (mUser != null) {
            user = realm.copyFromRealm(mUser);
        }
        // The first argument of each call is the key and the second is the label shown for the
        // type.
        AppHelpers.addPairItem("date_of_renewal", "Date of Renewal", items);
        AppHelpers.addPairItem("vulnerable_to_non_use_cancellation", "Vulnerable to non-use cancellation", items);
        AppHelpers.addPairItem("open_for_opposition_till", "Open for opposition till", items);
        AppHelpers.addPairItem("deadline_to_file_reply_to_er", "Deadline to file reply to examination report", items);
        AppHelpers.addPairItem("tla_hearing", "TLA Hearing", items);
        AppHelpers.addPairItem("opposition_hearing", "Opposition Hearing", items);
        AppHelpers.addPairItem("counter_statement_deadline", "Deadline to file counter statement", items);
        AppHelpers.addPairItem("rule_45_deadline", "Deadline to file Rule 45 Affidavit", items);
        AppHelpers.addPairItem("rule_46_deadline", "Deadline to file Rule 46 Affidavit", items);
        AppHelpers.addPairItem("rule_47_deadline", "Deadline to file Rule 47 Affidavit", items);
        AppHelpers.addPairItem("application_keep_pending_deadline", "Deadline to reply to Application Keep Pending notice", items);
        ((ViewGroup) view).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        fontBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nunito_bold.ttf");
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        // Pull-to-refresh is turned off, so the widget is only a loading indicator driven by
        // setRefreshing.
        swipeRefresh.setEnabled(false);
        complianceList = view.findViewById(R.id.compliance_list);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        complianceList.addItemDecoration(itemDecoration);


        moreFiltersText = view.findViewById(R.id.more_filters_text);
        moreFiltersText.setTypeface(fontBold);
        moreFiltersArrow = view.findViewById(R.id.more_filters_arrow);
        openArrowDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.filter_open);
        closeArrowDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.filter_close);
        filtersGroup = view.findViewById(R.id.filters_group);
        // The arrow and the "more filters" text share one listener, so tapping either one toggles
        // the same group.
        moreFiltersArrow.setOnClickListener(filterToggleListener);
        moreFiltersText.setOnClickListener(filterToggleListener);

        sinceText = view.findViewById(R.id.compliance_since);
        tillText = view.findViewById(R.id.compliance_till);


        sinceText.setOnClickListener(new StartDateClickListener(this));
        tillText.setOnClickListener(new EndDateClickListener(this));

        // Both strings are built from the same current time; the ISO one becomes the default since
        // value sent to the server and the display one is shown, with no till bound.
        isoToday = DateTimeFormat.forPattern("yyyy-MM-dd").print(new DateTime());
        displayToday = DateTimeFormat.forPattern("dd-MM-yyyy").print(new DateTime());
        this.sinceDate = isoToday;
        sinceText.setText(new StringBuilder()
                .append("Since: ")
                .append(displayToday)
                .toString());

        filterTitle = view.findViewById(R.id.filter_title);
        filterTitle.setText("Type");

        statusGroup = view.findViewById(R.id.compliance_status_rg);
        applicantCheck = view.findViewById(R.id.compliance_applicant);
        opponentCheck = view.findViewById(R.id.compliance_opponent);
        othersCheck = view.findViewById(R.id.compliance_others);

        noComplianceText = view.findViewById(R.id.no_compliances_found);
        noComplianceText.setTypeface(fontBold);

        applyButton = view.findViewById(R.id.apply_filter);
        applyButton.setOnClickListener(new ClearFilterClickListener(this));
        resetButton = view.findViewById(R.id.reset_filter);
        resetButton.setOnClickListener(new ResetFiltersClickListener(this));
        selectedFilterValues = view.findViewById(R.id.selected_filter_values);
        // Placeholder text until types are chosen; tapping it opens the type selection through
        // SelectTypesClickListener.
        selectedFilterValues.setText("No types selected");
        selectedFilterValues.setOnClickListener(new SelectTypesClickListener(this));

        // The first load uses offset 0 and a since date of today; party and status come from the
        // checkbox and radio states the layout starts with, and if no party is checked this only
        // shows the toast.
        loadCompliances();
    }
}
