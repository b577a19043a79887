package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

/**
 * Shows the progress dialog and passes the received object to the activity's disposables.
 */
public class ContactDisposableConsumer implements k.b.r.c
{
	public final AddEditContactActivity activity;

	public ContactDisposableConsumer(AddEditContactActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void accept(Object o)
	{
		k.b.p.b_2 disposable = (k.b.p.b_2) o;
		AddEditContactActivity.showProgressDialog(activity);
		activity.disposables.b(disposable);
	}
}
