package app.contacts.ui;

import android.view.View;

import com.belvinia.belvinia.data.api.CompanyModel;

public class ResourceOptionsClickListener implements View.OnClickListener {
  public final ResourceAdapter.ResourceViewHolder holder;
  public final CompanyModel company;

  public ResourceOptionsClickListener(ResourceAdapter.ResourceViewHolder holder,
      CompanyModel company) {
    this.holder = holder;
    this.company = company;
  }

  @Override
  public void onClick(View v) {
    // Passes the clicked view along as the anchor. Unlike item clicks, there is no holder.getAdapterPosition()
    // check.
    holder.adapter.listener.onCompanyOptionsClicked(company, v);
  }
}
