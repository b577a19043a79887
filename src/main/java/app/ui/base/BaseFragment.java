package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import k.b.p.a_2;
import app.db.proxy.z;

public abstract class BaseFragment extends Fragment {
    public z realm;
    public a_2 disposables;

    @Override public void onDestroyView() {
        if(disposables != null) {
            disposables.d();
        }
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh pair is created for every new view, and onDestroyView releases that pair, so
        // nothing carries over when the view is recreated.
        realm = z.N();
        disposables = new a_2();
    }
}
