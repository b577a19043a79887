package app.mellera;

import app.notification.text.RequestCallback;

import g.k.d.m_2;

/**
 * Result of posting a case action. Success shows a toast and reloads the first page. An error
 * shows the server's message.
 */
public class UpdateCallback extends RequestCallback<m_2> {
  public final CaseActionFragment owner;

  public UpdateCallback(CaseActionFragment f) {
    this.owner = f;
  }

  @Override
  public void onResult(m_2 result, String error) {
    CaseActionFragment.hideRefreshing(owner);
    if (error == null) {
      CaseActionFragment.showToast(
          owner,
          "Updated Successfully"
      );
      owner.loadCases();
    } else {
      CaseActionFragment.showToast(
          owner,
          error
      );
    }
  }
}
