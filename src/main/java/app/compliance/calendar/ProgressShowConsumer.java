package app.compliance.calendar;

/**
 * Consumer that keeps the subscription and shows the progress indicator
 */
public class ProgressShowConsumer implements k.b.r.c {

    private final ComplianceCalendarFragment fragment;

    public ProgressShowConsumer(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        // Each subscription is added to fragment.disposables, and then the refresh indicator is
        // turned on.
        fragment.disposables.b(disposable);
        fragment.swipeRefresh.setRefreshing(true);
    }
}
