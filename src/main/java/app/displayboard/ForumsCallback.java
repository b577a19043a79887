/*
 * Turns the server's forum list into the display board filter. On success it collects every forum
 * name, reconciles the saved selection with them, fills the filter spinner with one option per
 * name, and redraws any boards that arrived earlier. Choosing options in the spinner rebuilds the
 * selection, saves it as JSON and redraws the boards.
 */
package app.displayboard;

import android.widget.Toast;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.ModelForums;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class ForumsCallback implements Callback<List<ModelForums>> {
    public final DisplayBoardFragment fragment;

    public ForumsCallback(DisplayBoardFragment fragment) {this.fragment = fragment;}

    @Override public void onFailure(Call<List<ModelForums>> call, Throwable t) {
        // On failure only a toast is shown; the names stay empty and the filter menu item has
        // nothing to open.
        Toast.makeText(fragment.context, "Unable to connect", Toast.LENGTH_SHORT).show();
    }

    @Override public void onResponse(Call<List<ModelForums>> call, Response<List<ModelForums>> response) {
        if (response.isSuccessful() && response.body() != null) {
            List<ModelForums> forums = response.body();
            for (ModelForums fr :
                    forums) {
                fragment.allForumNames.add(fr.full_name);
            }

            if (fragment.selectedForums == null) {
                fragment.selectedForums = new ArrayList<>();
            }

            // A missing or empty selection means all forums.
            if (fragment.selectedForums.isEmpty())
                fragment.selectedForums.addAll(fragment.allForumNames);

            // Saved names the server no longer lists are dropped: a saved [A, X] with server
            // forums A and B becomes [A].
            Iterator<String> it = fragment.selectedForums.iterator();
            while (it.hasNext()) {
                String forum = it.next();
                if (!fragment.allForumNames.contains(forum)) {
                    it.remove();
                }
            }

            for (int i = 0; i < fragment.allForumNames.size(); i++) {
                FilterOption filterOption = new FilterOption();
                // Positions are 1-based in server order, so A is 1 and B is 2.
                filterOption.position = i + 1;
                filterOption.label = fragment.allForumNames.get(i);

                if (fragment.selectedForums != null) {
                    if (fragment.selectedForums.contains(fragment.allForumNames.get(i)))
                        filterOption.selected = true;
                    else
                        filterOption.selected = false;
                } else {
                    filterOption.selected = true;
                }

                fragment.filterItems.add(filterOption);
            }

            fragment.filterSpinner.setItems(fragment.filterItems, -1, new FilterOptionsListener() {
                @Override public void onOptionsLoaded(List<FilterOption> options) {
                    // The selection is rebuilt from the checked options rather than merged, then
                    // saved under the key that onViewCreated reads.
                    fragment.selectedForums.clear();
                    for (FilterOption item :
                            options) {
                        if (item.selected) {
                            fragment.selectedForums.add(item.label);
                        }
                    }

                    AppUtils.saveString(fragment.context, "display_board_filter_list", new Gson().toJson(fragment.selectedForums));
                    DisplayBoardFragment.updateBoards(fragment);
                }
            });
            // Boards that arrived before the forum names were filtered down to nothing; draw them now.
            if (fragment.boards != null)
                DisplayBoardFragment.updateBoards(fragment);
        }
    }
}
