package app.acts.list;

import java.util.List;

import app.notification.text.RequestCallback;
import com.belvinia.belvinia.data.api.Act;

/**
 * Appends a later page. Unlike the first load, it leaves the empty view alone and shows nothing on
 * error.
 */
public class ActListLoadCallback extends RequestCallback {

  public final ActListFragment fragment;

  public ActListLoadCallback(ActListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object result, String error) {
    g.k.d.m_2 response = (g.k.d.m_2) result;

    fragment.refreshLayout.setRefreshing(false);

    if (error == null && response != null
        && response.x("Acts")) {
      g.k.d.g_2 acts =
          response.v("Acts");

      // Strips "sections" the same way loadActs does; keep the two in step.
      for (g.k.d.j_2 resource : acts) {
        resource.h()
            .a
            .remove("sections");
      }

      List<Act> actList =
          fragment.gson.b(
              acts, fragment.listType
          );

      fragment.adapter.addActs(actList);
    }
  }
}
