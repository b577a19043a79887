package app.ui.cabinet.resource;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.ui.exteralresource.ExternalResourceDetailActivity;

import g.k.d.x.a_2;

public class ZallaTroItemTypeToken extends a_2<ZallaTroItem> {

    /**
     * The listener argument is neither stored nor used.
     */
    public ZallaTroItemTypeToken(ExternalResourceDetailActivity.Listener listener) {
    }

}
