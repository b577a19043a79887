/*
 * RecyclerView adapter that shows PaperCard objects as cards with a title, an optional info line,
 * optional colored text and an icon. Each view holder attaches its click listeners once when it is
 * created and looks up its card only when clicked. It then passes that card's paper type to the
 * listener, for a tap on the colored text or on the card itself.
 */
package app.belvinia.papers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.PaperCard;

import java.util.List;

public class PaperCardAdapter extends RecyclerView.Adapter {

    /**
     * Shown in order and held by reference, so changes to this list need a notify call before they
     * appear.
     */
    public List<PaperCard> cards;
    /**
     * Must be set before any click, since the holders call it without a null check.
     */
    public OnPaperCardClickListener listener;

    public PaperCardAdapter(List<PaperCard> cards, OnPaperCardClickListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PaperCardViewHolder paperCardViewHolder = (PaperCardViewHolder) holder;
        PaperCard card = cards.get(i);
        paperCardViewHolder.title.setText(card.getTitle());
        if (card.getInfo() != null) {
            // getInfoColor is passed to getColor as a color resource id, not as a color value.
            paperCardViewHolder.infoText.setTextColor(paperCardViewHolder.itemView.getContext().getResources().getColor(card.getInfoColor()));
            paperCardViewHolder.infoText.setText(card.getInfo());
            paperCardViewHolder.infoText.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility because holders are reused, and a view hidden for one
            // card must show again for the next.
            paperCardViewHolder.infoText.setVisibility(View.GONE);
        }

        // Same reuse rule as above: null colored text hides the view, and any other value shows it
        // again.
        if (card.getColoredText() == null) {
            paperCardViewHolder.coloredText.setVisibility(View.GONE);
        } else {
            paperCardViewHolder.coloredText.setVisibility(View.VISIBLE);
            paperCardViewHolder.coloredText.setText(card.getColoredText());
        }

        paperCardViewHolder.icon.setImageResource(card.getIcon());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PaperCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_paper_card, viewGroup, false));
    }


    /**
     * Inner rather than static, so its click handlers can read the adapter's cards and listener.
     */
    public class PaperCardViewHolder extends RecyclerView.ViewHolder {
        public TextView title, coloredText, infoText;
        public ImageView icon;
        public CardView root;

        public PaperCardViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.card_title);
            infoText = itemView.findViewById(R.id.info_text);
            coloredText = itemView.findViewById(R.id.colored_text);
            icon = itemView.findViewById(R.id.card_icon);
            root = itemView.findViewById(R.id.card_root);
            coloredText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION when the item was removed or the layout is
                    // pending, so the click is dropped rather than indexing cards with -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onColoredTextClicked(cards.get(getAdapterPosition()).getPaperType());
                    }
                }
            });

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onCardClicked(cards.get(getAdapterPosition()).getPaperType());
                    }
                }
            });
        }
    }

    public interface OnPaperCardClickListener {
        void onColoredTextClicked(String paperType);
        void onCardClicked(String paperType);
    }
}
