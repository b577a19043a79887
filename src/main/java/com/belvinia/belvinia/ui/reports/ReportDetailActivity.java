/*
 * Shows one report as a scrolling page of charts and numeric widgets, with a date range and list
 * filters that reload them. onCreate reads the report passed by launch, sets the default date
 * range and starts a chain of network callbacks for team members and project categories.
 * setupFilters then builds one filter row per non-date filter from those lists, the stored forums
 * and local Realm data. Charts and widgets load one request at a time: loadChart walks chartIndex
 * through the report's charts and then hands over to loadWidget, which walks widgetIndex the same
 * way and hides the spinner at the end. applyFilters turns the chosen dates and ids into
 * filterJson, clears both containers, resets both indices and restarts the chain, so every request
 * in one pass sends the same filter.
 */
package com.belvinia.belvinia.ui.reports;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import app.common.ApiCallback;
import com.belvinia.belvinia.data.api.ChartData;
import com.belvinia.belvinia.data.api.ChartResponse;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.data.api.ReportChart;
import com.belvinia.belvinia.data.api.ReportFilter;
import com.belvinia.belvinia.data.api.ReportItem;
import com.belvinia.belvinia.data.api.ReportWidget;
import com.belvinia.belvinia.data.api.WidgetResponse;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.data.db.ProjectCategory;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import app.network.ApiClient;
import app.helpers.AppHelpers;
import app.reports.ui.ChartCurrencyFormatter;
import app.reports.ui.ChartCurrencyFormatterSimple;
import app.reports.ui.ChartLabelFormatter;
import app.reports.ui.ChartTableSelectionHandler;
import app.reports.ui.ExpenseTypePicker;
import app.reports.ui.ForumsListTypeToken;
import app.reports.ui.ProjectCategoriesCallback;
import app.reports.ui.ReportChartSelectionHandler;
import app.reports.ui.ReportDateRangeApplyListener;
import app.reports.ui.ReportEndDateClickListener;
import app.reports.ui.ReportSectionClickListener;
import app.reports.ui.ReportSectionToggleListener;
import app.reports.ui.ReportStartDateClickListener;
import app.reports.ui.ReportUpdateCallback;
import app.reports.ui.TeamMembersCallback;
import app.reports.ui.CategoryOptionPicker;
import app.reports.ui.ForumOptionPicker;
import app.reports.ui.PartnerOptionPicker;
import app.reports.ui.ProjectOptionPicker;
import app.reports.ui.UserOptionPicker;
import app.ui.base.BaseActivity;
import app.papers.items.SelectableItem;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.sync.SubscriptionAction;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Also the date picker listener: onDateSet receives both the start and the end pick and tells them
 * apart by the tag that showDatePicker gave the dialog.
 */
public class ReportDetailActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Read from the "report_item" extra in onCreate; its filters, charts and widgets lists drive
     * every other method here.
     */
    public ReportItem report;
    /**
     * Parsed from shared preferences in onCreate and never null after it, since a missing entry
     * becomes an empty list.
     */
    public List<ModelForums> forums;
    /**
     * Feeds the partner filter; setupFilters iterates it directly, so it must be non-null by the
     * time that method runs.
     */
    public List<TeamMembersModel> teamMembers;
    /**
     * Feeds the category filter; like teamMembers, it must be non-null before setupFilters runs
     * when the report has a category filter.
     */
    public List<ProjectCategory> projectCategories;

    /**
     * Index of the next chart to request. loadChart advances it only after a chart or placeholder
     * is added, and applyFilters sets it back to 0.
     */
    public int chartIndex = 0;
    /**
     * Index of the next widget to request, advanced by loadWidget after each success and reset to
     * 0 by applyFilters.
     */
    public int widgetIndex = 0;

    public TextView startDateView;
    public TextView endDateView;

    public Button applyButton;
    public Button resetButton;

    public SwipeRefreshLayout refreshLayout;
    public LinearLayout filtersLayout;
    public LinearLayout dateFilterLayout;
    public LinearLayout chartsLayout;
    public LinearLayout widgetsContainer;

    /**
     * With several grouping separators DecimalFormat uses the last interval, so digits group in
     * threes, and at most two fraction digits are kept without trailing zeros: 1234567.891 prints
     * as "1,234,567.89" and 1500.5 as "1,500.5".
     */
    public DecimalFormat numberFormat = new DecimalFormat("##,##,###.##");

    /**
     * Selected range in yyyy-MM-dd form, sent as "from" and "to" by applyFilters; onDateSet
     * overwrites one of them per pick.
     */
    public String startDate;
    public String endDate;

    /**
     * The report's default range in yyyy-MM-dd form, kept apart from startDate and endDate so the
     * picks can change without losing it; both stay null when the first filter has no defaults.
     */
    public String defaultStartDate;
    public String defaultEndDate;

    /**
     * The same range in dd-MM-yyyy form, shown after "From: " and "To: " on the date views.
     */
    public String startDateDisplay;
    public String endDateDisplay;

    /**
     * Sent with every chart and widget request; it stays "{}" until applyFilters first builds a
     * query.
     */
    public String filterJson = "{}";

    /**
     * Each filter type keeps a pair: the options shown in its picker, built by setupFilters, and
     * the chosen ids, which applyFilters reads. Both stay null for filter types the report lacks,
     * and applyFilters skips null or empty id lists.
     */
    public ArrayList<SelectableItem> userOptions;
    public ArrayList<String> userIds;

    public ArrayList<SelectableItem> projectOptions;
    public ArrayList<String> projectIds;

    public ArrayList<SelectableItem> forumOptions;
    public ArrayList<String> forumIds;

    public ArrayList<SelectableItem> categoryOptions;
    public ArrayList<String> categoryIds;

    public ArrayList<SelectableItem> partnerOptions;
    public ArrayList<String> partnerIds;

    public ArrayList<SelectableItem> expenseTypeOptions;
    public ArrayList<String> expenseTypeIds;

    /**
     * Bold font loaded from assets in onCreate and applied to the filter toggle label, placeholder
     * titles and widget values.
     */
    public Typeface typeface;
    public LayoutInflater inflater;

    /**
     * Entry point for other screens: puts the parcelable report under "report_item", the key
     * onCreate reads back.
     */
    public static void launch(Context context, ReportItem reportItem) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("report_item", reportItem);
        context.startActivity(intent);
    }

    /**
     * Wires the views and listeners, fills the default dates, loads the stored forums and starts
     * the first network request of the load chain.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_detail);

        // The activity needs this extra, since report is dereferenced on the next line, so start
        // it through launch.
        report = getIntent().getParcelableExtra("report_item");
        String reportName = report.getName();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(reportName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        filtersLayout = (LinearLayout) findViewById(R.id.filters_layout);
        dateFilterLayout = (LinearLayout) findViewById(R.id.date_filter);
        startDateView = (TextView) findViewById(R.id.report_start);
        endDateView = (TextView) findViewById(R.id.report_end);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);

        // The swipe gesture is turned off; the spinner is only driven from code through
        // showRefreshing and hideRefreshing.
        refreshLayout.setEnabled(false);

        // The start and end labels open date pickers through their listeners; the picked dates
        // come back through onDateSet.
        startDateView.setOnClickListener(new ReportStartDateClickListener(this));
        endDateView.setOnClickListener(new ReportEndDateClickListener(this));

        inflater = getLayoutInflater();

        TextView tvShowFilters = (TextView) findViewById(R.id.show_filters_text);
        tvShowFilters.setTypeface(typeface);

        LinearLayout showFilters = (LinearLayout) findViewById(R.id.show_report_filters);
        ImageView filterArrow = (ImageView) findViewById(R.id.show_filters_arrow);

        showFilters.setOnClickListener(new ReportSectionToggleListener(this, filterArrow));

        LinearLayout container = (LinearLayout) findViewById(R.id.scroll_container);
        // getLayoutTransition returns a transition only when the layout enables
        // animateLayoutChanges, so each of these containers needs that set; CHANGING makes a
        // container animate its own size change as filters open and charts are added.
        container.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        LinearLayout filtersAndWidgets = findViewById(R.id.filters_and_widgets);
        filtersAndWidgets.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        LinearLayout filtersContainer = findViewById(R.id.report_filters_container);
        filtersContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        chartsLayout = (LinearLayout) findViewById(R.id.charts_layout);
        chartsLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        widgetsContainer = (LinearLayout) findViewById(R.id.widgets_container);
        widgetsContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        applyButton = (Button) findViewById(R.id.apply_report_filter);
        applyButton.setOnClickListener(new ReportSectionClickListener(this, showFilters));

        resetButton = (Button) findViewById(R.id.reset_report_filter);
        resetButton.setOnClickListener(new ReportDateRangeApplyListener(this, showFilters));

        // Only the first filter's defaults are read, so the report needs at least one filter, with
        // the date filter expected first; without defaults the dates and their labels stay unset.
        if (report.getFilters().get(0).getDefaults() != null) {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
            DateTime start = formatter.parseDateTime(report.getFilters().get(0).getDefaults().getStartDate());
            DateTime end = formatter.parseDateTime(report.getFilters().get(0).getDefaults().getEndDate());
            // Each default is parsed once and printed twice: yyyy-MM-dd for the requests and
            // dd-MM-yyyy for the labels.
            DateTimeFormatter displayFormatter = DateTimeFormat.forPattern("dd-MM-yyyy");

            defaultStartDate = startDate = formatter.print(start);
            startDateDisplay = displayFormatter.print(start);

            defaultEndDate = endDate = formatter.print(end);
            endDateDisplay = displayFormatter.print(end);

            startDateView.setText("From: " + startDateDisplay);
            endDateView.setText("To: " + endDateDisplay);
        }

        // The spinner stays on until loadWidget runs past the last widget or a chart or widget
        // request fails.
        showRefreshing();

        SharedPreferences prefs = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE);
        String json = prefs.getString("FORUMLIST", null);
        Type type = new ForumsListTypeToken(this).getType();
        // A missing "FORUMLIST" entry gives null json, which Gson turns into null, hence the
        // fallback below.
        forums = new Gson().fromJson(json, type);
        if (forums == null) {
            forums = new ArrayList<>();
        }

        // First step of the load chain; the comment on loadForums describes the step that follows
        // the team members.
        ApiClient.getInstance(this).clientV2.getTeamMembers().enqueue(new ApiCallback<>(new TeamMembersCallback(this)));
        AppUtils.logMethodStarts("ReportDetail", " reportId = " + report.getId());

        ModelUser loggedInUser = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
    }

    /**
     * Reuses the export item of the shared report menu and retitles it "Update".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_report_table, menu);
        MenuItem item = menu.findItem(R.id.action_export_table);
        item.setTitle("Update");
        return true;
    }

    /**
     * Home goes back; the update item shows the spinner and asks the server to update this report,
     * handing the reply to ReportUpdateCallback.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_export_table:
                showRefreshing();
                ApiClient.getInstance(this).clientV2.updateReport(report.getId()).enqueue(new ApiCallback<>(new ReportUpdateCallback(this)));
                break;
        }

        // Both handled cases still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    public final void showRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Static so the callbacks and helpers can stop the spinner given only the activity.
     */
    public static void hideRefreshing(ReportDetailActivity activity) {
        activity.refreshLayout.setRefreshing(false);
    }

    /**
     * Requests the charts one at a time in report order. Each successful response renders a chart,
     * advances chartIndex and calls this method again; past the last chart the chain moves on to
     * loadWidget.
     */
    public final void loadChart() {
        // Also true for a report with no charts, which goes straight to the widgets.
        if (chartIndex >= report.getCharts().size()) {
            loadWidget();
            return;
        }

        ReportChart chart = report.getCharts().get(chartIndex);

        // Charts not shown on the app are not requested; a titled placeholder takes their place
        // instead.
        if (chart.showOnApp()) {
            ApiCallback.ResultCallback<ChartResponse> chartCallback = new ApiCallback.ResultCallback<ChartResponse>() {

                @Override
                public void onResult(String errorMessage, Response<ChartResponse> result) {

                    if (errorMessage == null) {
                        ChartResponse.ChartResponseBody response = result.body().getChart();
                        String chartType = response.getType();

                        // mark starts at a value neither case below uses, so a chart type other
                        // than "bar" or "pie" renders nothing.
                        char mark = 65535;
                        // Each hash case is confirmed with equals, so only the exact strings "bar"
                        // and "pie" select a renderer.
                        switch (chartType.hashCode()) {
                            case 97299:
                                if (chartType.equals("bar")) {
                                    mark = 0;
                                }
                                break;
                            case 110988:
                                if (chartType.equals("pie")) {
                                    mark = 1;
                                }
                                break;
                        }

                        switch (mark) {
                            case 0:
                                renderBarChart(ReportDetailActivity.this, response);
                                break;
                            case 1:
                                renderPieChart(ReportDetailActivity.this, response);
                                break;
                        }

                        // Advancing only after the response keeps requests strictly sequential and
                        // charts in report order; an unknown type is skipped but still counted.
                        chartIndex++;
                        loadChart();
                    } else {
                        Toast.makeText(ReportDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        hideRefreshing(ReportDetailActivity.this);
                    }
                }
            };

            ApiClient.getInstance(this).clientV2.getReportChart(report.getId(), chart.getId(), filterJson).enqueue(new ApiCallback<>(chartCallback));
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.chart_not_available_height)
            );
            // setMargins takes pixels, so the 8 here is an 8 px top gap, not density-scaled.
            layoutParams.setMargins(0, 8, 0, 0);

            View view = inflater.inflate(R.layout.chart_not_available, null);
            view.setLayoutParams(layoutParams);

            TextView titleView = (TextView) view.findViewById(R.id.chart_name);
            titleView.setTypeface(typeface);
            titleView.setText(chart.getTitle());

            // Appending at the end keeps placeholders in report order among the rendered charts.
            chartsLayout.addView(view, chartsLayout.getChildCount());
            chartIndex++;
            // This branch recurses without waiting for the network, so a run of hidden charts is
            // handled in one synchronous call chain.
            loadChart();
        }
    }

    /**
     * Builds a bar chart from the response and appends it to chartsLayout. One data set gives
     * plain bars at x = 0, 1, 2 and so on; several data sets give grouped bars, one group per
     * label.
     */
    public static void renderBarChart(ReportDetailActivity activity, ChartResponse.ChartResponseBody response) {
        final List<ChartData> data = response.getData();
        BarData setData = new BarData();

        BarChart barChart = new BarChart(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) activity.getResources().getDimension(R.dimen.chart_height)
        );
        barChart.setLayoutParams(layoutParams);

        // Animate the bars along the y axis for one second
        Easing.EasingFunction easing = Easing.EaseInQuad;
        barChart.animateY(1000, easing);

        Description chartDescription = new Description();
        chartDescription.setText(response.getTitle());
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisRight().setEnabled(false);
        barChart.setDescription(chartDescription);

        barChart.setOnChartValueSelectedListener(new ReportChartSelectionHandler(activity));
        // One formatter serves the left axis and the bar values, built with the data so it can
        // format from it.
        ChartCurrencyFormatter useFormatter = new ChartCurrencyFormatter(activity, data);
        barChart.getAxisLeft().setValueFormatter(useFormatter);

        // With no data sets the method returns before the chart is added, so nothing appears for
        // this chart.
        if (data.size() == 0) {
            return;
        }

        // Single data set: granularity 1 gives one axis step per bar, so each bar gets its own
        // label.
        if (data.size() == 1) {
            barChart.setFitBars(true);

            AxisBase xAxis = barChart.getXAxis();
            xAxis.setGranularity(1f);

            ArrayList<BarEntry> entries = new ArrayList<>();
            List<Float> dataEntries = data.get(0).getData();
            List<ChartData.OtherInfo> otherInfos = data.get(0).getOtherInfo();

            for (int i = 0; i < dataEntries.size(); i++) {
                // Each bar sits at x = i and carries the matching otherInfo items as entry data;
                // otherInfo must be at least as long as the values.
                entries.add(new BarEntry(i, dataEntries.get(i), otherInfos.get(i).getItems()));
            }

            List<String> labels = response.getLabels();

            BarDataSet set = new BarDataSet(entries, data.get(0).getLabel());
            // The set takes the first color of appBackgroundColor; Color.parseColor throws on a
            // malformed color string.
            set.setColor(Color.parseColor(data.get(0).getAppBackgroundColor().get(0)));
            set.setValueFormatter(useFormatter);

            setData.addDataSet(set);
            barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            barChart.setData(setData);
            // At most three bars fit the view at once; the rest are reached by scrolling.
            barChart.setVisibleXRangeMaximum(3.0f);

        } else {
            // Multiple data sets: every entry is first placed at x = i, its data set index, and
            // the grouping loop below moves it to its slot.
            for (int i = 0; i < data.size(); i++) {
                ChartData chartData = data.get(i);
                ArrayList<BarEntry> yValues = new ArrayList<>();

                for (int j = 0; j < chartData.getData().size(); j++) {
                    BarEntry entry = new BarEntry(i, chartData.getData().get(j));
                    // Unlike the single-set path, a null otherInfo item is allowed here and just
                    // leaves the entry without data.
                    if (chartData.getOtherInfo().get(j) != null) {
                        entry.setData(chartData.getOtherInfo().get(j).getItems());
                    }

                    yValues.add(entry);
                }

                BarDataSet barDataSet = new BarDataSet(yValues, chartData.getLabel());
                barDataSet.setValueFormatter(useFormatter);
                barDataSet.setColor(Color.parseColor(chartData.getAppBackgroundColor().get(0)));
                setData.addDataSet(barDataSet);
            }

            barChart.setData(setData);
            barChart.getLegend().setWordWrapEnabled(true);

            List<String> labels = response.getLabels();

            // The group count comes from the first data set, so all sets are expected to have the
            // same length.
            int groupCount = data.get(0).getData().size();

            // getGroupWidth(0.4f, 0.03f) is setCount * (barWidth + 0.03) + 0.4; with two sets that
            // is 2 * 0.23 + 0.4 = 0.86, and the axis spans that width once per group from 0.
            setData.setBarWidth(0.2f);
            AxisBase xAxis = barChart.getXAxis();
            xAxis.setAxisMinimum(0f);

            AxisBase axis = barChart.getXAxis();
            BarData barData = barChart.getBarData();
            float groupWidth = barData.getGroupWidth(0.4f, 0.03f);
            float axisMaximum = groupWidth * groupCount + 0f;

            axis.setAxisMaximum(axisMaximum);

            if (barChart.getBarData() == null) {
                throw new RuntimeException("You need to set data for the chart before grouping bars.");
            }

            if (barData.getDataSetCount() <= 1) {
                throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
            }

            // Place the bars of each group side by side, starting at x = 0
            int max = barData.getMaxEntryCountSet().getEntryCount();
            float barWidthHalf = barData.getBarWidth() / 2f;
            float endDuration = barData.getGroupWidth(0.4f, 0.03f);

            float fromX = 0f;

            // Per group: half the 0.4 group space, then each set takes 0.015 + bar + 0.015 = 0.23,
            // then the other half. For two sets starting at 0, bars are centered at 0.315 and
            // 0.545, the group ends at 0.86 and the next starts there.
            for (int i = 0; i < max; i++) {
                float start = fromX;
                fromX = fromX + 0.2f;

                for (IBarDataSet set : barData.getDataSets()) {
                    float x = fromX + 0.015f + barWidthHalf;

                    // max is the longest set's count, so a shorter set simply leaves its slot
                    // empty in later groups.
                    if (i < set.getEntryCount()) {
                        BarEntry entry = (BarEntry) set.getEntryForIndex(i);

                        if (entry != null) {
                            entry.setX(x);
                        }
                    }

                    fromX = x + barWidthHalf + 0.015f;
                }

                fromX = fromX + 0.2f;
                float groupSpaceSize = fromX - start;
                float diff = endDuration - groupSpaceSize;

                // Any floating-point gap between the laid-out width and the expected group width
                // is added back, so each group starts exactly one group width after the last.
                if (diff > 0 || diff < 0) {
                    fromX = fromX + diff;
                }
            }

            // The entry x values changed in place, so the data and chart must both be told before
            // the view range is set.
            barData.notifyDataChanged();
            barChart.notifyDataSetChanged();
            // About two units of x, a little over two groups at the widths above, fit on screen at
            // once.
            barChart.setVisibleXRangeMaximum(2f);

            barChart.getXAxis().setValueFormatter(new ChartLabelFormatter(activity, labels));
            // Axis maximum divided by groupCount equals one group width, 0.86 in the two-set
            // example, so there is one centered label per group.
            xAxis.setGranularity(barChart.getXAxis().getAxisMaximum() / (float) groupCount);

            barChart.getXAxis().setCenterAxisLabels(true);

        }

        activity.chartsLayout.addView(barChart, activity.chartsLayout.getChildCount());
    }

    /**
     * Builds a pie chart from the first data set of the response and appends it to chartsLayout;
     * further data sets are ignored.
     */
    public static void renderPieChart(ReportDetailActivity activity, ChartResponse.ChartResponseBody response) {
        PieChart pieChart = new PieChart(activity);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) activity.getResources().getDimension(R.dimen.chart_height)
        );

        pieChart.setLayoutParams(layoutParams);

        Description description = new Description();
        description.setText(response.getTitle());

        pieChart.setDescription(description);
        pieChart.setOnChartValueSelectedListener(new ChartTableSelectionHandler(activity));

        final List<ChartData> data = response.getData();

        // Empty data returns before the chart is added, so nothing appears for this chart.
        if (data.size() == 0) {
            return;
        }

        int index = 0;

        final List<Float> dataEntries = data.get(index).getData();
        final List<String> labels = response.getLabels();
        final List<ChartData.OtherInfo> otherInfo = data.get(index).getOtherInfo();

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are given per slice, in the same order as the values.
        for (String color : data.get(index).getAppBackgroundColor()) {
            colors.add(Color.parseColor(color));
        }

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < dataEntries.size(); i++) {
            // labels and otherInfo must be at least as long as the values, as each slice takes the
            // item at its own index.
            entries.add(new PieEntry(dataEntries.get(i), labels.get(i), otherInfo.get(i).getItems()));
        }

        PieDataSet set = new PieDataSet(entries, "");
        set.setValueFormatter(new ChartCurrencyFormatterSimple(activity, otherInfo));
        set.setSliceSpace(1f);
        set.setSelectionShift(5f);
        set.setColors(colors);

        PieData setData = new PieData(set);

        int white = ContextCompat.getColor(activity, R.color.white);

        // Value text is white at 11 on every data set of the pie data, which holds just the one
        // built above.
        for (IDataSet dataSet : setData.getDataSets()) {
            dataSet.setValueTextColor(white);
        }

        for (IDataSet dataSet : setData.getDataSets()) {
            dataSet.setValueTextSize(11f);
        }

        pieChart.setData(setData);

        // Animate the slices along both axes
        Easing.EasingFunction easing = Easing.Linear;
        // Both axes animate for 100 ms with linear easing.
        pieChart.animateXY(100, 100, easing);
        pieChart.setEntryLabelColor(ContextCompat.getColor(activity, R.color.white));

        activity.chartsLayout.addView(pieChart, activity.chartsLayout.getChildCount());
    }

    /**
     * Requests the widgets one at a time, the same way loadChart does for charts; past the last
     * widget the spinner is turned off, which ends the pass.
     */
    public final void loadWidget() {
        if (widgetIndex >= report.getWidgets().size()) {
            refreshLayout.setRefreshing(false);
            return;
        }
        ReportWidget widget = report.getWidgets().get(widgetIndex);

        ApiCallback.ResultCallback<WidgetResponse> widgetCallback = new ApiCallback.ResultCallback<WidgetResponse>() {
            @Override
            public void onResult(String errorMessage, Response<WidgetResponse> result) {
                if (errorMessage == null) {
                    WidgetResponse.WidgetModel widget = result.body().getWidget();

                    View view = inflater.inflate(R.layout.report_widget_layout, null);

                    TextView title = (TextView) view.findViewById(R.id.widget_title);
                    title.setText(widget.getName().toUpperCase());

                    TextView value = (TextView) view.findViewById(R.id.widget_value);
                    value.setTypeface(typeface);

                    if (widget.getType().equals("money")) {
                        value.setText(new StringBuilder("\u20B9").append(numberFormat.format(widget.getValue())).toString());
                    } else {
                        value.setText(numberFormat.format(widget.getValue()));
                    }

                    // Inserts before the last child; on an empty container the index is -1, which
                    // ViewGroup.addView treats as append.
                    widgetsContainer.addView(view, widgetsContainer.getChildCount() - 1);
                    widgetIndex++;
                    loadWidget();
                } else {
                    hideRefreshing(ReportDetailActivity.this);
                    Toast.makeText(ReportDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        };

        ApiClient.getInstance(this).clientV2.getReportWidget(report.getId(), widget.getId(), filterJson).enqueue(new ApiCallback<>(widgetCallback));

    }

    /**
     * Adds one filter row per non-date filter, filling its options from local data, and hides the
     * date row when the first filter is not a date filter. Filter types not listed below are
     * ignored.
     */
    public static void setupFilters(ReportDetailActivity activity) {
        List<ReportFilter> filters = activity.report.getFilters();

        // Only the first filter decides this, matching onCreate, which reads date defaults from
        // that same filter.
        if (!filters.get(0).getType().equals("date")) {
            activity.dateFilterLayout.setVisibility(View.GONE);
        }

        for (ReportFilter filter : filters) {
            if (filter.getType().equals("date")) {
                continue;
            }

            switch (filter.getType()) {
                case "expense_type": {
                    String filterName = filter.getDisplayName();
                    activity.expenseTypeOptions = new ArrayList<>();
                    activity.expenseTypeIds = new ArrayList<>();

                    // Expense types come from the stored team preferences; their integer ids
                    // become strings so they match the id lists applyFilters sends.
                    TeamPreferenceResponse teamPreferenceResponse = (TeamPreferenceResponse) AppHelpers.queryResult(activity.realm, activity.realm, TeamPreferenceResponse.class);

                    for (NameIdModel nameIdModel : teamPreferenceResponse.getExpenses_types()) {
                        activity.expenseTypeOptions.add(new SelectableItem(Integer.toString(nameIdModel.getId()), nameIdModel.getName()));
                    }

                    // Each row is inflated without a parent and inserted before the last child of
                    // filtersLayout, so rows keep report order.
                    View layout = activity.inflater.inflate(R.layout.report_filter_layout, null);

                    ((TextView) layout.findViewById(R.id.filter_title)).setText("Filter " + filterName);
                    TextView filterValue = (TextView) layout.findViewById(R.id.selected_filter_values);
                    filterValue.setText("No " + filterName.toLowerCase() + " selected");

                    filterValue.setOnClickListener(new ExpenseTypePicker(activity, filterName, filterValue));

                    activity.filtersLayout.addView(layout, activity.filtersLayout.getChildCount() - 1);
                    break;
                }
                case "user": {
                    String filterName = filter.getDisplayName();
                    activity.userOptions = new ArrayList<>();
                    activity.userIds = new ArrayList<>();

                    // Query all stored team members
                    Realm realm = activity.realm;
                    realm.checkIfValid();
                    TableQuery query;
                    if (!RealmQuery.isClassForRealmModel(TeamMembersModel.class)) {
                        query = null;
                    } else {
                        Table table = realm.schema.getSchemaForClass(TeamMembersModel.class).table;
                        long nativeWhere = table.nativeWhere(table.nativePtr);
                        query = new TableQuery(table.context, table, nativeWhere);
                    }
                    realm.checkIfValid();
                    SubscriptionAction subscriptionAction = SubscriptionAction.NO_SUBSCRIPTION;
                    OsResults results = subscriptionAction.name != null
                            ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, subscriptionAction.name)
                            : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
                    OrderedRealmCollectionImpl users = new RealmResults<>(realm, results, TeamMembersModel.class);
                    users.realm.checkIfValid();
                    OsResults osResults = users.osResults;
                    // Unloaded results are evaluated here so the iteration below sees every stored
                    // member.
                    if (!osResults.loaded) {
                        OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                        osResults.notifyChangeListeners(0L);
                    }

                    OsResults.Iterator iterator = users.new RealmCollectionIterator();
                    while (iterator.hasNext()) {
                        TeamMembersModel user = (TeamMembersModel) iterator.next();
                        activity.userOptions.add(new SelectableItem(user.getId(), user.getName()));
                    }

                    View layout = activity.inflater.inflate(R.layout.report_filter_layout, null);

                    ((TextView) layout.findViewById(R.id.filter_title)).setText("Filter " + filterName);
                    TextView filterValue = (TextView) layout.findViewById(R.id.selected_filter_values);
                    filterValue.setText("No " + filterName.toLowerCase() + " selected");

                    filterValue.setOnClickListener(new UserOptionPicker(activity, filterName, filterValue));

                    activity.filtersLayout.addView(layout, activity.filtersLayout.getChildCount() - 1);
                    break;
                }
                case "forum": {
                    String filterName = filter.getDisplayName();
                    activity.forumOptions = new ArrayList<>();
                    activity.forumIds = new ArrayList<>();

                    // Forum options use each forum's index as id and full_name as the label.
                    for (ModelForums modelForums : activity.forums) {
                        activity.forumOptions.add(new SelectableItem(modelForums.index, modelForums.full_name));
                    }

                    View layout = activity.inflater.inflate(R.layout.report_filter_layout, null);

                    ((TextView) layout.findViewById(R.id.filter_title)).setText("Filter " + filterName);
                    TextView filterValue = (TextView) layout.findViewById(R.id.selected_filter_values);
                    filterValue.setText("No " + filterName.toLowerCase() + " selected");

                    filterValue.setOnClickListener(new ForumOptionPicker(activity, filterName, filterValue));

                    activity.filtersLayout.addView(layout, activity.filtersLayout.getChildCount() - 1);
                    break;
                }
                case "category": {
                    String filterName = filter.getDisplayName();
                    activity.categoryOptions = new ArrayList<>();
                    activity.categoryIds = new ArrayList<>();

                    // Iterated directly, so projectCategories must be set before setupFilters runs
                    // if the report has a category filter.
                    for (ProjectCategory category : activity.projectCategories) {
                        activity.categoryOptions.add(new SelectableItem(category.getId(), category.getName()));
                    }

                    View layout = activity.inflater.inflate(R.layout.report_filter_layout, null);

                    ((TextView) layout.findViewById(R.id.filter_title)).setText("Filter " + filterName);
                    TextView filterValue = (TextView) layout.findViewById(R.id.selected_filter_values);
                    filterValue.setText("No " + filterName.toLowerCase() + " selected");

                    filterValue.setOnClickListener(new CategoryOptionPicker(activity, filterName, filterValue));

                    activity.filtersLayout.addView(layout, activity.filtersLayout.getChildCount() - 1);
                    break;
                }
                case "project": {
                    String filterName = filter.getDisplayName();
                    activity.projectOptions = new ArrayList<>();
                    activity.projectIds = new ArrayList<>();

                    // Query all stored projects
                    Realm realm = activity.realm;
                    realm.checkIfValid();
                    TableQuery query;
                    if (!RealmQuery.isClassForRealmModel(ProjectModel.class)) {
                        query = null;
                    } else {
                        Table table = realm.schema.getSchemaForClass(ProjectModel.class).table;
                        long nativeWhere = table.nativeWhere(table.nativePtr);
                        query = new TableQuery(table.context, table, nativeWhere);
                    }
                    realm.checkIfValid();
                    SubscriptionAction subscriptionAction = SubscriptionAction.NO_SUBSCRIPTION;
                    OsResults results = subscriptionAction.name != null
                            ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, subscriptionAction.name)
                            : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
                    OrderedRealmCollectionImpl result = new RealmResults<>(realm, results, ProjectModel.class);
                    result.realm.checkIfValid();
                    OsResults osResults = result.osResults;
                    if (!osResults.loaded) {
                        OsResults.nativeEvaluateQueryIfNeeded(osResults.nativePtr, false);
                        osResults.notifyChangeListeners(0L);
                    }

                    OsResults.Iterator iterator = result.new RealmCollectionIterator();
                    while (iterator.hasNext()) {
                        ProjectModel project = (ProjectModel) iterator.next();
                        activity.projectOptions.add(new SelectableItem(project.getId(), project.getName()));
                    }

                    View layout = activity.inflater.inflate(R.layout.report_filter_layout, null);

                    ((TextView) layout.findViewById(R.id.filter_title)).setText("Filter " + filterName);
                    TextView filterValue = (TextView) layout.findViewById(R.id.selected_filter_values);
                    filterValue.setText("No " + filterName.toLowerCase() + " selected");

                    filterValue.setOnClickListener(new ProjectOptionPicker(activity, filterName, filterValue));

                    activity.filtersLayout.addView(layout, activity.filtersLayout.getChildCount() - 1);
                    break;
                }
                case "partner": {
                    String filterName = filter.getDisplayName();
                    activity.partnerOptions = new ArrayList<>();
                    activity.partnerIds = new ArrayList<>();

                    // Partners come from the team members fetched at start-up, not from Realm, so
                    // teamMembers must be set by now.
                    for (TeamMembersModel user : activity.teamMembers) {
                        activity.partnerOptions.add(new SelectableItem(user.getId(), user.getName()));
                    }

                    View layout = activity.inflater.inflate(R.layout.report_filter_layout, null);

                    ((TextView) layout.findViewById(R.id.filter_title)).setText("Filter " + filterName);
                    TextView filterValue = (TextView) layout.findViewById(R.id.selected_filter_values);
                    filterValue.setText("No " + filterName.toLowerCase() + " selected");

                    filterValue.setOnClickListener(new PartnerOptionPicker(activity, filterName, filterValue));

                    activity.filtersLayout.addView(layout, activity.filtersLayout.getChildCount() - 1);
                    break;
                }
            }
        }
    }

    /**
     * The step after the team members. The forums were already read from the preferences in
     * onCreate, so the chain goes on with the project categories.
     */
    public static void loadForums(ReportDetailActivity activity) {
        loadProjectCategories(activity);
    }

    /**
     * Continues the chain by requesting the project categories and handing the reply to
     * ProjectCategoriesCallback.
     */
    public static void loadProjectCategories(ReportDetailActivity activity) {
        ApiClient.getInstance(activity).clientV2.getProjectCategories().enqueue(new ApiCallback<>(new ProjectCategoriesCallback(activity)));
    }

    /**
     * Builds the filter JSON and restarts the load. Dates are always sent; each list filter adds
     * an array of ids keyed by its name, only when it has at least one id, for example
     * {"from":…,"to":…,"project":["7","9"]}.
     */
    public static void applyFilters(ReportDetailActivity activity) {
        JSONObject query = new JSONObject();

        try {
            query.put("from", activity.startDate);
            query.put("to", activity.endDate);

            List<ReportFilter> filters = activity.report.getFilters();

            for (ReportFilter filter : filters) {
                JSONArray values = new JSONArray();

                if (filter.getType().equals("date")) {
                    continue;
                }

                // This switch uses the filter name while setupFilters uses the type; the
                // "subscribers" name takes the ids of the user picker, and any other name yields
                // an empty array.
                switch (filter.getName()) {
                    case "subscribers": {
                        if (activity.userIds != null && activity.userIds.size() != 0) {
                            for (String id : activity.userIds) {
                                values.put(id);
                            }
                        }

                        break;
                    }
                    case "expense_type": {
                        if (activity.expenseTypeIds != null && activity.expenseTypeIds.size() != 0) {
                            for (String id : activity.expenseTypeIds) {
                                values.put(id);
                            }
                        }

                        break;
                    }
                    case "forum": {
                        if (activity.forumIds != null && activity.forumIds.size() != 0) {
                            for (String id : activity.forumIds) {
                                values.put(id);
                            }
                        }

                        break;
                    }
                    case "category": {
                        if (activity.categoryIds != null && activity.categoryIds.size() != 0) {
                            for (String id : activity.categoryIds) {
                                values.put(id);
                            }
                        }

                        break;
                    }
                    case "project": {
                        if (activity.projectIds != null && activity.projectIds.size() != 0) {
                            for (String id : activity.projectIds) {
                                values.put(id);
                            }
                        }

                        break;
                    }
                    case "partner": {
                        if (activity.partnerIds != null && activity.partnerIds.size() != 0) {
                            for (String id : activity.partnerIds) {
                                values.put(id);
                            }
                        }

                        break;
                    }
                }

                // Empty arrays are left out, so an unused filter sends no key at all.
                if (values.length() != 0) {
                    query.put(filter.getName(), values);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        activity.filterJson = query.toString();

        // Both indices and both containers are reset before loadChart, so the new pass starts from
        // the first chart with no old views left.
        activity.chartIndex = 0;
        activity.widgetIndex = 0;

        activity.showRefreshing();
        activity.chartsLayout.removeAllViews();
        activity.widgetsContainer.removeAllViews();

        activity.loadChart();

    }

    /**
     * Opens on today's date; the tag comes back as datePicker.getTag() in onDateSet, which checks
     * for "start".
     */
    public static void showDatePicker(ReportDetailActivity activity, String tag) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePicker = DatePickerDialog.newInstance(activity, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * Joins the chosen names for a filter row. Up to three are joined with ", "; more show the
     * first three and a count, so five names give "A, B, C and 2 others" and four give "A, B, C
     * and 1 other".
     */
    public static String joinNames(ReportDetailActivity activity, List<String> userSelected) {
        String filterString = "";

        if (userSelected.size() > 3) {
            StringBuilder builder = new StringBuilder();
            filterString = builder.append(userSelected.get(0)).append(", ").append(userSelected.get(1)).append(", ").append(userSelected.get(2)).toString();

            if (userSelected.size() == 4) {
                filterString = filterString + " and 1 other";
            } else {
                filterString = filterString + " and " + (userSelected.size() - 3) + " others";
            }
        } else {
            for (String name : userSelected) {
                filterString = filterString + name + ", ";
            }
            // Cuts the trailing ", "; an empty list would make substring throw, so at least one
            // name is expected.
            filterString = filterString.substring(0, filterString.length() - 2);
        }

        return filterString;
    }

    /**
     * Stores a picked date without reloading; the new range takes effect on the next applyFilters.
     */
    @Override
    public void onDateSet(DatePickerDialog datePicker, int year, int monthOfYear, int dayOfMonth) {

        String displayDay;
        String displayMonth;

        // Day and month are padded to two digits, so day 5 becomes "05".
        if (dayOfMonth < 10) {
            StringBuilder builder = new StringBuilder();
            displayDay = builder.append("0").append(dayOfMonth).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            displayDay = builder.append(dayOfMonth).append("").toString();
        }

        // monthOfYear is zero-based, so 8 is shown and sent as "09".
        if (monthOfYear + 1 < 10) {
            StringBuilder builder = new StringBuilder();
            displayMonth = builder.append("0").append(monthOfYear + 1).toString();
        } else {
            StringBuilder builder = new StringBuilder();
            displayMonth = builder.append(monthOfYear + 1).append("").toString();
        }

        // The "start" tag sets the start date; every other tag sets the end date. Labels use
        // day-month-year and the stored value year-month-day, matching the formats in onCreate.
        if (datePicker.getTag().equals("start")) {
            startDateView.setText("From: " + displayDay + "-" + displayMonth + "-" + year);
            StringBuilder builder = new StringBuilder();
            startDate = builder.append(year).append("-").append(displayMonth).append("-").append(displayDay).toString();
        } else {
            endDateView.setText("To: " + displayDay + "-" + displayMonth + "-" + year);
            StringBuilder builder = new StringBuilder();
            endDate = builder.append(year).append("-").append(displayMonth).append("-").append(displayDay).toString();
        }
    }

}
