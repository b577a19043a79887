/*
 * Lists companies in a RecyclerView in one of two modes, chosen by the constructor used. Company
 * mode shows CompanyModel rows that have an options button, and lite mode shows CompanyLite rows
 * that only take a plain click. Each row shows the name and, when present, a labelled file number.
 * The click listener classes reach this adapter through holder.adapter and report to the one
 * ResourceClickListener. Only the CompanyModel list can grow, through addCompanies.
 */
package app.contacts.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CompanyLite;
import com.belvinia.belvinia.data.api.CompanyModel;

import java.util.List;

public class ResourceAdapter extends RecyclerView.Adapter {

  /**
   * The click listeners read this field at click time, so replacing it also redirects rows that
   * are already bound.
   */
  public ResourceClickListener listener;
  /**
   * Either flag makes optionsView visible in company rows. Lite mode leaves both flags at false.
   */
  public boolean allowSelect;
  public boolean allowRemove;
  /**
   * Prefix for the file-number text. When it is null, details stay empty even if a file number
   * exists.
   */
  public String fileNumberLabel;
  public List<CompanyModel> companies;
  public List<CompanyLite> liteItems;

  /**
   * Company mode. addCompanies appends to this same list, so the list must be mutable.
   */
  public ResourceAdapter(List<CompanyModel> companies, ResourceClickListener listener,
      boolean allowSelect, boolean allowRemove, String fileNumberLabel) {
    this.companies = companies;
    this.listener = listener;
    this.allowSelect = allowSelect;
    this.allowRemove = allowRemove;
    this.fileNumberLabel = fileNumberLabel;
  }

  /**
   * Lite mode. companies stays null, so counting and binding fall through to liteItems.
   */
  public ResourceAdapter(List<CompanyLite> lites, ResourceClickListener listener,
      String fileNoLabel) {
    this.liteItems = lites;
    this.listener = listener;
    this.fileNumberLabel = fileNoLabel;
  }

  @Override
  public int getItemCount() {
    // Company mode wins whenever companies is non-null.
    return companies != null ? companies.size() : liteItems.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
    if (companies != null) {
      CompanyModel company = companies.get(position);
      resourceViewHolder.nameView.setText(company.getName());
      String fileNumber = company.getFile_number();
      // Cleared first, so a recycled view never keeps the previous row's file number.
      resourceViewHolder.detailsView.setText("");
      if (fileNumber != null) {
        // Blank or whitespace-only numbers show nothing. A label "File No" with number "123" gives
        // "File No: 123".
        if (fileNumber.trim().length() != 0) {
          if (resourceViewHolder.adapter.fileNumberLabel != null) {
            resourceViewHolder.detailsView.setText(resourceViewHolder.adapter.fileNumberLabel + ": "
                + company.getFile_number());
          }
        }
      }
      // A new listener on each bind captures this row's item, so a recycled view reports the item
      // it now shows.
      resourceViewHolder.contentView.setOnClickListener(
          new ResourceItemClickListener(resourceViewHolder, company));
      if (resourceViewHolder.adapter.allowSelect || resourceViewHolder.adapter.allowRemove) {
        resourceViewHolder.optionsView.setVisibility(View.VISIBLE);
      }
      resourceViewHolder.optionsView.setOnClickListener(
          new ResourceOptionsClickListener(resourceViewHolder, company));
    } else {
      CompanyLite lite = liteItems.get(position);
      resourceViewHolder.nameView.setText(lite.getName());
      String fileNumber = lite.getFile_number();
      resourceViewHolder.detailsView.setText("");
      if (fileNumber != null) {
        if (fileNumber.trim().length() != 0) {
          if (resourceViewHolder.adapter.fileNumberLabel != null) {
            resourceViewHolder.detailsView.setText(
                resourceViewHolder.adapter.fileNumberLabel + ": " + lite.getFile_number());
          }
        }
      }
      resourceViewHolder.contentView.setOnClickListener(
          new LiteResourceClickListener(resourceViewHolder, lite));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ResourceViewHolder(
        AppHelpers.inflateView(parent, R.layout.client_resource_item, parent, false));
  }

  public void addItems(List<CompanyModel> companies) {
    addCompanies(companies);
  }

  /**
   * Appends and then notifies the inserted range. The start is computed after addAll, so with 10
   * existing and 5 new items it is 15 - 5 = 10 and the count is 5.
   */
  public void addCompanies(List<CompanyModel> companies) {
    this.companies.addAll(companies);
    int start = this.companies.size() - companies.size();
    int count = companies.size();
    notifyItemRangeInserted(start, count);
  }

  /**
   * Row events: onCompanySelected and onCompanyOptionsClicked come from company mode, and
   * onLiteSelected comes from lite mode.
   */
  public interface ResourceClickListener {

    void onCompanySelected(CompanyModel company);

    void onLiteSelected(CompanyLite lite);

    void onCompanyOptionsClicked(CompanyModel company, View anchorView);
  }

  /**
   * Looks up the four views of client_resource_item once, so binding does not search the layout
   * again.
   */
  public class ResourceViewHolder extends RecyclerView.ViewHolder {

    // Enclosing adapter, reached from the item click listeners
    final ResourceAdapter adapter = ResourceAdapter.this;

    public TextView nameView;
    public TextView detailsView;
    public LinearLayout contentView;
    public TextView optionsView;

    public ResourceViewHolder(View view) {
      super(view);
      nameView = view.findViewById(R.id.resource_name);
      detailsView = view.findViewById(R.id.resource_details);
      contentView = view.findViewById(R.id.resource_content);
      optionsView = view.findViewById(R.id.resource_options);
    }
  }
}
