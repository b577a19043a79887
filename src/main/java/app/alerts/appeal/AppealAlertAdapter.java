/*
 * Binds appeal alerts to cards in a RecyclerView. Each card shows the high court, a case number
 * built from the case id and year, the judgement date, and whether appeal details exist. Tapping a
 * card hands that alert's details to AppealDetailClickListener, which opens the detail screen only
 * when viewing is allowed. The options button opens a popup menu through the hosting
 * EvvaVelFragment, which gets the chosen item along with the row position. Both permission flags
 * are fixed when the adapter is built.
 */
package app.alerts.appeal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelAppealAlert;

import java.util.List;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;

public class AppealAlertAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Checked at click time by AppealDetailClickListener; false shows a permission toast instead
     * of the detail screen.
     */
    public boolean canViewDetails;
    /**
     * Only decides whether the options button is made visible when a holder is created.
     */
    public boolean canManageAlerts;
    /**
     * Held by reference and read on every bind, so the fragment and the adapter share the same
     * list.
     */
    public List<ModelAppealAlert> alerts;
    public AdapterCallbacks callbacks;

    public AppealAlertAdapter(Context context, AdapterCallbacks callbacks, List<ModelAppealAlert> alerts, boolean canViewDetails, boolean canManageAlerts) {
        this.context = context;
        this.alerts = alerts;
        this.callbacks = callbacks;
        this.canViewDetails = canViewDetails;
        this.canManageAlerts = canManageAlerts;
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        AppealAlertViewHolder holder = (AppealAlertViewHolder) viewHolder;
        ModelAppealAlert alert = alerts.get(position);

        // A null entry skips binding, so a recycled holder keeps the previous row's texts and
        // click listener.
        if (alert != null) {
            holder.highCourtText.setText(alert.getHigh_court());
            // For example, case id 123 and year 2019 produce "Case Number 123/2019".
            holder.caseNumberText.setText(AppHelpers.newStringBuilder("Case Number ").append(alert.getCase_id()).append("/")
                    .append(alert.getCase_year()).toString());

            String id = alert.getId();

            holder.dateText.setText(DateFormatUtils.formatJudgementDate(alert.getYoj(), alert.getMoj(), alert.getDoj()));

            // A null list and an empty list both count as no appeals and show the red "Not Found"
            // text; only a non-empty list shows the green "Found".
            List details = alert.getDetails();
            if (details != null) {
                if (details.size() > 0) {
                    holder.appealsText.setText("Appeals: Found");
                    AppHelpers.setTextColorFromResources(AppealAlertAdapter.this.context, R.color.positiveGreen, holder.appealsText);
                } else {
                    holder.appealsText.setText("Appeals: Not Found");
                    AppHelpers.setTextColorFromResources(AppealAlertAdapter.this.context, R.color.red2, holder.appealsText);
                }
            } else {
                holder.appealsText.setText("Appeals: Not Found");
                AppHelpers.setTextColorFromResources(AppealAlertAdapter.this.context, R.color.red2, holder.appealsText);
            }
            // A new listener is attached on every bind so that it captures this row's details, id
            // and holder.
            holder.card.setOnClickListener(new AppealDetailClickListener(AppealAlertAdapter.this, details, id, holder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = AppHelpers.inflateView(parent, R.layout.appeal_alert_view, parent, false);
        return new AppealAlertViewHolder(itemView);
    }

    public interface AdapterCallbacks {
    }

    public class AppealAlertViewHolder extends RecyclerView.ViewHolder {
        public TextView highCourtText, caseNumberText, dateText, appealsText, optionsButton;
        public CardView card;

        public AppealAlertViewHolder(View itemView) {
            super(itemView);
            this.appealsText = itemView.findViewById(R.id.appeals);
            this.highCourtText = itemView.findViewById(R.id.hc);
            this.dateText = itemView.findViewById(R.id.doj);
            this.caseNumberText = itemView.findViewById(R.id.case_num);
            this.card = itemView.findViewById(R.id.cv);
            this.optionsButton = itemView.findViewById(R.id.alert_options);
            // Visibility is only ever raised to VISIBLE here, so without manage permission the
            // button keeps whatever visibility the layout gives it.
            if (AppealAlertAdapter.this.canManageAlerts)
                this.optionsButton.setVisibility(View.VISIBLE);
            this.optionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The callbacks are always the hosting alerts fragment, which shows the options menu.
                    AdapterCallbacks adapterCallbacks = callbacks;
                    // The position is read when the button is clicked, not when the row was bound,
                    // so it reflects the row's current place in the adapter.
                    int position = AppealAlertViewHolder.this.getAdapterPosition();
                    EvvaVelFragment fragment = (EvvaVelFragment) adapterCallbacks;
                    PopupMenu popupMenu = new PopupMenu(fragment.context, v);
                    popupMenu.inflate(R.menu.menu_alert_options);
                    popupMenu.setOnMenuItemClickListener(new AppealMenuItemListener(fragment, position));
                    popupMenu.show();
                }
            });

        }
    }
}
