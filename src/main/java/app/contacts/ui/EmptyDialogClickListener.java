/*
 * Dialog click listener with no action. The fragment passed to the constructor is neither stored
 * nor used.
 */
package app.contacts.ui;

import android.content.DialogInterface;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {
  public EmptyDialogClickListener(ClientsListFragment fragment) {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
