/*
 * Handles a tap on a metric card as a single selection. The adapter remembers one highlighted card
 * in adapter.cardView, and each tap removes that card's highlight before highlighting the tapped
 * one. Selecting a card copies its filter into adapter.selectedFilters and calls applyFilters on
 * the holder. Tapping the already highlighted card instead removes its highlight, forgets it and
 * asks the adapter's callbacks to clear all filters.
 */
package app.zallatro.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.zallatro.MetricCard;

public class MetricCardClickListener implements View.OnClickListener {
    public final MetricCard metricCard;
    public final ZallaTroAdapter.FiltersHolder parentHolder;
    public final CardView cardView;
    public final LinearLayout cardLayout;
    public final TextView displayNameView;
    public final TextView metricCountView;

    public MetricCardClickListener(ZallaTroAdapter.FiltersHolder parentHolder, MetricCard metricCard, CardView cardView,
                            LinearLayout cardLayout, TextView displayNameView, TextView metricCountView) {
        this.parentHolder = parentHolder;
        this.metricCard = metricCard;
        this.cardView = cardView;
        this.cardLayout = cardLayout;
        this.displayNameView = displayNameView;
        this.metricCountView = metricCountView;
    }

    @Override
    public void onClick(View v) {
        // The previous highlight is undone by looking up its card_layout, display_name and
        // metric_count children, so the stored view must contain those ids.
        if (parentHolder.adapter.cardView != null) {
            // Once a card has been selected, any sub-card category chosen in the long-press dialog
            // is dropped, on every path below.
            parentHolder.adapter.categoryFilter = null;
            
            // Tapping the selected card again clears the selection
            if (v.equals(parentHolder.adapter.cardView)) {
                LinearLayout p_cardLayout = parentHolder.adapter.cardView.findViewById(R.id.card_layout);
                p_cardLayout.setBackground(null);
                TextView p_displayNameView = parentHolder.adapter.cardView.findViewById(R.id.display_name);
                AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.android_text, p_displayNameView);
                TextView p_metricCountView = parentHolder.adapter.cardView.findViewById(R.id.metric_count);
                AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.android_text, p_metricCountView);

                parentHolder.adapter.cardView = null;
                parentHolder.adapter.callbacks.clearFilters();
                return;
            }
            // A different card was tapped, so only the old card's colours are reset here;
            // adapter.cardView is replaced further down.
            LinearLayout p_cardLayout = parentHolder.adapter.cardView.findViewById(R.id.card_layout);
            p_cardLayout.setBackground(null);
            TextView p_displayNameView = parentHolder.adapter.cardView.findViewById(R.id.display_name);
            AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.android_text, p_displayNameView);
            TextView p_metricCountView = parentHolder.adapter.cardView.findViewById(R.id.metric_count);
            AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.android_text, p_metricCountView);
        }

        parentHolder.adapter.selectedFilters = metricCard.getFilter();
        parentHolder.applyFilters();
        
        // Recording this card lets the next tap, here or in the long-press dialog, find it and
        // remove its highlight.
        parentHolder.adapter.cardView =cardView;
        cardLayout.setBackgroundResource(R.drawable.rectangle_outline_rounded_corners);
        AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.colorAccent, displayNameView);
        AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.colorAccent, metricCountView);
    }
}
