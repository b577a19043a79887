/*
 * Axis formatter that maps a chart axis value back to a label in values by dividing the axis range
 * into one step per label.
 */
package app.reports.ui;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartLabelFormatter extends ValueFormatter {
    public final List values;

    public ChartLabelFormatter(ReportDetailActivity activity, List values) {
        this.values = values;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The axis range is split into equal steps, one per label
        int index = (int) Math.round((double) value / (axis.mAxisRange / values.size()));

        // Indices outside the list, like the 5 above or any negative result, give an empty label.
        if (index >= 0 && index < values.size())
            return (String) values.get(index);
        else
            return "";
    }
}
