/*
 * Runs when an RxJava request is subscribed: the incoming object must be that subscription's
 * Disposable, which is added to the fragment's disposables before the swipe-refresh spinner is
 * turned on.
 */
package app.compliance.calendar;

/**
 * Consumer that keeps the subscription and shows the progress indicator
 */
public class ProgressShowConsumer implements io.reactivex.functions.Consumer {

    private final ComplianceCalendarFragment fragment;

    public ProgressShowConsumer(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        fragment.disposables.add(disposable);
        fragment.swipeRefresh.setRefreshing(true);
    }
}
