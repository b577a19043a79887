/*
 * Receives a subscription's Disposable as a raw Object, shows the contact screen's progress
 * dialog, and stores the Disposable in the activity's disposables so the activity holds it.
 */
package app.contacts.ui;

import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

public class ContactDisposableConsumer implements io.reactivex.functions.Consumer
{
	public final AddEditContactActivity activity;

	public ContactDisposableConsumer(AddEditContactActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void accept(Object o)
	{
		io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
		AddEditContactActivity.showProgressDialog(activity);
		activity.disposables.add(disposable);
	}
}
