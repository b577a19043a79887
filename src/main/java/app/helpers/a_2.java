package app.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.realm.BaseRealm;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * The shrunk name of AppHelpers that some callers still use: every AppHelpers member, plus the
 * short names those callers call, each running the AppHelpers helper it stands for.
 */
public class a_2 extends AppHelpers {

    public static Object y(Realm realm, Realm realm2, Class modelClass) {
        return queryResult(realm, realm2, modelClass);
    }

    public static RealmQuery s(Realm realm, Realm realm2, Class modelClass) {
        return createQuery(realm, realm2, modelClass);
    }

    public static Object w(BaseRealm realm, RealmQuery query, String s, String s1, Case sensitivity) {
        return queryValue(realm, query, s, s1, sensitivity);
    }

    public static String H(EditText text) {
        return getTrimmedText(text);
    }

    public static View g(ViewGroup group, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflateView(group, layoutId, root, attachToRoot);
    }
}
