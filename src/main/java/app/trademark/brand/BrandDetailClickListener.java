/*
 * Decides what a tap on a brand row does. Outside merge mode it adds the brand's trademark list to
 * the activity's container_body with a back-stack entry. In merge mode it flips the row's
 * checkbox, which BrandCheckedListener turns into a selection change.
 */
package app.trademark.brand;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.trademark.list.TrademarkListFragment;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TrademarkBrandDetailResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class BrandDetailClickListener implements View.OnClickListener {

    public final TrademarkBrandAdapter.TrademarkBrandViewHolder holder;
    public final TrademarkBrandDetailResponse brand;

    public BrandDetailClickListener(TrademarkBrandAdapter.TrademarkBrandViewHolder holder, TrademarkBrandDetailResponse brand) {
        this.holder = holder;
        this.brand = brand;
    }

    @Override
    public void onClick(View v) {

        if (!holder.getAdapter().mergeMode) {

            // The adapter's listener is the hosting brands fragment, which supplies the activity
            // and its fragment manager.
            Fragment fragment = (TrademarkBrandsFragment) holder.getAdapter().listener;

            String brandId = brand.getId();
            String name = brand.getDisplayName();

            // Open the trademarks of the selected brand
            Fragment trademarkListFragment = new TrademarkListFragment();
            Bundle args = new Bundle();
            // The party sent here is the literal "applicant", whatever party this brands list was
            // loaded with.
            args.putString("tm_party", "applicant");
            args.putString("tm_brand", brandId);
            args.putString("tm_brand_name", name);
            trademarkListFragment.setArguments(args);

            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            // add, not replace, keeps the fragments already in container_body beneath the new
            // list, and the back-stack entry lets Back pop it off again.
            fragmentTransaction.add(R.id.container_body, trademarkListFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();

            ((HomeActivity) fragment.getActivity()).trademarkBrandsPending = true;

        } else {
            // toggle changes the checked state and so fires the row's BrandCheckedListener.
            holder.checkBox.toggle();
        }
    }
}
