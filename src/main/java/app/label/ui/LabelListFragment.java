/*
 * Shows the user's labels from the local Realm database and lets the user create, edit and delete
 * them through the server. When the view is created it turns the stored user's label permissions
 * into four flags, then either downloads all labels once, remembered by the "loaded_all_labels"
 * preference, through LabelsLoadCallback, or reads them straight from Realm. Server replies are
 * written back with async Realm transactions, which the auto-updating adapter reflects. The
 * adapter and listeners share state through public fields: labelId, label and isEditing must be
 * set before showLabelDialog or a delete request runs, and the callbacks read them when the reply
 * arrives.
 */
package app.label.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.LabelPOST;
import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.data.db.ModelUser;

import app.network.ApiClient;
import app.ui.base.BaseFragment;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.util.AppUtils;

import androidx.appcompat.app.AlertDialog;

import app.helpers.AppHelpers;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.io.IOException;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.Realm;

import org.json.JSONObject;

import retrofit2.Response;

public class LabelListFragment extends BaseFragment implements LabelListAdapter.ActionListener {

    /**
     * Detached copy of the stored user, read for the label permission checks.
     */
    public ModelUser user;
    public ConnectivityChecker networkChecker;

    public FirebaseCrashlytics crashReporter;

    public RecyclerView labelList;
    public SwipeRefreshLayout refreshLayout;
    public LabelListAdapter adapter;
    public TextView noLabelsText;
    public FloatingActionButton addButton;

    /**
     * Each flag stays false unless the user's matching label permission is non-zero.
     */
    public boolean canAdd;
    public boolean canModify;
    public boolean canDelete;
    public boolean canView;

    public EditText nameInput;
    public EditText descInput;
    public LinearLayout colorPicker;
    public ImageView colorPreview;

    /**
     * Id of the label the next edit or delete request targets; the adapter's popup sets it before
     * the dialog opens.
     */
    public String labelId;
    /**
     * Label used to fill the edit dialog; editCallback replaces it with the server's reply.
     */
    public LabelModel label;
    /**
     * ARGB color used by the dialog preview and sent with the request. showLabelDialog overwrites
     * it only in edit mode, so a create dialog starts from the last value held.
     */
    public int selectedColor = 0xFF00BFA5;
    /**
     * Picks edit mode in showLabelDialog; the add button sets it false and the edit popup entry
     * sets it true.
     */
    public boolean isEditing = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.activity_label_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        crashReporter = FirebaseCrashlytics.getInstance();

        // The stored user is copied out of Realm into a detached object that can be read outside
        // the Realm instance.
        ModelUser userModel = (ModelUser) AppHelpers.queryResult(realm, realm, ModelUser.class);
        if (userModel != null) {
            user = realm.copyFromRealm(userModel);
        }

        // With permissions or label permissions missing, all four flags stay false. Otherwise each
        // value is compared as a float, so an add value of 1 sets canAdd and 0 leaves it false.
        if (user.getNewPermissions() != null && user.getNewPermissions().getLabel() != null) {
            if (user.getNewPermissions().getLabel().getAdd().floatValue() != 0.0F) {
                canAdd = true;
            }
            if (user.getNewPermissions().getLabel().getView().floatValue() != 0.0F) {
                canView = true;
            }
            if (user.getNewPermissions().getLabel().getModify().floatValue() != 0.0F) {
                canModify = true;
            }
            if (user.getNewPermissions().getLabel().getDelete().floatValue() != 0.0F) {
                canDelete = true;
            }
        }

        networkChecker = new ConnectivityChecker(getContext());

        labelList = view.findViewById(R.id.label_list);
        labelList.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout = view.findViewById(R.id.swipe_refresh);
        // Pulling to refresh is turned off; the layout is used only as a spinner shown and hidden
        // by code.
        refreshLayout.setEnabled(false);

        noLabelsText = view.findViewById(R.id.no_labels);

        addButton = view.findViewById(R.id.fab_add_label);
        // Without add permission the button is hidden, though it still gets its listener below.
        if (!canAdd) {
            addButton.setVisibility(View.GONE);
        }
        addButton.setOnClickListener(new AddLabelClickListener(this));

        // fetch all labels from the server only once, afterwards read them from the local database
        if (networkChecker.isConnected2() && !AppUtils.getBooleanPref(getContext(), "loaded_all_labels", false)) {
            // The spinner stays on until LabelsLoadCallback clears it; that callback sets the
            // preference and, after saving the labels, calls reloadLabels.
            refreshLayout.setRefreshing(true);
            ApiClient client = ApiClient.getInstance(getContext());
            LabelsLoadCallback callback = new LabelsLoadCallback(this);
            client.clientV2.getLabels().enqueue(new ApiCallback<>(callback));
        } else {
            // Offline, or the full list was already downloaded: the local copy is used.
            loadLabels();
        }
    }

    /**
     * Static entry that LabelsLoadCallback calls once its save has finished.
     */
    public static void reloadLabels(LabelListFragment fragment) {
        fragment.loadLabels();
    }

    public final void loadLabels() {
        RealmQuery labelQuery = AppHelpers.createQuery(realm, realm, LabelModel.class);
        labelQuery.realm.checkIfValid();
        labelQuery.sort("name", Sort.ASCENDING);
        RealmResults<LabelModel> queryResult = labelQuery.findAll();
        // An adapter is built only when at least one label exists; with none, only the empty
        // message is made visible. createCallback relies on this: it calls loadLabels when adapter
        // is still null, so the first created label gets an adapter.
        if (queryResult.size() > 0) {
            // canView becomes the adapter's open flag and canModify its edit flag.
            adapter = new LabelListAdapter(queryResult, this, canView, canModify, canDelete);
            labelList.setAdapter(adapter);
            labelList.setVisibility(View.VISIBLE);
            noLabelsText.setVisibility(View.GONE);
        } else {
            noLabelsText.setVisibility(View.VISIBLE);
        }
        // Hides the button by the same rule as onViewCreated, reading the add permission again
        // from the user.
        if (user.getNewPermissions() == null || user.getNewPermissions().getLabel() == null || user.getNewPermissions().getLabel().getAdd().floatValue() == 0.0F) {
            addButton.setVisibility(View.GONE);
        }

        // The scroll handler is added only when the button is visible. A scroll step above 10 px
        // down calls hide(), above 10 px up calls show(); smaller steps leave the button unchanged.
        if (addButton.getVisibility() == View.VISIBLE) {
            labelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 10) {
                        addButton.hide();
                    } else if (dy < -10) {
                        addButton.show();
                    }
                }
            });
        }
    }

    public final void showOfflineMessage() {
        Toast.makeText(getContext(), "Not connected to the internet", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the picker only while the fragment is attached to an activity; presets come from a
     * resource array and the starting color is the accent color resource.
     */
    public static void openColorPicker(LabelListFragment fragment) {
        if (fragment.getActivity() != null) {
            ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
            builder.setAllowCustom(true);
            builder.setShowColorShades(false);
            builder.setCustomButtonText(R.string.custom_color_label);
            builder.setPresets(fragment.getActivity().getResources().getIntArray(R.array.label_colors));
            builder.setColor(fragment.getActivity().getResources().getColor(R.color.colorAccent));
            builder.show(fragment.getActivity());
        }
    }

    /**
     * Set on all three dialog buttons but it only dismisses on the negative button; the positive
     * button's handler is replaced after the dialog is shown.
     */
    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            if (id == DialogInterface.BUTTON_NEGATIVE) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Builds a new dialog on every call and replaces the input field references. In edit mode it
     * depends on label and labelId having been set first.
     */
    public final void showLabelDialog() {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_edit_label, null);

        nameInput = dialogView.findViewById(R.id.label_name);
        descInput = dialogView.findViewById(R.id.label_desc);

        colorPreview = dialogView.findViewById(R.id.label_color);
        colorPicker = dialogView.findViewById(R.id.label_color_picker);
        colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openColorPicker(LabelListFragment.this);
            }
        });

        if (isEditing) {
            // Fills the form from the label; a null description leaves that field empty.
            nameInput.setText(label.getName());
            if (label.getDescription() != null) {
                descInput.setText(label.getDescription());
            }
            // The label's color string, such as "#123456", becomes selectedColor for both the
            // preview and the request.
            selectedColor = Color.parseColor(label.getColor());
        }

        // The preview's background must be a GradientDrawable or this cast fails.
        GradientDrawable background = (GradientDrawable) colorPreview.getBackground();
        background.setColor(selectedColor);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setView(dialogView);
        if (isEditing) {
            builder.setTitle("Edit Label");
            builder.setPositiveButton("Save", dismissListener);
        } else {
            builder.setTitle("Create Label");
            builder.setPositiveButton("Create", dismissListener);
        }
        builder.setNegativeButton("Cancel", dismissListener);

        // The positive handler is replaced after show(), because getButton returns the button only
        // once the dialog is shown; this keeps the dialog open when the name is blank instead of
        // letting the button close it.
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name of only spaces counts as empty: "   " trims to length 0, so the toast
                // shows and the dialog stays open.
                if (nameInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(getContext(), "Name cannot be empty", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    refreshLayout.setRefreshing(true);

                    // The name is never null at this point because it passed the blank check; an
                    // empty description field sends a null description.
                    String name = null;
                    if (nameInput.getText().length() != 0) {
                        name = AppHelpers.getTrimmedText(nameInput);
                    }
                    String desc = null;
                    if (descInput.getText().length() != 0) {
                        desc = AppHelpers.getTrimmedText(descInput);
                    }
                    // "#RRGGBB", the alpha byte is dropped
                    String color = new StringBuilder("#").append(Integer.toHexString(selectedColor).toUpperCase().substring(2)).toString();

                    // With selectedColor 0xFF123456 the hex string is "ff123456", which is
                    // upper-cased and cut to "#123456"; the request carries name, desc and this
                    // color.
                    final LabelPOST labelData = new LabelPOST(name, desc, color);

                    // Edit mode sends the change for the stored labelId; otherwise a new label is
                    // created.
                    if (isEditing) {
                        // edit label
                        ApiClient client = ApiClient.getInstance(getContext());
                        retrofit2.Callback<LabelModel> callback = editCallback;
                        client.clientV2.editLabel(labelId, labelData).enqueue(callback);
                    } else {
                        // create label
                        ApiClient client = ApiClient.getInstance(getContext());
                        retrofit2.Callback<LabelModel> callback = createCallback;
                        client.clientV2.createLabel(labelData).enqueue(callback);
                    }
                }
            }
        });
    }

    /**
     * Handles the create request. A failure turns the spinner off and shows a toast; IOExceptions,
     * which come from connection problems, are not sent to Crashlytics, and all other throwables
     * are recorded.
     */
    public retrofit2.Callback<LabelModel> createCallback = new retrofit2.Callback<LabelModel>() {
        @Override
        public void onFailure(retrofit2.Call<LabelModel> call, Throwable t) {
            refreshLayout.setRefreshing(false);
            Toast.makeText(getContext(), "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(retrofit2.Call<LabelModel> call, final Response<LabelModel> response) {
            if (response.isSuccessful()) {
                final LabelModel createdLabel = response.body();
                // Saves the created label in a background transaction; copyToRealmOrUpdate
                // replaces any row with the same primary key.
                realm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(createdLabel);
                            }
                        },
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                Toast.makeText(getContext(), "Label created", Toast.LENGTH_SHORT).show();
                                refreshLayout.setRefreshing(false);
                                // The auto-updating adapter already shows the new row, so
                                // loadLabels is called only when no adapter exists yet, which
                                // happens when the list was empty.
                                if (adapter == null) {
                                    loadLabels();
                                }
                            }
                        }
                );
            } else {
                refreshLayout.setRefreshing(false);
                try {
                    // The error body is read as JSON holding an "error" string. Any failure to
                    // read or parse it, including a missing key, shows the generic message
                    // instead.
                    JSONObject err = new JSONObject(response.errorBody().string());
                    Toast.makeText(getContext(), err.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Handles the edit request, with the same failure and error-body handling as createCallback.
     */
    public retrofit2.Callback<LabelModel> editCallback = new retrofit2.Callback<LabelModel>() {
        @Override
        public void onFailure(retrofit2.Call<LabelModel> call, Throwable t) {
            refreshLayout.setRefreshing(false);
            Toast.makeText(getContext(), "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(retrofit2.Call<LabelModel> call, final Response<LabelModel> response) {
            if (response.isSuccessful()) {
                // The reply replaces the label field, and the transaction updates the row with the
                // same primary key, which the adapter then shows.
                label = response.body();
                realm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(label);
                            }
                        },
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                Toast.makeText(getContext(), "Label edited", Toast.LENGTH_SHORT).show();
                                refreshLayout.setRefreshing(false);
                            }
                        }
                );
            } else {
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject err = new JSONObject(response.errorBody().string());
                    Toast.makeText(getContext(), err.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Handles the delete request, with the same failure and error-body handling as the other
     * callbacks.
     */
    public retrofit2.Callback<JsonObject> deleteCallback = new retrofit2.Callback<JsonObject>() {
        @Override
        public void onFailure(retrofit2.Call<JsonObject> call, Throwable t) {
            refreshLayout.setRefreshing(false);
            Toast.makeText(getContext(), "Unable to connect", Toast.LENGTH_SHORT).show();
            t.printStackTrace();
            if (!(t instanceof IOException)) {
                crashReporter.recordException(t);
            }
        }

        @Override
        public void onResponse(retrofit2.Call<JsonObject> call, final Response<JsonObject> response) {
            if (response.isSuccessful()) {
                // The local copy is removed only after the server confirms the delete.
                realm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // look up the deleted label by id and remove it locally
                                RealmQuery labelQuery = AppHelpers.createQuery(realm, realm, LabelModel.class);
                                // Exact, case-sensitive match on labelId, which is read when the
                                // transaction runs; if no row matches, nothing is deleted.
                                LabelModel labelToDelete = (LabelModel) AppHelpers.queryValue(labelQuery.realm, labelQuery, "id", labelId, Case.SENSITIVE);
                                if (labelToDelete != null) {
                                    labelToDelete.deleteFromRealm();
                                }
                            }
                        },
                        new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                refreshLayout.setRefreshing(false);
                                Toast.makeText(getContext(), "Deleted label", Toast.LENGTH_SHORT).show();
                            }
                        }
                );
            } else {
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject err = new JSONObject(response.errorBody().string());
                    Toast.makeText(getContext(), err.getString("error"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(getContext(), "An error occurred", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    };
}
