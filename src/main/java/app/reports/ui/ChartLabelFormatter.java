package app.reports.ui;

import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import g.j.b.a.d.a_2;
import g.j.b.a.f.d_2;

/**
 * Maps an axis value to the label at the matching index in values.
 */
public class ChartLabelFormatter extends d_2 {
    public final List values;

    public ChartLabelFormatter(ReportDetailActivity activity, List values) {
        this.values = values;
    }

    @Override
    public String a(float value, a_2 axis) {
        // The axis range is split into equal steps, one per label
        int index = (int) Math.round((double) value / (axis.G / values.size()));

        // Positions outside the label list get an empty string, so those ticks show no text.
        if (index >= 0 && index < values.size())
            return (String) values.get(index);
        else
            return "";
    }
}
