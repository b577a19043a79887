/*
 * Lists the sections of an act, one row each, with a link toggle when linking is allowed. Rows
 * read their label from a Set of linked section ids held by reference, so code that adds or
 * removes an id and then notifies the row changes the label when the row rebinds. Clicks go to
 * SectionClickListener with the row's holder and section.
 */
package app.acts.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.ActSection;

import java.util.List;
import java.util.Set;

public class SectionAdapter extends RecyclerView.Adapter {

  public interface SectionAdapterListener {

  }

  public SectionAdapterListener listener;
  public boolean linkable;
  /**
   * Kept by reference, not copied; the link and unlink callbacks change this same set before
   * notifying a row.
   */
  public Set<String> linkedSectionIds;
  /**
   * Resolved once from the context in the constructor: accent for Link, red for Unlink.
   */
  public int accentColor;
  public int redColor;
  public List<ActSection> sections;

  public class SectionViewHolder extends RecyclerView.ViewHolder {

    public TextView contentView;
    public TextView linkView;

    public SectionViewHolder(View view) {
      super(view);
      this.contentView = view.findViewById(R.id.string_content);
      this.linkView = view.findViewById(R.id.link_text);
    }

    /**
     * Builds "Section <number>: <title>", skipping each part that is null; a title with no number
     * gives ": <title>".
     */
    public static void bind(SectionViewHolder holder, ActSection section) {
      StringBuilder builder = new StringBuilder();
      if (section.getSection() != null) {
        builder.append("Section ");
        builder.append(section.getSection());
      }
      if (section.getTitle() != null) {
        builder.append(": ");
        builder.append(section.getTitle());
      }
      SectionAdapter adapter = holder.adapter();
      // When linkable, a linked id shows Unlink in red and any other shows Link in accent; when
      // not linkable the link view is hidden.
      if (adapter.linkable) {
        if (adapter.linkedSectionIds.contains(section.getId())) {
          holder.linkView.setText("Unlink Section");
          holder.linkView.setTextColor(holder.adapter().redColor);
        } else {
          holder.linkView.setText("Link Section");
          holder.linkView.setTextColor(holder.adapter().accentColor);
        }
        holder.linkView.setVisibility(View.VISIBLE);
      } else {
        holder.linkView.setVisibility(View.GONE);
      }
      holder.contentView.setText(builder);
      // A new listener per bind holds the current section and reads the position only at click
      // time, so a recycled holder reports the right row.
      holder.itemView.setOnClickListener(new SectionClickListener(holder, section));
    }

    /**
     * Returns the enclosing adapter, which the static bind and the click listener use to reach the
     * shared set, colors and listener.
     */
    public SectionAdapter adapter() {
      return SectionAdapter.this;
    }

  }

  public SectionAdapter(Context context,
      List<ActSection> sections, SectionAdapterListener listener,
      boolean linkable, Set<String> linkedSectionIds) {
    this.sections = sections;
    this.listener = listener;
    this.linkable = linkable;
    this.linkedSectionIds = linkedSectionIds;
    this.accentColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
    this.redColor = androidx.core.content.ContextCompat.getColor(context, R.color.red2);
  }

  @Override
  public int getItemCount() {
    return sections.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SectionViewHolder.bind((SectionViewHolder) viewHolder, sections.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View item =
        AppHelpers.inflateView(viewGroup, R.layout.item_act_section, viewGroup, false);
    return new SectionViewHolder(item);
  }
}
