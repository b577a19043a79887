/*
 * Chains two requests for the forum picker. Categories are requested only after a favourites
 * answer arrives, even when that answer is an HTTP error. A favourites failure stops there and
 * never asks for categories. Each callback first checks getContext() and does nothing once the
 * fragment is detached. Each answer rebuilds its adapter, with the fragment as the listener.
 */
package app.customfields;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.belvinia.belvinia.data.api.ForumCategory;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the favourite forums request of the first add-case screen: fills the favourites list
 * (parsed by ForumPickerFragment.parseForums), then loads the forum categories into the grid.
 */
public class ForumsCallback implements Callback<JsonArray> {
    public final ForumPickerFragment fragment;

    public ForumsCallback(ForumPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
        if (fragment.getContext() == null) {
            return;
        }
        // Hidden for both successful and error responses.
        fragment.progressBar.setVisibility(View.GONE);
        // On an error or an empty body, favouriteForums keeps its previous value, which must be
        // non-null for isEmpty and the adapter below.
        if (response.isSuccessful() && response.body() != null) {
            fragment.favouriteForums = ForumPickerFragment.parseForums(fragment, response.body());
        }
        // The favourites title shows only when there is a favourite to list.
        fragment.favouritesTitle.setVisibility(fragment.favouriteForums.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is built for every answer; ForumSearchTextWatcher filters whichever one is
        // stored here.
        fragment.favouritesAdapter = new FavouriteForumsAdapter(fragment.favouriteForums, fragment);
        fragment.favouriteForumsView.setAdapter(fragment.favouritesAdapter);

        ApiClient.getInstance(fragment.getContext()).rawClient.listForumCategories()
                .enqueue(new Callback<List<ForumCategory>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<ForumCategory>> call, @NonNull Response<List<ForumCategory>> categories) {
                        if (fragment.getContext() == null) {
                            return;
                        }
                        // A null body, as from an HTTP error, becomes an empty list, so the grid
                        // shows no cells.
                        fragment.categories = categories.body() != null ? categories.body() : new ArrayList<>();
                        fragment.categoriesAdapter = new ForumCategoriesAdapter(fragment.categories, fragment);
                        fragment.categoriesView.setAdapter(fragment.categoriesAdapter);
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<ForumCategory>> call, @NonNull Throwable t) {
                        if (fragment.getContext() != null) {
                            Toast.makeText(fragment.getContext(), "Could not load the forum categories", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
        if (fragment.getContext() == null) {
            return;
        }
        // Only this failure path hides the progress bar; the categories failure above only shows a
        // toast.
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.getContext(), "Could not load the forums", Toast.LENGTH_SHORT).show();
    }
}
