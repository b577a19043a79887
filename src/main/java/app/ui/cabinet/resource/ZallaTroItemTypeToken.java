/*
 * Gson type token for a single ZallaTroItem. The constructor accepts a listener argument but keeps
 * nothing from it.
 */
package app.ui.cabinet.resource;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.ui.exteralresource.ExternalResourceDetailActivity;

import com.google.gson.reflect.TypeToken;

public class ZallaTroItemTypeToken extends TypeToken<ZallaTroItem> {

    public ZallaTroItemTypeToken(Object listener) {
    }

}
