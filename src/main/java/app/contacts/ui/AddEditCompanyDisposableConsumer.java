package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import k.b.p.b_2;
import k.b.r.c;

public class AddEditCompanyDisposableConsumer
implements c {
    public final AddEditCompanyActivity activity;

    public AddEditCompanyDisposableConsumer(AddEditCompanyActivity addEditCompanyActivity) {
        this.activity = addEditCompanyActivity;
    }

    @Override
    public void accept(Object object) {
        b_2 disposable = (b_2)object;
        // Swaps the code view for the loading view before the result arrives; CompanyCodeCallback
        // reverses this on success.
        this.activity.codeView.setVisibility(8);
        this.activity.loadingView.setVisibility(0);
        this.activity.loadingView.b();
        this.activity.disposables.b(disposable);
    }
}
