/*
 * Shows one kind of invoice resource (notes, payments or credit notes), picked by the "type"
 * intent extra, for the invoice whose id comes in the "invoice_id" extra. onCreate loads the
 * stored user from Realm, works out the payment and credit-note permissions, and prepares the
 * list, then loadInvoice fetches the invoice and binds the adapter that matches the type. Adapters
 * call back into the listener methods here. Deletions pass through showDeleteConfirmation, which
 * hands off to the static delete helpers that enqueue API calls with remove callbacks. A progress
 * dialog is shown before each network call, and an OK result from a child activity triggers a
 * fresh loadInvoice.
 */
package com.belvinia.belvinia.ui.module.invoices.invoicedetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AddNoteInvoicePOST;
import com.belvinia.belvinia.data.api.AddNoteResponse;
import com.belvinia.belvinia.data.api.InvoiceCreditNote;
import com.belvinia.belvinia.data.api.InvoiceModel;
import com.belvinia.belvinia.data.api.InvoicePaymentModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NotesModel;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import app.helpers.AppHelpers;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.expense.listeners.ExpenseListAdapter;
import app.invoice.detail.adapter.CreditNoteAdapter;
import app.invoice.detail.adapter.CreditNoteRemoveCallback;
import app.invoice.detail.adapter.NoteRemoveCallback;
import app.invoice.detail.adapter.PaymentRemoveCallback;
import app.invoice.detail.adapter.PaymentListAdapter;
import app.notes.NotesListAdapter;
import app.util.AppUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;

import io.realm.Realm;
import retrofit2.Response;

public class InvoiceResourceActivity extends BaseActivity implements NotesListAdapter.NotesActionListener,
        ExpenseListAdapter.ExpenseActionListener, PaymentListAdapter.PaymentActionListener {

    /**
     * Used only by onNoteClicked to copy a note's text.
     */
    public ClipboardManager clipboard;
    public ModelUser currentUser;
    public ConnectivityChecker networkChecker;
    /**
     * Maps team member id to display name and is handed to the payment adapter. loadInvoice fills
     * it, and entries build up across reloads, with a repeated id overwriting its earlier name.
     */
    public HashMap<String, String> memberNames = new HashMap<>();
    /**
     * Holds only the dialog from the most recent showProgress call, and the network callbacks
     * dismiss whichever dialog this points to.
     */
    public AppCompatDialog progressDialog;
    public String invoiceId;
    public String resourceType;
    public List<NotesModel> notes;
    public NotesListAdapter notesAdapter;
    public List<InvoicePaymentModel> payments;
    public List<InvoiceCreditNote> creditNotes;
    public CreditNoteAdapter creditNotesAdapter;
    public RecyclerView resourcesList;
    public PaymentListAdapter paymentsAdapter;
    public TextView noResourcesView;
    public Typeface typeface;
    /**
     * A divider decoration despite its name; kept in a field so loadInvoice can remove the same
     * instance before adding it again.
     */
    public DividerItemDecoration scrollListener;
    public InvoiceModel invoice;
    public boolean canAddCreditNote = false;
    public boolean canAddPayment = false;
    /**
     * Boxed, unlike the other two flags. loadInvoice sets it after the invoice arrives, because it
     * depends on whether the invoice belongs to a project or a case.
     */
    public Boolean canAddNote = false;

    /**
     * The notes list is offset by one against adapter positions, so adapter position 1 maps to
     * notes.get(0). The callback still receives the unadjusted position.
     */
    public static void deleteNote(InvoiceResourceActivity activity, int position) {
        activity.showProgress();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String id = activity.notes.get(position - 1).getId();
        NoteRemoveCallback callback = new NoteRemoveCallback(activity, position);
        apiClient.apiService.deleteInvoiceNote(id).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Payments use the adapter position directly as the list index, with no offset.
     */
    public static void deletePayment(InvoiceResourceActivity activity, int position) {
        activity.showProgress();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String id = activity.payments.get(position).getId();
        PaymentRemoveCallback callback = new PaymentRemoveCallback(activity, position);
        apiClient.apiService.deleteInvoicePayment(id).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Credit notes, like payments, index the list directly with the position.
     */
    public static void deleteCreditNote(InvoiceResourceActivity activity, int position) {
        activity.showProgress();
        ApiClient apiClient = ApiClient.getInstance(activity);
        String id = activity.creditNotes.get(position).getId();
        CreditNoteRemoveCallback callback = new CreditNoteRemoveCallback(activity, position);
        apiClient.apiService.deleteCreditNote(id).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Entry point from the credit-note popup menu, which passes "credit note" with a space so that
     * showDeleteConfirmation's switch matches it.
     */
    public static void requestDelete(InvoiceResourceActivity activity, String type, int position) {
        activity.showDeleteConfirmation(type, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_resource);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // copyFromRealm returns an unmanaged copy, so currentUser can be read later inside the
        // network callbacks without depending on the Realm instance.
        ModelUser user = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (user != null) {
            currentUser = realm.copyFromRealm(user);
        }

        // Permission values are numeric, and any nonzero value counts as granted. These two flags
        // are set once here and never change on reload.
        if (currentUser.getNewPermissions().getInvoice() != null) {
            if (currentUser.getNewPermissions().getInvoice().getCapture().floatValue() != 0.0F) {
                canAddPayment = true;
            }
            if (currentUser.getNewPermissions().getInvoice().getCredit().floatValue() != 0.0F) {
                canAddCreditNote = true;
            }
        }

        networkChecker = new ConnectivityChecker(this);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // resourceType selects the branch in loadInvoice's switch. A value that matches no case
        // leaves the list without an adapter.
        invoiceId = getIntent().getStringExtra("invoice_id");
        resourceType = getIntent().getStringExtra("type");
        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        resourcesList = findViewById(R.id.resources_list);
        // vertical orientation, not reversed
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        resourcesList.setLayoutManager(layoutManager);
        // Built once and reused, so every reload removes and re-adds the same instance.
        scrollListener = new DividerItemDecoration(this, layoutManager.getOrientation());
        noResourcesView = findViewById(R.id.no_resources_linked);
        noResourcesView.setTypeface(typeface);
        loadInvoice();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen. The call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadInvoice() {
        // With no team members, only the current user's own id and name go into the map, so
        // payments recorded by that user can still show a name.
        if (currentUser.getTeamMembers() == null || currentUser.getTeamMembers().size() == 0) {
            memberNames.put(currentUser.getId(), currentUser.getName());
        } else {
            for (TeamMembersModel teamMembersModel : currentUser.getTeamMembers()) {
                memberNames.put(teamMembersModel.getId(), teamMembersModel.getName());
            }
        }
        showProgress();
        ApiClient.getInstance(this).fetchInvoice(invoiceId, new ApiCallback.ResultCallback<InvoiceModel>() {
            @Override
            public void onResult(String error, Response<InvoiceModel> result) {
                // The dialog is dismissed before the error check, so it closes on both success and
                // failure.
                AppUtils.dismissDialog(progressDialog);
                if (error == null) {
                    invoice = result.body();
                    // A project invoice checks the project-level invoice add permission, and an
                    // invoice without a project falls back to the case permissions. canAddNote is
                    // only ever set to true here and never reset, so once granted it stays granted
                    // across reloads.
                    if (invoice.getProject() != null) {
                        if (currentUser.getNewPermissions().getProject() != null &&
                                AppHelpers.getProjectInvoices(currentUser) != null
                                && currentUser.getNewPermissions().getProject()
                                .getInvoices().getAdd().floatValue() != 0.0F) {
                            canAddNote = true;
                        }
                    } else if (invoice.getUsercase() != null) {
                        if (currentUser.getNewPermissions().getCaseNPerms() != null
                                && currentUser.getNewPermissions().getCaseNPerms().getInvoices() != null
                                && currentUser.getNewPermissions().getCaseNPerms().getInvoices().getAdd()
                                .floatValue() != 0.0F
                        ) {
                            canAddNote = true;
                        }
                    }
                    // Removing the decoration first stops each reload from stacking another
                    // divider onto the list.
                    resourcesList.removeItemDecoration(scrollListener);
                    switch (resourceType) {
                        // Notes always show the list, even when empty, so the adapter can still
                        // offer adding. canAddNote is passed for both of its final flags.
                        case "note":
                            getSupportActionBar().setTitle("Invoice Notes");
                            notes = invoice.getNotes();
                            notesAdapter = new NotesListAdapter(notes,
                                    InvoiceResourceActivity.this, InvoiceResourceActivity.this,
                                    R.drawable.notes, canAddNote, canAddNote);
                            resourcesList.setAdapter(notesAdapter);
                            resourcesList.addItemDecoration(scrollListener);
                            resourcesList.setVisibility(View.VISIBLE);
                            noResourcesView.setVisibility(View.GONE);
                            break;
                        case "payment":
                            getSupportActionBar().setTitle("Payments");
                            // A null or empty payment list hides the RecyclerView and shows a text
                            // message instead.
                            if (invoice.getPayments() == null ||
                                    invoice.getPayments().size() == 0) {
                                resourcesList.setVisibility(View.GONE);
                                noResourcesView.setText("No payments recorded");
                                noResourcesView.setVisibility(View.VISIBLE);
                            } else {
                                payments = invoice.getPayments();
                                paymentsAdapter = new PaymentListAdapter(payments, InvoiceResourceActivity.this,
                                        memberNames, typeface, canAddPayment);
                                resourcesList.setAdapter(paymentsAdapter);
                                resourcesList.addItemDecoration(scrollListener);
                                resourcesList.setVisibility(View.VISIBLE);
                                noResourcesView.setVisibility(View.GONE);
                            }
                            break;
                        case "credit_note":
                            getSupportActionBar().setTitle("Credit Notes");
                            // A null or empty credit-note list gets the same treatment as
                            // payments, with its own message.
                            if (invoice.getCreditNotes() == null ||
                                    invoice.getCreditNotes().size() == 0) {
                                resourcesList.setVisibility(View.GONE);
                                noResourcesView.setText("No credit notes found");
                                noResourcesView.setVisibility(View.VISIBLE);
                            } else {
                                creditNotes = invoice.getCreditNotes();
                                creditNotesAdapter = new CreditNoteAdapter(creditNotes, InvoiceResourceActivity.this, canAddCreditNote);
                                resourcesList.setAdapter(creditNotesAdapter);
                                resourcesList.addItemDecoration(scrollListener);
                                resourcesList.setVisibility(View.VISIBLE);
                                noResourcesView.setVisibility(View.GONE);
                            }
                            break;
                    }
                } else {
                    // On failure, the list keeps whatever state it had before this load.
                    Toast.makeText(InvoiceResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onNoteAdded(String content) {
        // Checked before showProgress, so no dialog is left open when offline.
        if (!networkChecker.isConnected2()) {
            showNoInternet();
            return;
        }
        showProgress();
        AddNoteInvoicePOST addNotePOST = new AddNoteInvoicePOST(invoiceId, content);
        ApiClient.getInstance(this).apiService.addInvoiceNote(addNotePOST).enqueue(new ApiCallback<>(new ApiCallback.ResultCallback<AddNoteResponse>() {
            @Override
            public void onResult(String error, Response<AddNoteResponse> result) {
                AppUtils.dismissDialog(progressDialog);
                if (error == null) {
                    // The new note goes to the front of the list. Because of the one-row offset,
                    // list index 0 is adapter position 1, which is why position 1 is reported as
                    // inserted.
                    notes.add(0, result.body().getNote());
                    notesAdapter.notifyItemInserted(1);
                    // Marks the invoice as changed for whoever started this activity.
                    setResult(RESULT_OK);
                } else {
                    Toast.makeText(InvoiceResourceActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    @Override
    public void onNoteDeleted(int position) {
        // Offline deletions are refused before any confirmation is shown.
        if (!networkChecker.isConnected2()) {
            showNoInternet();
            return;
        }
        showDeleteConfirmation("note", position);
    }

    @Override
    public void onNoteClicked(int position) {
        // Same offset as deleteNote: adapter position 2 copies notes.get(1).
        ClipData data = ClipData.newPlainText("Copied", notes.get(position - 1).getContent());
        clipboard.setPrimaryClip(data);
        Toast.makeText(InvoiceResourceActivity.this, "Note copied to clipboard",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The title is built from the type, so "note" produces "Delete this note?". The Yes handler
     * dispatches on that same string, and a type matching none of the cases closes the dialog
     * without any request.
     */
    public final void showDeleteConfirmation(String type, int position) {
        AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(this);
        deleteBuilder.setTitle(AppHelpers.concatThreeStrings("Delete this ", type, "?"));
        deleteBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case "note":
                        deleteNote(InvoiceResourceActivity.this, position);
                        break;
                    case "payment":
                        deletePayment(InvoiceResourceActivity.this, position);
                        break;
                    case "credit note":
                        deleteCreditNote(InvoiceResourceActivity.this, position);
                        break;
                }
            }
        });
        deleteBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        deleteBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, such as one from the credit-note editor launched with request code 0,
        // refetches the invoice and rebuilds the list.
        if (resultCode == RESULT_OK) {
            loadInvoice();
        }
    }

    /**
     * Despite the listener name, this opens ViewPdfActivity for the credit note at this position,
     * passing "what" as 0 and the credit note id. Nothing is deleted here.
     */
    @Override
    public void onDelete(int position) {
        if (!networkChecker.isConnected2()) {
            showNoInternet();
            return;
        }
        Intent intent = new Intent(this, ViewPdfActivity.class);
        intent.putExtra("what", 0);
        intent.putExtra("credit_note_id", creditNotes.get(position).getId());
        startActivity(intent);
    }

    /**
     * Reuses the expense options menu and renames its two items for credit notes. position is
     * final so the anonymous listener can capture it.
     */
    @Override
    public void onOptions(final int position, View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.inflate(R.menu.menu_expense_options);
        Menu menu = popupMenu.getMenu();
        menu.findItem(R.id.edit_expense).setTitle("Edit Credit Note");
        menu.findItem(R.id.delete_expense).setTitle("Delete Credit Note");
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.edit_expense:
                        // Started for a result, so saving in the editor triggers onActivityResult
                        // and reloads the invoice.
                        Intent intent = AddEditCreditNoteActivity.createIntent(InvoiceResourceActivity.this, invoiceId, invoice
                                .getInvoice_number(), creditNotes.get(position).getId());
                        startActivityForResult(intent, 0);
                        break;
                    case R.id.delete_expense:
                        requestDelete(InvoiceResourceActivity.this, "credit note", position);
                        break;
                }
                // Returning false reports the click as not consumed, even after handling it.
                return false;
            }
        });
        popupMenu.show();
    }

    public final void showProgress() {
        // Not cancelable. Calling this again before dismissal replaces the reference and leaves
        // the earlier dialog open.
        progressDialog = AppUtils.showProgressDialog(this, "Please wait", false);
    }

    public final void confirmDelete(String type, int position) {
        // Has the same effect as requestDelete and the direct showDeleteConfirmation call.
        showDeleteConfirmation(type, position);
    }

    public final void showNoAccessMessage() {
        // Shows the same no-connection toast as showNoInternet.
        showNoInternet();
    }

    public final void showNoInternet() {
        Toast.makeText(this, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
    }

}
