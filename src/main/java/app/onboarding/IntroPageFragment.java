/*
 * Shows one intro page with two stacked panels, top and bottom. Each panel has an image, a title
 * and a body text, all read from the fragment's arguments. The fragment needs arguments with all
 * six keys set, as OnboardingPagerAdapter.getItem supplies them.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseFragment;
import com.belvinia.belvinia.R;

public class IntroPageFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intro_pager_frag_dual, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.intro_image_top)).setImageDrawable(getActivity().getResources().getDrawable(getArguments().getInt("image_top")));
        ((TextView) view.findViewById(R.id.intro_title_top)).setText(getArguments().getString("title_top"));
        ((TextView) view.findViewById(R.id.intro_text_top)).setText(getArguments().getString("text_top"));

        ((ImageView) view.findViewById(R.id.intro_image_bottom)).setImageDrawable(getActivity().getResources().getDrawable(getArguments().getInt("image_bottom")));
        ((TextView) view.findViewById(R.id.intro_title_bottom)).setText(getArguments().getString("title_bottom"));
        ((TextView) view.findViewById(R.id.intro_text_bottom)).setText(getArguments().getString("text_bottom"));
    }
}
