package app.compliance.calendar;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs as the doOnSubscribe hook of each compliance search. Before results arrive, it shows the
 * list container with its refreshing spinner and hides the no-results text left by an earlier
 * empty reply.
 */
public class ShowLoadingConsumer implements Consumer<Disposable> {
    public final ComplianceCalendarFragment fragment;

    public ShowLoadingConsumer(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable) {
        fragment.swipeRefresh.setVisibility(View.VISIBLE);
        fragment.noComplianceText.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(true);
        // The subscription is stored in the disposables collection that the fragment inherits from
        // BaseFragment.
        fragment.disposables.add(disposable);
    }
}
