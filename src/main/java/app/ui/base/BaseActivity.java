package app.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import e.b.k.l_2;

import k.a.a.a.g_2;
import k.b.p.a_2;
import app.db.proxy.z;

/**
 * Each activity creates its own realm and disposables in onCreate and releases both in onDestroy,
 * so they are non-null between those two callbacks.
 */
public abstract class BaseActivity extends l_2 {

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(new g_2(base, null));
  }

  public z realm;
  public a_2 disposables;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lock to portrait unless the screen is extra large
    if ((getApplicationContext().getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_XLARGE) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    realm = z.N();
    disposables = new a_2();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Released in reverse order of creation: disposables first, then realm.
    disposables.d();
    realm.close();
  }
}
