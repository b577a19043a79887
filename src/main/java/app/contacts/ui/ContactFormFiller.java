/*
 * Fills the contact add/edit form from a fetched Contact once the request completes. On success it
 * dismisses the progress dialog and copies each non-null field into its input. It chooses between
 * a company label and free-text company fields by project permission. It then inflates one row per
 * custom field and one per alternate contact into the activity's containers. On error it dismisses
 * the dialog and shows the error text in a toast. Null fields are skipped, so those inputs keep
 * whatever text they already had.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.db.Address;
import com.belvinia.belvinia.data.db.ClientAlternateContact;
import com.belvinia.belvinia.data.db.ClientCustomField;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

import java.util.List;

public class ContactFormFiller extends RequestCallback
{
	public final AddEditContactActivity activity;

	public ContactFormFiller(AddEditContactActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResult(Object result, String error)
	{
		// The cast runs before the error check; a null result casts without error, and contact is
		// only read on the success path.
		Contact contact = (Contact) result;
		if (error == null) {
			AppUtils.dismissDialog(activity.progressDialog);

			// A null salutation becomes an empty string, so activity.salutation is never null
			// after a successful load.
			if (contact.getSalutation() != null) {
				activity.salutation = contact.getSalutation();
			} else {
				activity.salutation = "";
			}

			// Name fields are only filled when their layout is shown
			if (activity.firstNameLayout.getVisibility() == View.VISIBLE && contact.getFirstname() != null) {
				activity.firstNameInput.setText(contact.getFirstname());
			}
			if (activity.middleNameLayout.getVisibility() == View.VISIBLE && contact.getMiddlename() != null) {
				activity.middleNameInput.setText(contact.getMiddlename());
			}
			if (activity.lastNameLayout.getVisibility() == View.VISIBLE && contact.getLastname() != null) {
				activity.lastNameInput.setText(contact.getLastname());
			}
			if (activity.nameLayout.getVisibility() == View.VISIBLE && contact.getName() != null) {
				activity.nameInput.setText(contact.getName());
			}

			// With project permissions present and checkProjectPermission true, the company comes
			// from the company model and appears only on the label. Otherwise the free-text
			// company, group and GSTIN inputs are filled and no company is selected here.
			if (activity.user.getPermissions() != null && activity.user.getPermissions().getProject() != null && AppHelpers.checkProjectPermission(activity.user)) {
				if (contact.getCompanyModel() != null) {
					// selectedCompany keeps the company's id and name, and the label is made
					// visible before AppHelpers.setTextWithValue writes it with the 'Company: '
					// prefix.
					activity.selectedCompany = new IdValueModel(contact.getCompanyModel().getId(), contact.getCompanyModel().getName());
					activity.companyLabel.setVisibility(View.VISIBLE);
					TextView companyLabel = activity.companyLabel;
					StringBuilder builder = AppHelpers.newStringBuilder("Company: ");
					AppHelpers.setTextWithValue(activity.selectedCompany, builder, companyLabel);
				}
			} else {
				if (contact.getCompany() != null) {
					activity.companyInput.setText(contact.getCompany());
				}
				if (contact.getGroup() != null) {
					activity.groupInput.setText(contact.getGroup());
				}
				if (contact.getGstin() != null) {
					activity.gstinInput.setText(contact.getGstin());
				}
			}

			if (contact.getFile_number() != null) {
				activity.fileNumberInput.setText(contact.getFile_number());
			}
			if (contact.getContact() != null) {
				activity.contactInput.setText(contact.getContact());
			}
			if (contact.getAlt_contact() != null) {
				activity.altContactInput.setText(contact.getAlt_contact());
			}
			if (contact.getEmail() != null) {
				activity.emailInput.setText(contact.getEmail());
			}

			if (contact.getAddress() != null) {
				Address address = contact.getAddress();
				if (address.getBuilding() != null) {
					activity.buildingInput.setText(address.getBuilding());
				}
				if (address.getStreet() != null) {
					activity.streetInput.setText(address.getStreet());
				}
				if (address.getDistrict() != null) {
					activity.districtInput.setText(address.getDistrict());
				}
				if (address.getCity() != null) {
					activity.cityInput.setText(address.getCity());
				}
				if (address.getState() != null) {
					activity.stateInput.setText(address.getState());
				}
				if (address.getPincode() != null) {
					activity.pincodeInput.setText(address.getPincode());
				}
				if (address.getCountry() != null) {
					activity.countryInput.setText(address.getCountry());
				}
			}

			// Runs only for a non-empty list: the container's first child is removed once, then
			// each field gets its own row with key and value set and a remove button bound to
			// RemoveCustomFieldClickListener.
			if (contact.getCustom() != null && contact.getCustom().size() > 0) {
				List<ClientCustomField> custom = contact.getCustom();
				activity.customFieldsLayout.removeViewAt(0);
				for (ClientCustomField field : custom) {
					String name = field.getName();
					String value = field.getValue();
					// Inflating with a null parent drops the XML root's layout params, so the row
					// gets the container's default params on addView.
					View fieldView = activity.inflater.inflate(R.layout.layout_custom_field, null);
					ImageView removeButton = fieldView.findViewById(R.id.remove_custom_field);
					((EditText) fieldView.findViewById(R.id.custom_field_key)).setText(name);
					((EditText) fieldView.findViewById(R.id.custom_field_value)).setText(value);
					removeButton.setOnClickListener(new RemoveCustomFieldClickListener(activity));
					activity.customFieldsLayout.addView(fieldView);
				}
			}

			// Each alternate contact becomes a row appended after any rows already in
			// alternateContactsLayout, with margins of 8, 24, 8 and 0 pixels (left, top, right,
			// bottom).
			if (contact.getAlternate_contacts() != null && contact.getAlternate_contacts().size() > 0) {
				for (ClientAlternateContact alternateContact : contact.getAlternate_contacts()) {
					View addressView = activity.inflater.inflate(R.layout.layout_client_address, null);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params.setMargins(8, 24, 8, 0);
					// The title number comes from the activity's shared counter, incremented
					// before use: with the counter at 2 the next row reads '#3', and the counter
					// stays advanced after this call.
					TextView removeView = addressView.findViewById(R.id.remove_address);
					((TextView) addressView.findViewById(R.id.alternate_address_title))
							.setText(AppHelpers.newStringBuilder("Alternate Contact & Address #").append(++activity.counter).toString());
					// The remove action is wired to ContactRowDeleteListener, which is given the
					// activity rather than the row.
					removeView.setOnClickListener(new ContactRowDeleteListener(activity));
					if (alternateContact.getName() != null) {
						((EditText) addressView.findViewById(R.id.alt_client_name)).setText(alternateContact.getName());
					}
					if (alternateContact.getContact() != null) {
						((EditText) addressView.findViewById(R.id.alt_client_phone_number)).setText(alternateContact.getContact());
					}
					if (alternateContact.getEmail() != null) {
						((EditText) addressView.findViewById(R.id.alt_client_email)).setText(alternateContact.getEmail());
					}
					// A missing address leaves every address input of the row as inflated; each
					// present part is set on its own.
					Address address = alternateContact.getAddress();
					if (address != null) {
						if (address.getBuilding() != null) {
							((EditText) addressView.findViewById(R.id.alt_client_building)).setText(address.getBuilding());
						}
						if (address.getStreet() != null) {
							((EditText) addressView.findViewById(R.id.alt_client_street)).setText(address.getStreet());
						}
						if (address.getCity() != null) {
							((EditText) addressView.findViewById(R.id.alt_client_city)).setText(address.getCity());
						}
						if (address.getDistrict() != null) {
							((EditText) addressView.findViewById(R.id.alt_client_district)).setText(address.getDistrict());
						}
						if (address.getState() != null) {
							((EditText) addressView.findViewById(R.id.alt_client_state)).setText(address.getState());
						}
						if (address.getPincode() != null) {
							((EditText) addressView.findViewById(R.id.alt_client_pincode)).setText(address.getPincode());
						}
						if (address.getCountry() != null) {
							((EditText) addressView.findViewById(R.id.alt_client_country)).setText(address.getCountry());
						}
					}
					// The params are set just before addView so the margins take effect when the
					// row is attached.
					addressView.setLayoutParams(params);
					activity.alternateContactsLayout.addView(addressView);
				}
			}
		} else {
			// The progress dialog is dismissed on the error path as well.
			AppUtils.dismissDialog(activity.progressDialog);
			Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
		}
	}
}
