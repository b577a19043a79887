/*
 * Chart value formatter that prints numbers with the activity's numberFormat. It prefixes the
 * rupee sign (U+20B9) when the first chart series' first OtherInfo entry has yKeyType "money".
 */
package app.reports.ui;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.api.ChartData;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartCurrencyFormatter extends ValueFormatter {
    public final ReportDetailActivity activity;
    public final List values;

    public ChartCurrencyFormatter(ReportDetailActivity activity, List values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        // The type is read again on every call from values[0].getOtherInfo()[0]; both lists must
        // be non-empty or get(0) throws.
        if (((ChartData.OtherInfo) ((ChartData) values.get(0)).getOtherInfo().get(0)).getyKeyType().equals("money")) {
            return AppHelpers.newBuilderWith("\u20B9").append(activity.numberFormat.format(value)).toString();
        } else {
            return activity.numberFormat.format(value);
        }
    }
}
