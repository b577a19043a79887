package app.customfields;

import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

/**
 * Subclassing captures ZallaTroItem as the type argument for getType(). The constructor argument
 * is not kept.
 */
public class ZallaTroTypeToken extends TypeToken<ZallaTroItem> {

    public ZallaTroTypeToken(ZallaTroCallback callback) {
    }
}
