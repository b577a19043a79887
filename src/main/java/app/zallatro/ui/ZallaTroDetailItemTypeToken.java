/*
 * Subclassing TypeToken lets getType() report ZallaTroItem. The constructor's argument is never
 * stored or read.
 */
package app.zallatro.ui;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

public class ZallaTroDetailItemTypeToken extends com.google.gson.reflect.TypeToken<ZallaTroItem> {
    public ZallaTroDetailItemTypeToken(Object callback) {

    }
}
