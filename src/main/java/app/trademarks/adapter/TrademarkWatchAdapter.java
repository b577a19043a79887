/*
 * Shows watch-list items in a RecyclerView, each pairing a trademark with a similarity type and a
 * match score. onBindViewHolder hands each item to WatchViewHolder.bind. bind fills the trademark
 * fields, hides each view whose value is null, moves a guideline depending on whether an image
 * exists, and writes a conflict line with the match as a percentage. Taps reach the adapter's
 * listener through TrademarkClickListener, which gets the adapter from the holder's adapter field.
 */
package app.trademarks.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.trademark.list.TrademarkListAdapter.TrademarkListListener;

import com.google.android.flexbox.FlexboxLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Trademark;
import com.belvinia.belvinia.data.api.TrademarkWatchItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TrademarkWatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<TrademarkWatchItem> items;
  /**
   * Receives trademark taps. TrademarkClickListener reads it through WatchViewHolder.adapter.
   */
  public TrademarkListListener listener;

  public TrademarkWatchAdapter(List<TrademarkWatchItem> items, TrademarkListListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    WatchViewHolder holder = (WatchViewHolder) viewHolder;
    TrademarkWatchItem item = items.get(i);
    holder.bind(item);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_trademark_watch_lite,viewGroup,false);
    return new WatchViewHolder(view);
  }

  public class WatchViewHolder extends RecyclerView.ViewHolder {

    // Enclosing adapter, used by the click listener
    public final TrademarkWatchAdapter adapter = TrademarkWatchAdapter.this;

    //Views
    public TextView number, type, word, status, classes, conflictInfo;
    public FlexboxLayout labelsLayout;
    public ImageView alertIcon, image;
    public Guideline guideline;

    public WatchViewHolder(View itemView) {
      super(itemView);
      number = (TextView) itemView.findViewById(R.id.tm_number);
      type = (TextView) itemView.findViewById(R.id.tm_type);
      word = (TextView) itemView.findViewById(R.id.tm_word);
      status = (TextView) itemView.findViewById(R.id.tm_status);
      classes = (TextView) itemView.findViewById(R.id.tm_classes);
      image = (ImageView) itemView.findViewById(R.id.tm_image);
      alertIcon = (ImageView) itemView.findViewById(R.id.tm_alert_icon);
      labelsLayout = (FlexboxLayout) itemView.findViewById(R.id.tm_labels_layout);
      guideline = (Guideline) itemView.findViewById(R.id.vertical_guideline);
      conflictInfo = (TextView) itemView.findViewById(R.id.conflict_other_info);
    }


    /**
     * Every view's visibility is set in both branches because holders are recycled. Leaving one
     * out would show a previous item's value in the row.
     */
    public void bind(TrademarkWatchItem watchItem){

      // The trademark is read straight away, so an item with a null trademark would fail here.
      Trademark trademark = watchItem.getTrademark();
      //handle image
      if (trademark.getTm_image() == null) {
        image.setVisibility(View.GONE);

        // Cancelling the pending Picasso request stops an earlier item's image from loading into
        // this recycled, now hidden view.
        Picasso.get().cancelRequest(image);
        ConstraintLayout.LayoutParams guideParam = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        // With no image the vertical guideline sits at the row's end (1.0). With an image it sits
        // at 65% of the width.
        guideParam.guidePercent = 1.0f;
        guideline.setLayoutParams(guideParam);
      } else {
        image.setVisibility(View.VISIBLE);
        // A null callback means the load reports neither success nor failure.
        Picasso.get().load(trademark.getTm_image().getLink()).into(image, null);

        ConstraintLayout.LayoutParams guideParam = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        guideParam.guidePercent = 0.65f;
        guideline.setLayoutParams(guideParam);

      }

      if (trademark.getTm_application_no() == null) {
        number.setVisibility(View.GONE);
      } else {
        number.setVisibility(View.VISIBLE);
        number.setText("TM No. " + trademark.getTm_application_no());
      }


      if (trademark.getTm_type() == null) {
        type.setVisibility(View.GONE);
      } else {
        type.setVisibility(View.VISIBLE);
        type.setText(trademark.getTm_type());
      }

      if (trademark.getTm_word() == null) {
        word.setVisibility(View.GONE);
      } else {
        word.setVisibility(View.VISIBLE);
        word.setText(trademark.getTm_word());
      }

      if (trademark.getTm_status() == null) {
        status.setVisibility(View.GONE);

      } else {
        status.setVisibility(View.VISIBLE);
        // Only the exact, case-sensitive string "Registered" gets the accent background. Any other
        // status gets crazy_blue.
        if(trademark.getTm_status().equals("Registered")){
          status.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
        }else{
          status.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.crazy_blue));
        }
        status.setText(trademark.getTm_status());
      }

      if (trademark.getTm_class() == null) {
        classes.setVisibility(View.GONE);
      } else {
        classes.setVisibility(View.VISIBLE);
        classes.setText("Class: " + trademark.getTm_class());
      }

      // The match is scaled by 100 and shown with two decimals, so 0.8734 becomes "87.34".
      // String.format uses the default locale, so the separator may be a comma.
      String confidence = String.format("%.2f", watchItem.getMatch() * 100.0);
      // Produces text such as "Similar <type> • 87.34% match".
      conflictInfo.setText("Similar "
          + watchItem.getType()
          + " \u2022 "
          + confidence
          + "% match");
      // The labels layout and alert icon are hidden on every bind of this row.
      labelsLayout.setVisibility(View.GONE);
      alertIcon.setVisibility(View.GONE);
      // A new listener is set on each bind, so a recycled row always reports its current
      // trademark.
      itemView.setOnClickListener(new TrademarkClickListener(this, trademark));
    }
  }
}
