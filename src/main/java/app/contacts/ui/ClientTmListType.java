package app.contacts.ui;

import com.belvinia.belvinia.data.api.ClientTM;
import com.belvinia.belvinia.ui.contacts.LinkedResourceListActivity;

import java.util.List;

public class ClientTmListType extends g.k.d.x.a_2<List<ClientTM>> {
    public ClientTmListType(LinkedResourceListActivity.ClientTmListLoader activity) {
    }
}
