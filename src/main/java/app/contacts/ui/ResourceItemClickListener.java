package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.CompanyModel;

public class ResourceItemClickListener implements View.OnClickListener {
  public final ResourceAdapter.ResourceViewHolder holder;
  public final CompanyModel company;

  public ResourceItemClickListener(ResourceAdapter.ResourceViewHolder holder,
      CompanyModel company) {
    this.holder = holder;
    this.company = company;
  }

  @Override
  public void onClick(View v) {
    // Clicks are ignored while holder.getAdapterPosition() returns -1. Otherwise the bound company is reported to
    // the adapter's listener.
    if (holder.getAdapterPosition() != -1) {
      holder.adapter.listener.onCompanySelected(company);
    }
  }
}
