/*
 * Base class for activities. Each activity gets a Realm instance and a CompositeDisposable,
 * created in onCreate and released in onDestroy, and its base context is wrapped with ViewPump.
 * Subclasses must call super.onCreate before they use realm or disposables.
 */
package app.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

public abstract class BaseActivity extends AppCompatActivity {

  @Override public void attachBaseContext(Context base) {
    // Wrapping the base context sends this activity's view inflation through ViewPump.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
  }

  public Realm realm;
  public CompositeDisposable disposables;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lock to portrait unless the screen is extra large
    if ((getApplicationContext().getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_XLARGE) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    realm = Realm.getDefaultInstance();
    disposables = new CompositeDisposable();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Disposed before the Realm is closed, so no subscription that is still active keeps running
    // against a closed instance.
    disposables.dispose();
    realm.close();
  }
}
