/*
 * Ties a Realm instance and a CompositeDisposable to the fragment's view: both are created in
 * onViewCreated and released in onDestroyView, so every new view gets fresh ones. realm and mRealm
 * always refer to the same instance.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

public abstract class BaseFragment extends Fragment {
    public Realm realm;
    /** The same instance as realm, under the name some fragments use. */
    public Realm mRealm;
    public CompositeDisposable disposables;

    @Override public void onDestroyView() {
        if(disposables != null) {
            disposables.dispose();
        }
        // disposables is null-checked but realm is not, so onViewCreated must have run, through
        // super, before the view is destroyed.
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        realm = Realm.getDefaultInstance();
        mRealm = realm;
        disposables = new CompositeDisposable();
    }
}
