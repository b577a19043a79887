/*
 * Deletes a custom-field row when its remove button is clicked by removing the button's parent
 * from customFieldsLayout, so the button must sit directly inside the row.
 */
package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

public class RemoveCustomFieldClickListener implements View.OnClickListener
{
	public final AddEditContactActivity activity;

	public RemoveCustomFieldClickListener(AddEditContactActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.customFieldsLayout.removeView((View) v.getParent());
	}
}
