/*
 * Runs the action of one button chosen from a dialog, through runButtonAction with null as its
 * third argument. The dialog's which argument is ignored and the index fixed at construction is
 * used instead, so each entry needs its own listener built with its own index.
 */
package app.zallatro.ui;

import android.content.DialogInterface;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroButton;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

import java.util.List;

public class ButtonChoiceListener implements DialogInterface.OnClickListener {
  public final ZallaTroDetailActivity activity;
  public final List<ZallaTroButton> buttons;

  public final int index;

  public ButtonChoiceListener(ZallaTroDetailActivity activity, List<ZallaTroButton> buttons, int index) {
    this.activity = activity;
    this.buttons = buttons;
    this.index = index;
  }

  @Override
  public void onClick(DialogInterface dialog, int i) {
    ZallaTroButton chosenButton = buttons.get(index);
    ZallaTroDetailActivity.runButtonAction(activity, chosenButton, null);
  }
}
