package app.reports.ui;

import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.List;

import g.k.d.x.a_2;

/**
 * Fixes the type argument to List<ModelForums>. The class has no members of its own.
 */
public class ForumsListTypeToken extends a_2<List<ModelForums>> {
    public ForumsListTypeToken(ReportDetailActivity activity) {
    }
}
