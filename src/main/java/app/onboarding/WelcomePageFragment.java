/*
 * One welcome page that inflates welcome_pager_frag and shows its "text" argument, as set by
 * WelcomePagerAdapter.getItem, in the scrollingText view.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.BaseFragment;
import com.belvinia.belvinia.R;

public class WelcomePageFragment extends BaseFragment {
    public TextView textView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.welcome_pager_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textView = view.findViewById(R.id.scrollingText);
        // getArguments() is null for a fragment created without a bundle, so pages must be built
        // with one.
        textView.setText(getArguments().getString("text"));
    }
}
