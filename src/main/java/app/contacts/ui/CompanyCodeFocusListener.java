/*
 * When the group-name field of AddEditCompanyGroupActivity loses focus, this requests the next
 * group code for the name's first character. CompanyGroupLoadConsumer shows the loading view on
 * subscribe, and CompanyGroupCodeCallback fills codeInput and hides the loading view again.
 */
package app.contacts.ui;

import android.view.View;

import app.network.ApiClient;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyGroupActivity;

public class CompanyCodeFocusListener implements View.OnFocusChangeListener {
  public final AddEditCompanyGroupActivity activity;

  public CompanyCodeFocusListener(AddEditCompanyGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      // An empty name sends no request. For "Alpha" the query is "A", with the case kept as typed.
      if (activity.nameInput.getText().toString().length() > 0) {
        AddEditCompanyGroupActivity fragment = activity;
        String firstLetter = Character.toString(fragment.nameInput.getText().toString().charAt(0));
        ApiClient.getInstance(fragment).api
            .fetchNextGroupCode(firstLetter)
            .compose(ApiClient::applySchedulers)
            .doOnSubscribe(new CompanyGroupLoadConsumer(fragment))
            .subscribe(new CompanyGroupCodeCallback(fragment));
      }
    }
  }
}
