/*
 * Subscription hook for a request on the add/edit company screen: it puts the code field into a
 * loading state and keeps the subscription in the activity's disposables.
 */
package app.contacts.ui;

import android.view.View;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddEditCompanyDisposableConsumer
implements Consumer {
    public final AddEditCompanyActivity activity;

    public AddEditCompanyDisposableConsumer(AddEditCompanyActivity addEditCompanyActivity) {
        this.activity = addEditCompanyActivity;
    }

    @Override
    public void accept(Object object) {
        Disposable disposable = (Disposable)object;
        // CompanyCodeCallback reverses these three view changes when its result arrives.
        this.activity.codeView.setVisibility(View.GONE);
        this.activity.loadingView.setVisibility(View.VISIBLE);
        this.activity.loadingView.show();
        this.activity.disposables.add(disposable);
    }
}
