/*
 * Lists paper items from a JSON array, each shown as one text block of "label   value" lines. The
 * label map is built once from the field groups, keyed by field key with the display name as
 * label. Each row then looks up every key in its item's JSON object and colors labels and values
 * with the two colors it was given. Only the title view of the shared paper item layout is shown.
 */
package app.casedetail.listeners;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.FieldGroup;

import app.belvinia.papers.PaperItemViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldGroupAdapter extends RecyclerView.Adapter {

    public Map<String, String> fieldLabels;
    public JsonArray data;
    public int labelColor;
    public int valueColor;

    public FieldGroupAdapter(List<FieldGroup> fieldGroups,
                             JsonArray paperItems,
                             int labelColor,
                             int valueColor) {
        fieldLabels = new HashMap<>();
        // Groups with a null key or display name are skipped, and a later group with the same key
        // replaces the earlier label. A null or empty list leaves the map empty, so every row
        // shows no text.
        if (fieldGroups != null && fieldGroups.size() > 0) {
            for (FieldGroup group : fieldGroups) {
                if (group.getKey() != null && group.getDisplayName() != null)
                    fieldLabels.put(group.getKey(), group.getDisplayName());
            }
        }

        this.data = paperItems;

        this.labelColor = labelColor;
        this.valueColor = valueColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_paper_list,
                        parent,
                        false
                );
        return new PaperItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaperItemViewHolder itemHolder = (PaperItemViewHolder) holder;

        JsonObject paperInfo = data.get(position).getAsJsonObject();
        SpannableStringBuilder fieldValue =
                new SpannableStringBuilder();

        int count = 0;

        // HashMap iteration order is unspecified, so the label lines may not follow the order of
        // the field groups.
        for (String label : fieldLabels.keySet()) {
            SpannableString labelText = new SpannableString(fieldLabels.get(label));
            labelText.setSpan(new ForegroundColorSpan(labelColor),
                    0,
                    labelText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fieldValue.append(labelText);
            fieldValue.append("   ");

            // A key that is missing from the item or holds JSON null still shows its label, with
            // nothing after the spacing.
            if (paperInfo.get(label) != null && !paperInfo.get(label).isJsonNull()) {
                SpannableString values = new SpannableString(paperInfo.get(label).getAsString());
                values.setSpan(
                        new ForegroundColorSpan(valueColor),
                        0,
                        values.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fieldValue.append(values);
            }
            // Adds a newline after every line except the last. With three labels, count goes 0, 1,
            // 2, so the third line gets no newline.
            if (count != fieldLabels.keySet().size() - 1) {
                fieldValue.append("\n");
                count++;
            }
        }

        itemHolder.paperItemTitle.setText(fieldValue);

        // The shared layout has other fields, so each bind sets all four visibilities, and only
        // the title shows on a reused view.
        itemHolder.paperItemTitle.setVisibility(View.VISIBLE);
        itemHolder.paperItemDueDate.setVisibility(View.GONE);
        itemHolder.paperIcon.setVisibility(View.GONE);
        itemHolder.listingBench.setVisibility(View.GONE);
    }

}
