/*
 * Builds an AlertDialog around a SearchView and a list backed by ForumListAdapter. Items and the
 * favourites count come from the arguments bundle, and the count sets where the adapter draws its
 * second header. Query text filters the adapter and an empty query restores the full list. A tap
 * reports the tapped label and row to itemListener, then dismisses. The item listener is saved in
 * the instance state so it survives recreation; queryListener is not saved.
 */
package app.customfields;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.belvinia.belvinia.R;

import java.io.Serializable;
import java.util.List;

/**
 *  A dialog that displays a searchable list of items, as well as a close button.
 *
 */

public class SearchableListDialog extends DialogFragment implements
        SearchView.OnQueryTextListener,
        SearchView.OnCloseListener {

    public SearchView searchView;
    public ListView listView;
    public ForumListAdapter adapter;
    public String title;
    public String closeLabel;
    /**
     * Passed to the adapter as its headerPosition.
     */
    public int favouritesCount;

    /**
     * Serializable so the listener can be stored in the saved-state bundle.
     */
    public interface ItemChoiceListener<T> extends Serializable {
        void onItemChosen(T chosenItem, int position);
    }
    public interface QueryListener {
        void onQueryChanged(String query);
    }

    public ItemChoiceListener itemListener;
    public QueryListener queryListener;

    @Override
    public void onCreate(Bundle onSavedInstance){

        super.onCreate(onSavedInstance);

    }

    @Override
    public Dialog onCreateDialog(Bundle onSavedInstance) {
        LayoutInflater li = LayoutInflater.from(getActivity());

        // After recreation the listener comes back from the state written in onSaveInstanceState;
        // on first creation the caller must have set it.
        if (onSavedInstance != null) {
            itemListener = (ItemChoiceListener) onSavedInstance.getSerializable("item");
        }

        View view = li.inflate(R.layout.searchable_list_dialog, null);
        SearchManager searchManager = (SearchManager) getActivity()
                .getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) view.findViewById(R.id.search);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity()
                .getComponentName()));
        // Keeps the search field expanded instead of shown as an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        // Focus is cleared and the keyboard hidden so the list is visible when the dialog opens.
        searchView.clearFocus();
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        // "items" must hold a serializable List of Strings; a missing "favourites" value reads as
        // 0.
        List items = (List) getArguments().getSerializable("items");
        favouritesCount = getArguments().getInt("favourites");
        listView = view.findViewById(R.id.listItems);
        adapter = new ForumListAdapter(getActivity(), (List<String>) items, favouritesCount);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int pos, long id) {
                // While no listener is set, taps do nothing and the dialog stays open.
                if (itemListener != null) {
                    if(adapter.filtering){
                        // pos is the row in the list as currently shown, so after filtering it can
                        // differ from the item's index in the full list. Example: a filter leaving
                        // one match reports position 0.
                        itemListener.onItemChosen(adapter.items.get(pos), pos);
                    } else {
                        itemListener.onItemChosen(adapter.items.get(pos), pos);
                    }
                    dismiss();
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // The button has no handler; an AlertDialog button press dismisses the dialog, so it
        // simply closes.
        builder.setPositiveButton((closeLabel != null) ? closeLabel : "CLOSE", null);
        builder.setTitle((title != null) ? title : "Select Item");

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is also set here to keep the keyboard hidden when the view is created.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed whenever paused, so the dialog does not reappear after the user leaves and
        // returns.
        dismiss();
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // An empty query resets the adapter directly; clearing filtering brings the header rows
        // back.
        if (TextUtils.isEmpty(newText)) {
            adapter.items = adapter.allItems;
            adapter.filtering = false;
            adapter.notifyDataSetChanged();
        } else {
            ((ForumListAdapter) listView.getAdapter()).getFilter().filter(newText);
        }
        // queryListener gets every change, including an empty query.
        if (queryListener != null) {
            queryListener.onQueryChanged(newText);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting only drops focus; filtering already follows each text change.
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onClose() {
        // Returning false keeps SearchView's default close handling, which clears the query.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("item", itemListener);
        super.onSaveInstanceState(outState);
    }
}
