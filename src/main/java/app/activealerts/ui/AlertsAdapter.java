/*
 * Binds each ActiveAlert to a list row that shows included and excluded terms as colored chips, a
 * strict marker, a forum summary, who added the alert, and a status label. Colors, paddings and
 * chip layout params are resolved once in the constructor and reused for every chip that
 * getTextView builds. The alerts list and the id-to-name map are stored as passed in, not copied.
 * Each bind attaches click and long-click listeners that carry the row position; those listeners
 * reach the fragment through the view holder's adapter and this adapter's listener field.
 */
package app.activealerts.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ActiveAlert;
import com.belvinia.belvinia.data.db.NameIdModel;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlertsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ActiveAlert> alerts;
    public Map<String, String> teamMemberNames;
    /**
     * Must be an ActiveAlertsFragment, because the item listeners cast it to that type.
     */
    public AlertActionListener listener;
    public LinearLayout.LayoutParams chipLayoutParams;
    public int textColor;
    /**
     * Chip backgrounds: the primary dark color marks included terms and red marks excluded ones.
     * The yellow and green values that follow color the status label.
     */
    public int containsColor;
    public int excludesColor;
    public int addedColor;
    public int processingColor;
    public int verticalPadding;
    public int horizontalPadding;

    public AlertsAdapter(Context context, Map<String, String> teamMemberNames, List<ActiveAlert> alerts, AlertActionListener listener) {
        this.context = context;
        this.alerts = alerts;
        this.teamMemberNames = teamMemberNames;
        this.listener = listener;
        containsColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        excludesColor = ContextCompat.getColor(context, R.color.red2);
        textColor = ContextCompat.getColor(context, R.color.snowdrift);
        processingColor = ContextCompat.getColor(context, R.color.material_yellow);
        addedColor = ContextCompat.getColor(context, R.color.positiveGreen);
        // 2 dp and 8 dp converted to pixels for the screen density; the 2 dp value also serves as
        // the chip margin on every side.
        verticalPadding = AppUtils.dpToPx(context, 2);
        horizontalPadding = AppUtils.dpToPx(context, 8);
        // One shared LayoutParams instance is set on every chip this adapter creates.
        chipLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        chipLayoutParams.setMargins(verticalPadding, verticalPadding, verticalPadding, verticalPadding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlertViewHolder(AppHelpers.inflateView(parent, R.layout.item_active_alert, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlertViewHolder viewHolder = (AlertViewHolder) holder;
        ActiveAlert alert = alerts.get(position);

        // Chips are cleared before they are re-added because holders are recycled. A null or empty
        // list hides the layout instead, and any chips left in it stay hidden until the next fill
        // clears them.
        if (alert.getContains() != null && alert.getContains().size() > 0) {
            viewHolder.containsLayout.setVisibility(View.VISIBLE);
            viewHolder.containsLayout.removeAllViews();
            for (String contain : alert.getContains()) {
                TextView tv = getTextView(containsColor);
                tv.setText(contain);
                viewHolder.containsLayout.addView(tv);
            }
        } else {
            viewHolder.containsLayout.setVisibility(View.GONE);
        }

        if (alert.getExcludes() != null && alert.getExcludes().size() > 0) {
            viewHolder.excludesLayout.setVisibility(View.VISIBLE);
            viewHolder.excludesLayout.removeAllViews();
            for (String ex : alert.getExcludes()) {
                TextView tv = getTextView(excludesColor);
                tv.setText(ex);
                viewHolder.excludesLayout.addView(tv);
            }
        } else {
            viewHolder.excludesLayout.setVisibility(View.GONE);
        }

        // The strict title shows only for strict alerts and is hidden otherwise, so a recycled row
        // never keeps a stale marker.
        if (alert.isStrict()) {
            viewHolder.strictTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.strictTitle.setVisibility(View.GONE);
        }

        // The same builder collects the forum summary and is then replaced for the "By:" line.
        StringBuilder builder = new StringBuilder();

        // With null forums the builder stays empty, so the forum text is set to blank.
        if (alert.getForums() != null) {
            List<Object> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (NameIdModel n : alert.getForums()) {
                ids.add(n.getId());
                names.add(n.getName());
            }

            // An id of -1 means all forums. The literal boxes to an Integer, so it matches only an
            // id that getId returns as an equal Integer.
            if (ids.contains(-1)) {
                builder.append("All Forums").append(" Selected");
            } else {
                // One forum shows its name; otherwise a count is shown. Three forums give "3
                // Forums Selected", and an empty but non-null list gives "0 Forums Selected".
                if (names.size() == 1) {
                    builder.append(TextUtils.join(", ", names));
                } else {
                    builder.append(names.size()).append(" Forums").append(" Selected");
                }
            }
        }

        viewHolder.forumsText.setText(builder);

        // The "By:" line shows only when addedBy is a key in the team-member map; an unknown or
        // null id hides it.
        if (alert.getAddedBy() != null && teamMemberNames.containsKey(alert.getAddedBy())) {
            builder = AppHelpers.newBuilderWith("By: ");
            builder.append(teamMemberNames.get(alert.getAddedBy()));
            viewHolder.addedByText.setText(builder);
            viewHolder.addedByText.setVisibility(View.VISIBLE);

        } else {
            viewHolder.addedByText.setVisibility(View.GONE);
        }

        // "temp" shows a yellow PROCESSING label and "advanced" a green ADDED label. Any other
        // value, or null, blanks the text and leaves the color as it was.
        if (alert.getSearchType() != null) {
            switch (alert.getSearchType()) {
                case "temp":
                    viewHolder.statusText.setTextColor(processingColor);
                    viewHolder.statusText.setText("PROCESSING");
                    break;
                case "advanced":
                    viewHolder.statusText.setTextColor(addedColor);
                    viewHolder.statusText.setText("ADDED");
                    break;
                default:
                    viewHolder.statusText.setText("");
                    break;
            }
        } else {
            viewHolder.statusText.setText("");
        }
        // New listeners are made on every bind, so each one holds the position this row is bound
        // to now.
        viewHolder.itemView.setOnClickListener(new AlertClickListener(viewHolder, position));
        viewHolder.itemView.setOnLongClickListener(new AlertLongClickListener(viewHolder, position));
    }

    @Override
    public int getItemCount() {
        return alerts.size();
    }

    /**
     * Caches the row's child views once for each inflated row, so binding does not look them up
     * again.
     */
    public class AlertViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, reached by the item click listeners
        final AlertsAdapter adapter = AlertsAdapter.this;

        public FlexboxLayout containsLayout;
        public FlexboxLayout excludesLayout;
        public TextView forumsText;
        public TextView addedByText;
        public TextView strictTitle;
        public TextView statusText;

        public AlertViewHolder(View itemView) {
            super(itemView);
            containsLayout = itemView.findViewById(R.id.contains_layout);
            excludesLayout = itemView.findViewById(R.id.excludes_layout);
            strictTitle = itemView.findViewById(R.id.strict_title);
            forumsText = itemView.findViewById(R.id.forums_string);
            statusText = itemView.findViewById(R.id.alert_status);
            addedByText = itemView.findViewById(R.id.addedby_string);
        }
    }

    /**
     * Builds one chip. The argument is a resolved color int, not a resource id. mutate() keeps the
     * recolor on this chip's drawable so it does not tint the drawable other chips share, and the
     * cast requires the chip drawable to be a GradientDrawable.
     */
    TextView getTextView(int colorResId) {
        TextView textView = new TextView(context);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setBackground(context.getResources().getDrawable(R.drawable.label_chip_drawable).mutate());
        ((GradientDrawable)(textView.getBackground())).setColor(colorResId);
        textView.setLayoutParams(chipLayoutParams);
        // Chip text is 12 sp and takes the light text color over the colored background.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(textColor);
        return textView;
    }

    /**
     * Declares no methods; it only types the listener the fragment passes in.
     */
    public interface AlertActionListener {}
}
