/*
 * Dialog click listener whose constructor ignores its activity argument and whose click handler
 * does nothing.
 */
package app.zallatro.ui;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

public class DetailCancelListener implements DialogInterface.OnClickListener {
  public DetailCancelListener(ZallaTroDetailActivity activity) {

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
