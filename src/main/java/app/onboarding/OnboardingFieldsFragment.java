/*
 * Screen where the user adds onboarding fields during sign-up. Once the view exists, it binds its
 * widgets, attaches the add, skip and done click handlers, and starts an RxJava request for the
 * onboarding fields. The subscribe and result callbacks of that request receive the fragment
 * itself. The static helpers let those callbacks show the loading overlay and keep the buttons in
 * step with how many rows fieldsList holds.
 */
package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.network.ApiClient;
import app.ui.base.BaseFragment;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.OnboardingField;
import com.belvinia.belvinia.data.db.NameIdModel;
import com.belvinia.belvinia.ui.util.multispinner.MultiSpinnerSearch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnboardingFieldsFragment extends BaseFragment {

    public Context context;
    public View.OnClickListener doneClickListener;
    public LayoutInflater layoutInflater;
    public LinearLayout fieldsList;
    public Map<String, List<Integer>> selectedIdsByState = new HashMap<>();
    public MultiSpinnerSearch statesSpinner;
    public TextView addButton;
    public TextView skipButton;
    public TextView doneButton;
    public TextView loadingMessage;
    public TextView resultsHeading;
    public TextView resultsSubhead;
    public LinearLayout loadingContent;
    /**
     * Built when the fragment is constructed, so the no-argument Handler binds to the looper of
     * the constructing thread.
     */
    public Handler handler = new Handler();
    public List<NameIdModel> stateNameIds;
    public List<OnboardingField> onboardingFields;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for ApiClient.getInstance in onViewCreated, which the fragment lifecycle runs after
        // onAttach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_onboarding_fields, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingContent = view.findViewById(R.id.loading_content);
        resultsHeading = view.findViewById(R.id.results_heading);
        resultsSubhead = view.findViewById(R.id.results_subhead);
        loadingMessage = view.findViewById(R.id.loading_message);
        statesSpinner = view.findViewById(R.id.states_spinner);
        fieldsList = view.findViewById(R.id.fields_list);
        addButton = view.findViewById(R.id.add_btn);
        addButton.setOnClickListener(new AddFieldClickListener(this));
        skipButton = view.findViewById(R.id.skip_btn);
        skipButton.setOnClickListener(new PracticeNumbersRetryListener(this));
        doneButton = view.findViewById(R.id.done_btn);
        doneClickListener = new PracticeNumbersSaveListener(this);
        doneButton.setOnClickListener(doneClickListener);
        // The request is subscribed only after every view field above is bound. The loading
        // consumer runs at subscribe time, before any result arrives.
        ApiClient.getInstance(context).clientV2.getOnboardingFields()
            .compose(ApiClient::applySchedulers)
            .doOnSubscribe(new LoadingSubscribeConsumer(this))
            .subscribe(new OnboardingDataCallback(this));
    }

    /**
     * Sets the overlay text and makes the overlay visible; nothing in this method hides it again.
     */
    public static void showLoadingMessage(OnboardingFieldsFragment fragment, String message) {
        fragment.loadingMessage.setText(message);
        fragment.loadingContent.setVisibility(View.VISIBLE);
    }

    /**
     * With 0 rows, skip and add show and done hides. With 1 or 2 rows, skip hides and done and add
     * show. At exactly 3 rows, add is also hidden, since it is made visible first and hidden only
     * at that count.
     */
    public static void updateButtonVisibility(OnboardingFieldsFragment fragment) {
        int addedFields = fragment.fieldsList.getChildCount();
        fragment.addButton.setVisibility(View.VISIBLE);
        if (addedFields > 0) {
            fragment.skipButton.setVisibility(View.GONE);
            fragment.doneButton.setVisibility(View.VISIBLE);
            if (addedFields == 3) {
                fragment.addButton.setVisibility(View.GONE);
            }
        } else {
            fragment.skipButton.setVisibility(View.VISIBLE);
            fragment.doneButton.setVisibility(View.GONE);
        }
    }
}
