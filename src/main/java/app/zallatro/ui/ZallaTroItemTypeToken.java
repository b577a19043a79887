package app.zallatro.ui;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

/**
 * Supplies the ZallaTroItem type via getType() for ZallaTroLoadCallback's response conversion.
 */
public class ZallaTroItemTypeToken extends com.google.gson.reflect.TypeToken<ZallaTroItem> {
    public ZallaTroItemTypeToken(ZallaTroLoadCallback callback) {

    }
}
