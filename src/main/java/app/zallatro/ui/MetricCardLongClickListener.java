/*
 * On a long press, opens a dialog that shows the card's sub cards in one horizontally scrolling
 * row. Each sub card is inflated from item_metric_card and shows its count and display name.
 * Tapping a sub card that has a filter moves the adapter's single highlight to the long-pressed
 * parent card, stores the sub card's key in adapter.categoryFilter, closes the dialog and applies
 * the sub card's filter. While the dialog is built, the sub card whose key equals the stored
 * categoryFilter is drawn highlighted, so reopening the dialog shows the current choice.
 */
package app.zallatro.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.helpers.AppHelpers;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.zallatro.MetricCard;

public class MetricCardLongClickListener implements View.OnLongClickListener {
    public final MetricCard metricCard;
    public final ZallaTroAdapter.FiltersHolder parentHolder;
    public final LayoutInflater inflater;
    public final CardView cardView;
    public final LinearLayout cardLayout;
    public final TextView displayNameView;
    public final TextView metricCountView;

    public MetricCardLongClickListener(ZallaTroAdapter.FiltersHolder parentHolder, MetricCard metricCard, LayoutInflater inflater,
                                CardView cardView, LinearLayout cardLayout, TextView displayNameView, TextView metricCountView) {
        this.parentHolder = parentHolder;
        this.metricCard = metricCard;
        this.inflater = inflater;
        this.cardView = cardView;
        this.cardLayout = cardLayout;
        this.displayNameView = displayNameView;
        this.metricCountView = metricCountView;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(parentHolder.adapter.context);
        if (metricCard.getSubCardName() != null)
            builder.setTitle(metricCard.getSubCardName());
        LinearLayout linearLayout = new LinearLayout(parentHolder.adapter.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Padding is large on the left, right and bottom but small on top, under the title.
        linearLayout.setPadding(parentHolder.adapter.largeSpacing, parentHolder.adapter.smallSpacing,
                parentHolder.adapter.largeSpacing, parentHolder.adapter.largeSpacing);
        HorizontalScrollView scrollView = new HorizontalScrollView(parentHolder.adapter.context);
        scrollView.setHorizontalScrollBarEnabled(false);
        LinearLayout layout = new LinearLayout(parentHolder.adapter.context);

        for (final MetricCard item : metricCard.getSubCards()) {
            // The card is inflated with no parent, so the root layout params from item_metric_card
            // are not applied; it is added to the row later.
            CardView cardView = (CardView) inflater.inflate(R.layout.item_metric_card, null);
            LinearLayout cardLayout = cardView.findViewById(R.id.card_layout);
            TextView countView = cardView.findViewById(R.id.metric_count);
            // Appending "" turns the count into its string form.
            countView.setText(item.getCount() + "");
            TextView displayNameView = cardView.findViewById(R.id.display_name);
            // The name gets a " | " suffix, so "Open" is shown as "Open | ". When there is no
            // name, the view keeps the text from the layout.
            if (item.getDisplayName() != null)
                displayNameView.setText(item.getDisplayName() + " | ");

            // Sub cards without a filter get no click listener and cannot be chosen, but they can
            // still be drawn highlighted further below.
            if (item.getFilter() != null) {
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (parentHolder.adapter.cardView != null) {
                            LinearLayout p_cardLayout = parentHolder.adapter.cardView.findViewById(R.id.card_layout);
                            p_cardLayout.setBackground(null);
                            TextView p_displayNameView = parentHolder.adapter.cardView.findViewById(R.id.display_name);
                            AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.android_text, p_displayNameView);
                            TextView p_metricCountView = parentHolder.adapter.cardView.findViewById(R.id.metric_count);
                            AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.android_text, p_metricCountView);
                        }

                        // The parent card (not the sub card) becomes the selected one
                        parentHolder.adapter.categoryFilter = item.getKey();
                        // Qualifying with MetricCardLongClickListener.this is needed because the
                        // loop's local cardView, cardLayout and displayNameView shadow these
                        // fields.
                        parentHolder.adapter.cardView = MetricCardLongClickListener.this.cardView;
                        if (parentHolder.adapter.filterDialog !=null &&parentHolder.adapter.filterDialog.isShowing())
                            parentHolder.adapter.filterDialog.dismiss();

                        MetricCardLongClickListener.this.cardLayout.setBackgroundResource(R.drawable.rectangle_outline_rounded_corners);
                        AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.colorAccent, MetricCardLongClickListener.this.displayNameView);
                        // metricCountView is not shadowed, because the loop calls its count view
                        // countView, so this also colours the parent card.
                        AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.colorAccent, metricCountView);

                        parentHolder.adapter.selectedFilters = item.getFilter();
                        parentHolder.applyFilters();
                    }

                });
            }

            // The value is read from the adapter for each sub card, and the sub card chosen last
            // time is highlighted by matching its key.
            String categoryFilter = parentHolder.adapter.categoryFilter;
            if (categoryFilter != null) {
                if (categoryFilter.equals(item.getKey())) {
                    cardLayout.setBackgroundResource(R.drawable.rectangle_outline_rounded_corners);

                    AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.colorAccent, displayNameView);
                    AppHelpers.setTextColorFromResources(parentHolder.adapter.context, R.color.colorAccent, countView);
                }
            }

            layout.addView(cardView);
        }

        scrollView.addView(layout);
        linearLayout.addView(scrollView);
        builder.setView(linearLayout);
        // The dialog is stored on the adapter so a sub card's click handler can dismiss it; each
        // long press replaces the earlier reference.
        parentHolder.adapter.filterDialog = builder.create();
        parentHolder.adapter.filterDialog.show();
        // Returning true marks the long press as handled, so no ordinary click follows it.
        return true;
    }
}
