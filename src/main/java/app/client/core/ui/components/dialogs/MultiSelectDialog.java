package app.client.core.ui.components.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.papers.items.SelectableItem;

/**
 * Dialog that lets the user tick any number of items from a list. The chosen ids and labels go to
 * the listener when the positive button is pressed; the dialog then closes. A minimum count set
 * through one of the mode fields (with errorMessage) keeps the dialog open until it is met.
 * Callers name the texts, the mode and the listener under different fields; each set is honoured.
 */
public class MultiSelectDialog extends DialogFragment {

    /** Receives the choice. Implement one of the three selection methods. */
    public interface SelectionListener {
        default void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String tag) {
            onSelectionChanged(selectedIds, selectedNames, tag);
        }

        default void onSelectionChanged(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String tag) {
            onClassesChosen(selectedIds, selectedNames, tag);
        }

        default void onClassesChosen(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String tag) {
        }

        void onCancel();
    }

    public String title;
    public String positiveText;
    public String negativeText;
    public String positiveButtonText;
    public String negativeButtonText;
    public String doneText;
    public String cancelText;
    public String errorMessage;

    /** Minimum number of ticked items the positive button accepts (0 = none needed). */
    public int minSelection;
    public int minSelectionCount;
    public int selectionMode;
    public int multiSelectMode;
    public int selectionType;
    public int mode;

    public SelectionListener selectionListener;
    public SelectionListener listener;

    public List<SelectableItem> items = new ArrayList<>();
    public List<String> preselectedIds = new ArrayList<>();
    public List<String> preselectedLabels = new ArrayList<>();
    public boolean[] checked;

    public void setItems(List<SelectableItem> items) {
        this.items = items != null ? items : new ArrayList<SelectableItem>();
    }

    public void setOptions(List<SelectableItem> items) {
        setItems(items);
    }

    public void setMembers(List<SelectableItem> items) {
        setItems(items);
    }

    public void setSelectedIds(List<String> ids) {
        preselectedIds = ids != null ? ids : new ArrayList<String>();
    }

    public void setSelected(List<String> ids) {
        setSelectedIds(ids);
    }

    public void setPreselectedIds(List<String> ids) {
        setSelectedIds(ids);
    }

    /** Preselects by label instead of id. */
    public void setSelectedValues(List<String> labels) {
        preselectedLabels = labels != null ? labels : new ArrayList<String>();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public SelectionListener activeListener() {
        return selectionListener != null ? selectionListener : listener;
    }

    public int minimumCount() {
        int min = minSelection;
        for (int value : new int[]{minSelectionCount, selectionMode, multiSelectMode, selectionType, mode}) {
            min = Math.max(min, value);
        }
        return min;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = new String[items.size()];
        if (checked == null || checked.length != items.size()) {
            checked = new boolean[items.size()];
            for (int i = 0; i < items.size(); i++) {
                SelectableItem item = items.get(i);
                checked[i] = preselectedIds.contains(item.id) || preselectedLabels.contains(item.label);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).label;
        }
        String positive = firstText(positiveText, positiveButtonText, doneText, "Done");
        String negative = firstText(negativeText, negativeButtonText, cancelText, "Cancel");
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(positive, null)
                .setNegativeButton(negative, (d, which) -> notifyCancel())
                .create();
        // The positive button is wired after show so a short selection can keep the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> confirm()));
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        notifyCancel();
    }

    /** Hands the ticked ids and labels to the listener, or shows the error when too few are ticked. */
    public void confirm() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (checked[i]) {
                ids.add(items.get(i).id);
                names.add(items.get(i).label);
            }
        }
        if (ids.size() < minimumCount()) {
            if (errorMessage != null && getContext() != null) {
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The next opening starts from this choice.
        preselectedIds = new ArrayList<>(ids);
        preselectedLabels = new ArrayList<>();
        checked = null;
        SelectionListener target = activeListener();
        if (target != null) {
            target.onSelected(ids, names, getTag());
        }
        dismiss();
    }

    public void notifyCancel() {
        checked = null;
        SelectionListener target = activeListener();
        if (target != null) {
            target.onCancel();
        }
    }

    public static String firstText(String... texts) {
        for (String text : texts) {
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
