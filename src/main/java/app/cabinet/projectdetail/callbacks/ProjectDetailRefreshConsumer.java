/*
 * When a project detail request is subscribed, this keeps the given Disposable in the activity's
 * disposables. It then shows the loading state through the activity's static helper.
 */
package app.cabinet.projectdetail.callbacks;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ProjectDetailRefreshConsumer implements Consumer {

    private final ProjectDetailActivity activity;

    public ProjectDetailRefreshConsumer(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Disposable d = (Disposable) o;
        activity.disposables.add(d);
        ProjectDetailActivity.showLoadingFromStatic(activity);
    }
}
