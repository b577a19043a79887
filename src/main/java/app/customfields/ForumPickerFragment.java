/*
 * First screen of the add-case flow. It shows favourite forums in a list and forum categories in a
 * two-column grid with a search field, and it starts the favourite-forums request once its view is
 * created. Choosing a category or a favourite passes control to the host, which is cast to
 * AddCaseActivity. The CNR category instead opens AddCaseCnrActivity for a result; on success the
 * picker pushes an AddCaseFragment carrying the found details. parseForums turns the raw
 * favourites reply into forum models.
 */
package app.customfields;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ForumCategory;
import com.belvinia.belvinia.data.api.FoundCaseDetailsResponse;
import com.belvinia.belvinia.data.api.ModelForums;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseActivity;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseCnrActivity;

import app.common.OnPositionChangedListener;
import app.network.ApiClient;
import app.ui.base.BaseFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class ForumPickerFragment extends BaseFragment
        implements FavouriteForumsAdapter.Listener, OnPositionChangedListener {

    /**
     * Request code used when starting the CNR lookup.
     */
    public int requestCode = 150;
    public RecyclerView favouriteForumsView, categoriesView;
    public ProgressBar progressBar;
    public List<ModelForums> favouriteForums = new ArrayList<>();
    /**
     * onPositionChanged indexes into this list, so it must hold the categories in the order the
     * grid shows them.
     */
    public List<ForumCategory> categories;
    public FavouriteForumsAdapter favouritesAdapter;
    public ForumCategoriesAdapter categoriesAdapter;
    public EditText searchField;
    public TextView favouritesTitle, categoriesTitle;
    public LinearLayout orLayout;
    /**
     * Filled from the "convert" argument in onViewCreated.
     */
    public String conversionType;

    public ForumPickerFragment() {
    }

    /**
     * Stores the conversion type under "convert"; onViewCreated reads it back, so the fragment
     * expects this argument bundle.
     */
    public static ForumPickerFragment newInstance(String convertType) {
        Bundle args = new Bundle();
        ForumPickerFragment fragment = new ForumPickerFragment();
        args.putString("convert", convertType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPositionChanged(int position) {
        // The position indexes categories. A category whose value is "cnrnumber" goes to the CNR
        // lookup; every other category opens its forum screen in the host activity.
        ForumCategory category = categories.get(position);
        if (getActivity() != null) {
            if (!category.getValue().equals("cnrnumber")) {
                ((AddCaseActivity) getActivity()).showForumCategoryScreen(category);
            } else {
                Intent intent = AddCaseCnrActivity.createIntent(getActivity());
                // The lookup's result comes back in onActivityResult.
                startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * A favourite forum goes straight to its search form: its index is the category's forum index,
     * so the add-case screen loads that forum's fields.
     */
    @Override
    public void onForumSelected(ModelForums forum) {
        // Ignored while the fragment is detached from its activity.
        if (getActivity() != null) {
            ((AddCaseActivity) getActivity()).showForumCategoryScreen(
                    new ForumCategory(forum.full_name, Integer.parseInt(forum.index), forum.index));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled lookup leaves the picker as it is.
        if (resultCode == Activity.RESULT_OK) {
            // The CNR screen returns the found case under "cnr_details".
            FoundCaseDetailsResponse mCnrDetails = data.getParcelableExtra("cnr_details");
            AddCaseActivity activity = (AddCaseActivity) getActivity();
            // The conversion type here comes from the host activity, not from this fragment's own
            // argument.
            String mConversionType = activity.convertType;
            AddCaseFragment addCaseFragment = new AddCaseFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("cnr_details", mCnrDetails);
            bundle.putString("convert", mConversionType);
            addCaseFragment.setArguments(bundle);
            Bundle args = addCaseFragment.getArguments();
            // Redirect params, when the activity has them, are added to the same bundle under
            // "params".
            if (activity.redirectParams!=null){
                args.putParcelable("params", activity.redirectParams);
            }
            addCaseFragment.setArguments(args);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_from_right, R.anim.slide_to_left);
            fragmentTransaction.replace(R.id.root_container, addCaseFragment);
            // Added to the back stack so Back returns to this picker.
            fragmentTransaction.addToBackStack("two");
            // commitAllowingStateLoss lets the transaction run even after the activity's state has
            // been saved, which can happen when a result is delivered; the change may then be lost
            // if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_case_one, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the "convert" argument set by newInstance.
        conversionType = getArguments().getString("convert");
        setHasOptionsMenu(true);
        progressBar = view.findViewById(R.id.progress_bar);
        favouriteForumsView = view.findViewById(R.id.favourite_forums);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        favouriteForumsView.setLayoutManager(layoutManager);
        categoriesView = view.findViewById(R.id.forum_categories);
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        categoriesView.setLayoutManager(gridLayoutManager);
        favouritesTitle = view.findViewById(R.id.favourite_forums_title);
        categoriesTitle = view.findViewById(R.id.forum_categories_title);
        orLayout = view.findViewById(R.id.or_layout);
        searchField = view.findViewById(R.id.search_forums);
        // The search field's typing is handled by ForumSearchTextWatcher, which is given this
        // fragment.
        searchField.addTextChangedListener(new ForumSearchTextWatcher(this));
        // The progress bar stays visible until ForumsCallback handles the favourites reply.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient apiClient = ApiClient.getInstance(getContext());
        ForumsCallback callback = new ForumsCallback(this);
        apiClient.rawClient.listFavouriteForumData().enqueue(callback);
    }

    /**
     * Reads full_name, index, sort_key and forum_dir from each response element. An element that
     * throws (one of the four missing, null or not text) is logged and skipped, so the result can be shorter than the response: 5 elements
     * with one bad entry give 4 forums.
     */
    public static List parseForums(ForumPickerFragment fragment, JsonArray response) {
        List<ModelForums> data = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            // A fresh model per element, added only after all four reads succeed, so a failing
            // element leaves no half-filled forum in the list.
            ModelForums forum = new ModelForums();
            try {
                forum.full_name = response.get(i).getAsJsonObject().get("full_name").getAsString();
                forum.index = response.get(i).getAsJsonObject().get("index").getAsString();
                forum.sort_key = response.get(i).getAsJsonObject().get("sort_key").getAsString();
                forum.forum_dir = response.get(i).getAsJsonObject().get("forum_dir").getAsString();
                data.add(forum);
            } catch (RuntimeException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return data;
    }
}
