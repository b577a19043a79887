package app.activealerts.ui;

import com.belvinia.belvinia.data.api.ActiveAlert;

import g.k.d.x.a_2;

import java.util.List;

/**
 * Subclass that fixes the List<ActiveAlert> type argument; ActiveAlertsFragment passes its
 * getType() to Gson when parsing the alert list.
 */
public class ActiveAlertListTypeToken extends a_2<List<ActiveAlert>> {
}
