package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.CompanyLite;

public class LiteResourceClickListener implements View.OnClickListener {
  public final ResourceAdapter.ResourceViewHolder holder;
  public final CompanyLite lite;

  public LiteResourceClickListener(ResourceAdapter.ResourceViewHolder holder, CompanyLite lite) {
    this.holder = holder;
    this.lite = lite;
  }

  @Override
  public void onClick(View v) {
    // Clicks are ignored while holder.getAdapterPosition() returns -1. Otherwise the bound CompanyLite goes to the
    // listener.
    if (holder.getAdapterPosition() != -1) {
      holder.adapter.listener.onLiteSelected(lite);
    }
  }
}
