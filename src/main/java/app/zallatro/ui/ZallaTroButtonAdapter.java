/*
 * Binds ZallaTroButton records to a RecyclerView. Each button is drawn as text on a rounded
 * rectangle filled with the button's colour, with white or regular text depending on how dark that
 * colour is. On a tap, the holder reads the buttons again from the ZallaTroDetailActivity passed
 * in as clickListener and acts on the tapped position in one of three ways. A redirect config with
 * screentype "add" starts an add screen chosen by resource. A modal config starts ZallaTroModal
 * for a result. Any other button asks for Yes/No confirmation before ButtonChoiceListener handles
 * it.
 */
package app.zallatro.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButton;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroButtonRedirectConfig;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;
import com.belvinia.belvinia.ui.zallatro.ZallaTroModal;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;
import com.belvinia.belvinia.ui.workspace.addcase.AddCaseActivity;

import java.util.List;

/**
 * Shows the action buttons of an ZallaTro item. A tap opens an add screen or a modal, or asks
 * for confirmation.
 */
public class ZallaTroButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ZallaTroButton> buttons;
    public ButtonClickListener clickListener;

    public ZallaTroButtonAdapter(Context context, List<ZallaTroButton> buttons, ButtonClickListener clickListener) {
        this.context = context;
        this.buttons = buttons;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;

        ZallaTroButton button = buttons.get(position);
        buttonViewHolder.buttonView.setText(button.getDisplayName());
        // The text colour is decided by AppUtils.isDarkColor on the same colour string that fills
        // the background.
        if (AppUtils.isDarkColor(button.getColor()))
            AppHelpers.setTextColorFromResources(context, R.color.white, buttonViewHolder.buttonView);
        else
            AppHelpers.setTextColorFromResources(context, R.color.text, buttonViewHolder.buttonView);

        GradientDrawable shape = new GradientDrawable();
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse, which fails the bind.
        shape.setColor(Color.parseColor(button.getColor()));
        shape.setCornerRadius(AppUtils.dpToPx(context, 4));
        buttonViewHolder.buttonView.setBackground(shape);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppHelpers.inflateView(parent, R.layout.item_zallatro_button, parent, false);
        return new ButtonViewHolder(view);
    }

    /**
     * Declares no methods; it only lets the caller be passed in here and later cast to
     * ZallaTroDetailActivity.
     */
    public interface ButtonClickListener {
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public TextView buttonView;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            buttonView = itemView.findViewById(R.id.ac_button);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer bound to an item, so the tap is
                    // ignored.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;

                    // clickListener must be an ZallaTroDetailActivity, or this cast throws
                    // ClassCastException.
                    final ZallaTroDetailActivity activity = (ZallaTroDetailActivity) clickListener;
                    // Bound buttons come from the constructor list, but taps index the activity
                    // item's list, so both must hold the same buttons in the same order.
                    List<ZallaTroButton> buttons = activity.item.getButtons();
                    // A null, empty or too-short list ends the tap; for example, position 3 with 3
                    // buttons returns here.
                    if (buttons == null ||buttons.size() ==0||position >= buttons.size()) return;

                    // A redirect config takes precedence: even when it matches nothing below, the
                    // modal and confirmation paths are skipped.
                    if (buttons.get(position).getButtonRedirectConfig() != null) {
                        ZallaTroButtonRedirectConfig buttonRedirectConfig = buttons.get(position).getButtonRedirectConfig();

                        // Only screentype "add" with a resource leads anywhere, and a resource
                        // string not listed below does nothing.
                        if (buttonRedirectConfig.getScreentype() != null && buttonRedirectConfig.getScreentype().equals("add")
                                && buttonRedirectConfig.getResource() != null) {

                            if (buttonRedirectConfig.getResource().equals("case")) {
                                Intent intent = new Intent(activity, AddCaseActivity.class);
                                intent.putExtra("params", buttonRedirectConfig.getParams());
                                activity.startActivity(intent);
                            } else if (buttonRedirectConfig.getResource().equals("project")) {
                                Intent intent = new Intent(activity, AddEditProjectActivity.class);
                                intent.putExtra("params", buttonRedirectConfig.getParams());
                                activity.startActivity(intent);
                            } else if (buttonRedirectConfig.getResource().equals("trademark")) {
                                Intent intent = new Intent(activity, AddEditTrademarkActivity.class);
                                intent.putExtra("params", buttonRedirectConfig.getParams());
                                activity.startActivity(intent);
                            } else if (buttonRedirectConfig.getResource().equals("anycabinets")) {
                                // "anycabinets" opens AddZallaTroActivity and passes the
                                // subresource as the "resource" extra together with the params.
                                Intent intent = new Intent(activity, AddZallaTroActivity.class);
                                intent.putExtra("resource", buttonRedirectConfig.getSubresource());
                                intent.putExtra("params", buttonRedirectConfig.getParams());
                                activity.startActivity(intent);
                            }
                        }
                    } else if (buttons.get(position).getModalConfig() != null) {
                        // The whole button is passed as JSON in the "button" extra, and 299 is the
                        // request code the activity receives back with the result.
                        activity.startActivityForResult(new Intent(activity,
                                ZallaTroModal.class)
                                .putExtra("button", new Gson().toJson(buttons.get(position))), 299);
                    } else {
                        // Buttons without a redirect or a modal ask for confirmation first
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // A display name of "Close" gives the message "Confirm Close ?".
                        String message = AppHelpers.newBuilderWith("Confirm ")
                                .append(buttons.get(position).getDisplayName())
                                .append(" ?").toString();
                        // Yes passes the activity, the list and the position to
                        // ButtonChoiceListener; No goes to DetailCancelListener.
                        builder.setMessage(message)
                                .setPositiveButton("Yes", new ButtonChoiceListener(activity, buttons, position))
                                .setNegativeButton("No", new DetailCancelListener(activity))
                                .show();
                    }
                }
            });
        }
    }
}
