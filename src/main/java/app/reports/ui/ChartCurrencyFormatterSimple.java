/*
 * Makes the same money check as ChartCurrencyFormatter, but values holds ChartData.OtherInfo
 * objects directly, so the first element alone decides whether the rupee sign (U+20B9) goes before
 * activity.numberFormat's text.
 */
package app.reports.ui;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.api.ChartData;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartCurrencyFormatterSimple extends ValueFormatter {
    public final ReportDetailActivity activity;
    public final List values;

    public ChartCurrencyFormatterSimple(ReportDetailActivity activity, List values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        // An empty values list makes get(0) throw, and a null yKeyType throws on equals.
        if (((ChartData.OtherInfo) (values.get(0))).getyKeyType().equals("money")) {
            return AppHelpers.newBuilderWith("\u20B9").append(activity.numberFormat.format(value)).toString();
        } else {
            return activity.numberFormat.format(value);
        }
    }
}
