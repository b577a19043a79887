/*
 * Lets the user enter or edit a court listing for one case: court number, item number, and lists
 * of bench and attorney names, each list shown as a column of single-line fields normally ending
 * in one blank field. onCreate reads the case id and the optional listing id from the intent and
 * wires the save, focus and date listeners. For an existing listing it fills the form and locks
 * the date. onDateSelected writes the picked day into dateText and listing_date, then looks up the
 * case's listing for that day to fill or reset the form. collectEntries turns a column back into
 * comma-joined text and relies on the trailing blank field that addEntryField keeps in place.
 */
package com.belvinia.belvinia.ui.workspace.casedetail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;
import app.ui.base.BaseActivity;
import app.casedetail.listeners.DatePickerClickListener;
import app.casedetail.listeners.ListingDatedUpdater;
import app.casedetail.listeners.ListingSaveClickListener;
import app.casedetail.listeners.ModalFocusListener;
import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Listing;

import io.realm.RealmFieldType;
import io.realm.internal.TableQuery;

import java.util.Date;
import java.util.List;

import io.realm.RealmQuery;
import io.realm.internal.fields.FieldDescriptor;

import org.joda.time.DateTime;

/**
 * Modal that allows user to add a Listing, or edit an existing Listing by selection of date.
 */
public class AddListingModal extends BaseActivity {

    /**
     * listing_id stays null for a new listing, and that null is what keeps onCreate in add mode
     * instead of edit mode.
     */
    public String usercase_id;
    public String listing_id;
    /**
     * Picked day as year-month-day text, written by onDateSelected or derived from the displayed
     * date in edit mode; null until one of those runs.
     */
    public String listing_date;
    public TextView dateText;
    public LinearLayout dateLayout;
    public AppCompatEditText court_num_edit;
    public AppCompatEditText item_num_edit;
    /**
     * Each child of these two layouts is an AppCompatEditText made by addEntryField, and
     * collectEntries casts every child to that type.
     */
    public LinearLayout bench_layout;
    public LinearLayout attorney_layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modal_addlisting);

        if (getIntent().hasExtra("usercase_id"))
            usercase_id = getIntent().getStringExtra("usercase_id");
        if (getIntent().hasExtra("listing_id"))
            listing_id = getIntent().getStringExtra("listing_id");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        court_num_edit = findViewById(R.id.court_num_edit);
        item_num_edit = findViewById(R.id.item_num_edit);
        bench_layout = findViewById(R.id.bench_csv);
        attorney_layout = findViewById(R.id.attorney_csv);

        Button saveBtn = findViewById(R.id.save_btn);
        // The save and focus listeners are built with this modal, so they work against the same
        // field instances assigned above.
        saveBtn.setOnFocusChangeListener(new ModalFocusListener(AddListingModal.this, saveBtn));
        saveBtn.setOnClickListener(new ListingSaveClickListener(AddListingModal.this));

        dateText = findViewById(R.id.date_content);
        dateLayout = findViewById(R.id.date_layout);
        // Tapping the date row goes to DatePickerClickListener; in edit mode this listener is
        // removed again below, so the date cannot be changed.
        dateLayout.setOnClickListener(new DatePickerClickListener(AddListingModal.this));

        // Runs an asynchronous Realm write transaction built from this modal with no success or
        // error callbacks, so the rest of onCreate does not wait for it.
        realm.executeTransactionAsync(new ListingDatedUpdater(AddListingModal.this), null, null);

        if (listing_id != null) {
            // Edit mode: the title changes and the date row stops reacting to taps.
            getSupportActionBar().setTitle("Editing Listing");
            dateLayout.setOnClickListener(null);

            RealmQuery listingQuery = AppHelpers.whereChecked(realm, realm, Listing.class);
            // Exact, case-sensitive match on id; listing_id must name a stored Listing, because
            // the result is used without a null check.
            Listing listing = (Listing) AppHelpers.findFirstEqualTo(listingQuery.realm, listingQuery, "id", listing_id, io.realm.Case.SENSITIVE);
            String displayDate = DateFormatUtils.formatDashedDateString(listing.getDated());
            dateText.setText(displayDate);

            // Derived from the displayed text with reverseDashedParts, into the same field that
            // onDateSelected fills in year-month-day order.
            listing_date = AppUtils.reverseDashedParts(displayDate);

            // populateFields starts by clearing, so the rows it builds replace any left from the
            // layout.
            populateFields(listing);
        }
    }

    /** Fills the form from the listing found on the picked date, or resets it when there is none. **/

    public static void onDateSelected(AddListingModal modal, int year, int month, int day) {

        StringBuilder builder = new StringBuilder();
        // Zero-pads the day to two digits: 5 becomes "05", 12 stays "12".
        if (day < 10) {
            builder.append("0").append(day);
        } else {
            builder.append(day).append("");
        }
        String dayPart = builder.toString();
        // month is incremented before padding, so both the padded text and the DateTime below use
        // the incremented value; an argument of 2 gives "03".
        if (++month < 10) {
            builder = new StringBuilder();
            builder.append("0").append(month);
        } else {
            builder = new StringBuilder();
            builder.append(month).append("");
        }
        String monthPart = builder.toString();

        // Shown as day-month-year. Day 5 with month argument 2 gives "05-03-" followed by the
        // year, while listing_date below holds the same parts year first.
        modal.dateText.setText(AppHelpers.concatFourWithInt(dayPart, "-", monthPart, "-", year));
        // The two DateTimes bound the picked day from 00:00:00.000 to 23:59:59.999, so the range
        // below covers the whole day inclusively.
        DateTime dated = new DateTime(year, month, day, 23, 59, 59, 999);
        DateTime fortyHours = new DateTime(year, month, day, 0, 0, 0, 0);
        modal.listing_date = year + "-" + monthPart + "-" + dayPart;

        RealmQuery caseQuery = AppHelpers.whereChecked(modal.realm, modal.realm, Case.class);
        // Only this case's own listings are searched. usercase_id must match a stored Case,
        // because the found case is used directly.
        RealmQuery listingQuery = ((Case) AppHelpers.findFirstEqualTo(caseQuery.realm, caseQuery, "usercase_id", modal.usercase_id, io.realm.Case.SENSITIVE)).getListings().where();
        Date from = fortyHours.toDate();
        Date to = dated.toDate();

        // Listings dated within the picked day
        listingQuery.realm.checkIfValid();
        // The day range is applied straight on the underlying TableQuery against the datedDate
        // column, with both bounds in epoch milliseconds.
        FieldDescriptor datedDescriptor = listingQuery.schema.getColumnIndices("datedDate", RealmFieldType.DATE);
        TableQuery datedQuery = listingQuery.query;
        long[] datedColumns = datedDescriptor.getColumnIndices();
        if (from == null || to == null) {
            throw new IllegalArgumentException("Date values in query criteria must not be null.");
        }
        datedQuery.nativeBetweenTimestamp(datedQuery.nativePtr, datedColumns, from.getTime(), to.getTime());
        datedQuery.queryValidated = false;

        // ...whose causelist number is either missing or not negative
        listingQuery.beginGroup();
        // Within the group a null causelist_num OR a value of 0 or more matches, and the group is
        // ANDed with the day range, so a listing on that day with causelist_num -1 is skipped.
        listingQuery.isNull("causelist_num");
        listingQuery.or();
        listingQuery.realm.checkIfValid();
        FieldDescriptor causelistDescriptor = listingQuery.schema.getColumnIndices("causelist_num", RealmFieldType.INTEGER);
        TableQuery causelistQuery = listingQuery.query;
        long[] causelistColumns = causelistDescriptor.getColumnIndices();
        long[] causelistTables = causelistDescriptor.getNativeTablePointers();
        causelistQuery.nativeGreaterEqual(causelistQuery.nativePtr, causelistColumns, causelistTables, 0);
        causelistQuery.queryValidated = false;
        listingQuery.endGroup();
        // If several listings fall on that day, only the first match is used.
        Listing listing = (Listing) listingQuery.findFirst();

        if (listing != null) {
            modal.populateFields(listing);
        } else {
            // No listing for that day: the form is emptied and each column gets a single blank
            // field to type into.
            modal.clearFields();
            modal.bench_layout.addView(modal.addEntryField(modal.bench_layout, "Bench", null));
            modal.attorney_layout.addView(modal.addEntryField(modal.attorney_layout, "Attorney", null));
        }
    }

    /**
     * Removes every entry row, the trailing blank one included, so callers that want a usable form
     * must add a blank field afterwards, as onDateSelected does.
     */
    public final void clearFields() {
        court_num_edit.setText("");
        item_num_edit.setText("");
        bench_layout.removeAllViews();
        attorney_layout.removeAllViews();
    }

    /**
     * Each non-null list gets one field per stored value plus one blank field, so two bench names
     * give three rows. A null list leaves its column with no fields at all.
     */
    public final void populateFields(Listing listing) {
        clearFields();

        if (listing.getCourt_num() != null)
            court_num_edit.setText(listing.getCourt_num());
        if (listing.getItem_num() != null)
            item_num_edit.setText(listing.getItem_num());
        if (listing.getBench() != null) {
            List<String> benchList = listing.getBench();
            if (benchList.size() > 0) {
                for (String bench: benchList) {
                    bench_layout.addView(addEntryField(bench_layout, "Bench", bench));
                }
            }
            bench_layout.addView(addEntryField(bench_layout, "Bench", null));
        }
        if (listing.getAttorneys() != null) {
            List<String> attorneyList = listing.getAttorneys();
            if (attorneyList.size() > 0) {
                for (String attorney : attorneyList) {
                    attorney_layout.addView(addEntryField(attorney_layout, "Attorney", attorney));
                }
            }
            attorney_layout.addView(addEntryField(attorney_layout, "Attorney", null));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            AppUtils.hideKeyboard(AddListingModal.this);
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends a comma after every child except the last two, which relies on the last child being
     * the blank field. Children "A", "B" and a blank give "A,B"; with one or two children no comma
     * is written.
     */
    public final String collectEntries(LinearLayout layout) {
        StringBuilder entryBuilder = new StringBuilder();

        int childCount = layout.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = layout.getChildAt(index);
            entryBuilder.append(((AppCompatEditText)child).getText().toString());
            if (index < childCount - 2)
                entryBuilder.append(",");
        }

        return entryBuilder.toString();
    }

    /**
     * Always makes a field with no text, tagged empty_entry, whatever hint is passed; text only
     * sets the placeholder label, and the caller attaches the field.
     */
    public static AppCompatEditText addEmptyEntry(AddListingModal modal, LinearLayout layout, String text, String hint) {
        return modal.addEntryField(layout, text, null);
    }

    /**
     * The second argument only builds the placeholder "Add " + label, such as "Add Bench"; the
     * third, when non-null, becomes the field's text. A field made without text is tagged
     * empty_entry, marking it as the column's blank slot. The field is returned unattached.
     */
    public final AppCompatEditText addEntryField(LinearLayout layout, String text, String hint) {
        AppCompatEditText newEntry = new AppCompatEditText(this, null);
        newEntry.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newEntry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (hint != null) {
            newEntry.setText(hint);
        } else {
            newEntry.setTag("empty_entry");
        }
        if (text != null) {
            newEntry.setHint("Add " + text);
        }
        newEntry.setSingleLine();
        newEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before afterTextChanged. Typing into the blank field drops its empty_entry
                // tag, so afterTextChanged finds no blank slot and appends a new one: typing "A"
                // leaves "A" with a fresh blank field below it.
                if (charSequence.length() == 0)
                    newEntry.clearFocus();
                else
                    newEntry.setTag("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppCompatEditText emptyEntry;
                // An existing blank slot is reused; a new one is appended only when none is
                // tagged.
                if (layout.findViewWithTag("empty_entry") == null) {
                    emptyEntry = AddListingModal.addEmptyEntry(AddListingModal.this, layout, text, null);
                    layout.addView(emptyEntry);
                } else {
                    emptyEntry = layout.findViewWithTag("empty_entry");
                }

                // A field emptied by the user is removed and focus moves to the blank slot, so
                // cleared entries do not linger as gaps in the column.
                if (editable.length() == 0) {
                    layout.removeView(newEntry);

                    emptyEntry.requestFocus();
                    emptyEntry.setCursorVisible(true);
                }
            }
        });
        return newEntry;
    }
}
