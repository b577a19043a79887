package app.contacts.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollListener extends RecyclerView.OnScrollListener {
  public final FloatingActionButton fab;

  public FabScrollListener(ClientsListFragment fragment, FloatingActionButton fab) {
    this.fab = fab;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Movements of 10 or less either way are ignored. dy above 10 calls fab.hide(), and dy below -10
    // calls fab.show().
    if (dy > 10) {
      fab.hide();
    } else if (dy < -10) {
      fab.show();
    }
  }
}
