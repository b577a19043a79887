/*
 * Handles a tap on a section row. When the detail activity has a user case id, it links or unlinks
 * the section through the API depending on whether its id is already in the linked set, and the
 * paired consumer and callback show progress and update the row. Without a case id it opens the
 * section detail screen.
 */
package app.acts.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import com.belvinia.belvinia.data.api.ActSection;
import com.belvinia.belvinia.ui.acts.ActDetailActivity;
import com.belvinia.belvinia.ui.acts.ActSectionDetailActivity;

public class SectionClickListener implements View.OnClickListener {

  public final SectionAdapter.SectionViewHolder holder;
  public final ActSection section;

  public SectionClickListener(SectionAdapter.SectionViewHolder holder,
      ActSection section) {
    this.holder = holder;
    this.section = section;
  }

  @Override public void onClick(View view) {
    final int position = holder.getAdapterPosition();
    // NO_POSITION means the row is no longer bound to adapter data, so the tap is ignored.
    if (position != RecyclerView.NO_POSITION) {
      SectionAdapter.SectionAdapterListener listener
          = holder.adapter().listener;
      final ActSection section = this.section;
      // The adapter's listener must be the ActDetailActivity, as SectionTabListener passes it; any
      // other listener makes this cast fail.
      ActDetailActivity activity = (ActDetailActivity) listener;
      // The position taken at tap time goes to the callback, which notifies only that row once the
      // request finishes.
      if (activity.userCaseId != null) {
        if (activity.linkedSectionIds.contains(section.getId())) {
          // Remove section.
          ApiClient.getInstance(activity).service.unlinkSection(
              activity.userCaseId,
              activity.actId,
              section.getId()
          ).compose(ApiClient::applySchedulers)
              .doOnSubscribe(new UnlinkRequestConsumer(activity))
              .subscribe(new UnlinkRequestCallback(activity, section, position));

        } else {
          ApiClient.getInstance(activity).service.linkSection(
              activity.userCaseId,
              activity.actId,
              section.getId()
          ).compose(ApiClient::applySchedulers)
              .doOnSubscribe(new LinkRequestConsumer(activity))
              .subscribe(new LinkRequestCallback(activity, section, position));
        }
      } else {
        Intent detail = new Intent(activity, ActSectionDetailActivity.class);
        // Contents and footnotes are added as extras only when present, so the detail screen may
        // receive neither.
        if (section.getContents() != null) {
          detail.putExtra("contents", section.getContents());
        }

        if (section.getFootnote() != null) {
          detail.putExtra("footnotes", section.getFootnote());
        }
        activity.startActivity(detail);
      }
    }
  }
}
