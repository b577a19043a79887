/*
 * Receives the class choices from the multi-select dialog and passes them to the fragment and its
 * adapter. Cancelling changes nothing, and the alphabets and hierarchy arguments are not used.
 */
package app.trademark.watch.adapter;

import app.client.core.ui.components.dialogs.MultiSelectDialog;

import java.util.ArrayList;

public class ClassesSelectionListener implements MultiSelectDialog.SelectionListener {

    private final TrademarkWatchFragment owner;

    public ClassesSelectionListener(TrademarkWatchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        // no op
    }

    @Override
    public void onClassesChosen(ArrayList<String> alphabets, ArrayList<String> classes, String hierarchy) {
        owner.selectedValues = classes;
        // An empty choice still replaces the fragment's selection, but the adapter gets null,
        // which only resets the label and keeps its previous selectedClasses list.
        if(classes.size() == 0) {
            owner.adapter.setSelectedClasses(null);
        } else {
            owner.adapter.setSelectedClasses(classes);
        }
    }
}
