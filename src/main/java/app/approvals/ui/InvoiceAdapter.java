/*
 * RecyclerView adapter that shows invoices as dashboard rows, each with client, project, a date
 * line and the outstanding amount. Rows are inflated from item_dashboard_invoice and filled by the
 * holder's bind method. Tapping a row reports that invoice's id to the select listener. The
 * scheduled flag chooses which date field is shown and whether a percentage left is added to the
 * amount.
 */
package app.approvals.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import app.team.lists.InvoiceListAdapter;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.InvoiceModel;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter {
	
	public Typeface typeface;
	public InvoiceListAdapter.InvoiceSelectListener listener;
	public List<InvoiceModel> invoices;
	/**
	 * When true, rows show due_date under "Scheduled For" and only the remaining amount; when
	 * false, they show due_on under "Due On" plus the percent still left.
	 */
	public boolean scheduled;
	
	public InvoiceAdapter(final List<InvoiceModel> invoices, final InvoiceListAdapter.InvoiceSelectListener listener, final Typeface typeface, boolean scheduled) {
		this.invoices = invoices;
		this.listener = listener;
		this.typeface = typeface;
		this.scheduled = scheduled;
	}
	
	@Override
	public int getItemCount() {
		return invoices.size();
	}
	
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		
		InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) holder;
		final InvoiceModel model = invoices.get(position);
		invoiceViewHolder.bind(model);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
		return new InvoiceViewHolder(AppHelpers.inflateView(viewGroup, R.layout.item_dashboard_invoice, viewGroup, false));
	}
	
	/**
	 * View holder class that holds view to display details of each invoice item in the list
	 * <p>
	 * Each invoice entry will be bound to this class
	 */
	public class InvoiceViewHolder extends RecyclerView.ViewHolder {
		public TextView clientName;
		public TextView projectName;
		public TextView dueDate;
		public TextView amount;
		
		public InvoiceViewHolder(final View itemView) {
			super(itemView);
			
			clientName = itemView.findViewById(R.id.client_name);
			projectName = itemView.findViewById(R.id.project_name);
			dueDate = itemView.findViewById(R.id.invoice_date);
			amount = itemView.findViewById(R.id.invoice_amount);
			
			// Only the amount view gets the adapter's typeface; the other text views keep the
			// layout's font.
			amount.setTypeface(InvoiceAdapter.this.typeface);
			
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					// -1 is RecyclerView's NO_POSITION, reported while a row is being removed or
					// not yet laid out, so the invoice lookup is skipped then instead of indexing
					// out of range.
					if (getAdapterPosition() != -1) {
						listener.onInvoiceSelected(invoices.get(getAdapterPosition()).getId());
					}
				}
			});
		}
		
		/**
		 * Method to bind invoice values to respective views
		 *
		 * @param model invoice item to be bound
		 */
		private void bind(final InvoiceModel model) {
			
			if (model.getClient() != null) {
				clientName.setText(AppHelpers.newBuilderWith("Client: ")
					.append(model.getClient().getSortBy())
					.toString());
			} else {
				clientName.setText("Client:  -  ");
			}
			
			if (model.getProject() != null) {
				projectName.setText(AppHelpers.newBuilderWith("Project: ")
					.append(model.getProject().getName())
					.toString());
			} else {
				projectName.setText("Project:  -  ");
			}
			
			if (scheduled) {
				if (model.getDue_date() != null) {
					dueDate.setText(AppHelpers.newBuilderWith("Scheduled For: ")
						.append(DateFormatUtils.formatLongDate(model.getDue_date()))
						.toString());
				} else {
					dueDate.setText("Scheduled For: -");
				}
			} else {
				if (model.getDue_on() != null) {
					dueDate.setText(AppHelpers.newBuilderWith("Due On: ")
						.append(DateFormatUtils.formatLongDate(model.getDue_on()))
						.toString());
				} else {
					dueDate.setText("Due On: -");
				}
			}
			
			double amountTotal = model.getTotal_amount();
			double amountPaid = model.getAmount_paid();
			
			// Credit is taken off the counted paid amount, so it raises what remains: total 1000,
			// paid 600, credit 100 gives paid 500 and remaining 500.
			if (model.getCredit_amount() != 0) {
				amountPaid = amountPaid - model.getCredit_amount();
			}
			
			double remaining = amountTotal - amountPaid;
			// Share of the total still unpaid, e.g. remaining 500 of 1000 gives 50.0, shown as
			// "50.00% left".
			double percentLeft = (remaining) / amountTotal * 100;
			
			// Exactly zero remaining shows "Nil" in place of a number and percentage.
			if (remaining == 0) {
				amount.setText("Nil");
			} else {
				if (scheduled) {
					amount.setText("₹" + remaining);
				} else {
					amount.setText("₹" + remaining + "\n(" + String.format("%.2f", percentLeft) + "% left)");
				}
			}
		}
	}
}
