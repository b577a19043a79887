/*
 * Fills the case-type spinner when the case-type list arrives and keeps the response on the
 * fragment. Labels are an optional "Frequently Used" section of favourite names followed by an
 * "All Case Types" section with every name. The spinner is given the favourites count and a
 * CaseTypeSelectionListener holding the full list, which turns a chosen label back into its index.
 * An error is shown as a toast.
 */
package app.customfields;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CaseTypesResponse;
import com.belvinia.belvinia.data.api.ModelCaseTypes;

import app.common.ApiCallback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CaseTypesCallback implements ApiCallback.ResultCallback<CaseTypesResponse> {

    public final AddCaseFragment fragment;

    public CaseTypesCallback(AddCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(@Nullable String errorMessage, @Nullable Response<CaseTypesResponse> response) {
        // The refresh indicator is hidden on both success and error.
        AddCaseFragment.hideRefresh(fragment);
        if (errorMessage == null) {
            fragment.caseTypesResponse = response.body();
            List<String> arrays = new ArrayList<>();
            // The favourites header is added only when there is at least one favourite. Example: 2
            // favourites and 5 types give 9 labels: header, 2 names, header, 5 names.
            if (fragment.caseTypesResponse.getFavourites() != null && fragment.caseTypesResponse.getFavourites().size() > 0) {
                List<ModelCaseTypes> favourites = fragment.caseTypesResponse.getFavourites();
                arrays.add("Frequently Used");
                for (ModelCaseTypes caseType : favourites) {
                    arrays.add(caseType.name);
                }
            }
            arrays.add("All Case Types");
            List<ModelCaseTypes> all = fragment.caseTypesResponse.getAll();
            for (ModelCaseTypes caseType : all) {
                arrays.add(caseType.name);
            }
            // The reply can arrive after the fragment has detached; without a context no adapter
            // is built.
            if (fragment.getContext() != null) {
                ArrayAdapter adapter = new ArrayAdapter(fragment.getContext(), R.layout.custeom_spinner_textview, arrays);
                List<ModelCaseTypes> favourites = fragment.caseTypesResponse.getFavourites();
                // A null favourites list counts as 0.
                fragment.caseTypeSpinner.setFavouritesSize(favourites != null ? favourites.size() : 0);
                fragment.caseTypeSpinner.setAdapter(adapter);
                // Only the full list is passed, so a favourite label is resolved through the entry
                // with the same name in the full list.
                fragment.caseTypeSpinner.setOnItemSelectedListener(new CaseTypeSelectionListener(fragment, all));
            }

        } else {
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
