/*
 * Feeds a RecyclerView with company groups, each row showing the group name and, when present, a
 * labelled file number. Rows are inflated from client_resource_item, and each bind attaches fresh
 * click listeners that capture that row's group. Those listeners reach the adapter's action
 * listener through the holder's adapter field. addGroups appends a page of groups and reports only
 * the inserted range.
 */
package app.contacts.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.CompanyGroup;

import app.helpers.AppHelpers;

import java.util.List;

public class CompanyGroupAdapter extends RecyclerView.Adapter
{
	/**
	 * Backing list, changed in place by addGroups, so it must be a modifiable list.
	 */
	public List<CompanyGroup> groups;
	public CompanyGroupActionListener listener;
	public boolean canEdit;
	public boolean canDelete;
	public String fileNumberLabel;

	public CompanyGroupAdapter(List<CompanyGroup> groups, CompanyGroupActionListener listener, boolean canEdit, boolean canDelete, String fileNumberLabel)
	{
		this.groups = groups;
		this.listener = listener;
		this.canEdit = canEdit;
		this.canDelete = canDelete;
		this.fileNumberLabel = fileNumberLabel;
	}

	@Override
	public int getItemCount()
	{
		return groups.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CompanyGroupViewHolder groupHolder = (CompanyGroupViewHolder) holder;
		CompanyGroup group = groups.get(position);
		groupHolder.nameView.setText(group.getName());

		// Details read e.g. 'Ref: 42' for label 'Ref' and number '42', but only when the number
		// has non-whitespace text and a label is set; otherwise the text is cleared so a recycled
		// row does not keep an old value.
		if (group.getFile_number() != null && group.getFile_number().trim().length() != 0 && groupHolder.adapter.fileNumberLabel != null) {
			groupHolder.detailsView.setText(groupHolder.adapter.fileNumberLabel + ": " + group.getFile_number());
		} else {
			groupHolder.detailsView.setText("");
		}

		groupHolder.contentView.setOnClickListener(new CompanyGroupClickListener(groupHolder, group));

		// Options are only made visible here, never hidden, so rows without edit or delete rights
		// keep the layout's own visibility.
		if (groupHolder.adapter.canEdit || groupHolder.adapter.canDelete) {
			groupHolder.optionsView.setVisibility(View.VISIBLE);
		}

		groupHolder.optionsView.setOnClickListener(new CompanyGroupOptionsClickListener(groupHolder, group));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View item = AppHelpers.inflateView(parent, R.layout.client_resource_item, parent, false);
		return new CompanyGroupViewHolder(item);
	}

	public void addGroups(List<CompanyGroup> newGroups)
	{
		this.groups.addAll(newGroups);
		// The start index is the old size: 10 existing groups plus 5 new ones gives an insert at
		// 10 with count 5.
		notifyItemRangeInserted(this.groups.size() - newGroups.size(), newGroups.size());
	}

	public interface CompanyGroupActionListener
	{
		void onGroupClicked(CompanyGroup group);
		void onOptionsClicked(CompanyGroup group, View view);
	}

	public class CompanyGroupViewHolder extends RecyclerView.ViewHolder
	{
		// Adapter that created this holder, used by the click listeners
		public final CompanyGroupAdapter adapter = CompanyGroupAdapter.this;

		public TextView nameView;
		public TextView detailsView;
		public LinearLayout contentView;
		public TextView optionsView;

		public CompanyGroupViewHolder(View view)
		{
			super(view);
			nameView = view.findViewById(R.id.resource_name);
			detailsView = view.findViewById(R.id.resource_details);
			contentView = view.findViewById(R.id.resource_content);
			optionsView = view.findViewById(R.id.resource_options);
		}
	}
}
