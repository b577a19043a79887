/*
 * Captures the generic type List<CaseSummarySingleDay> for Gson by subclassing TypeToken; the
 * callback argument is ignored.
 */
package app.casedetail.listeners;

import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.api.CaseSummarySingleDay;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseSummaryActivity;

import java.util.List;

public class CaseSummaryTypeToken extends TypeToken<List<CaseSummarySingleDay>> {
  public CaseSummaryTypeToken(app.notification.text.RequestCallback callback) {
  }
}
