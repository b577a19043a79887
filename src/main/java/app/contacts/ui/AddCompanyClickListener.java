/*
 * Opens the add/edit company screen from the clients list fragment when the add button is tapped.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;

public class AddCompanyClickListener implements View.OnClickListener {

    public final ClientsListFragment fragment;

    public AddCompanyClickListener(ClientsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent addUserIntent = new Intent(fragment.getContext(), AddEditCompanyActivity.class);
        // Request code 199 is the value the fragment receives back in its result callback when
        // this screen finishes.
        fragment.startActivityForResult(addUserIntent, 199);
    }
}
