package app.zallatro.ui;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

/**
 * Supplies the ZallaTroItem type via getType() for ZallaTroLoadCallback's response conversion.
 */
public class ZallaTroItemTypeToken extends g.k.d.x.a_2<ZallaTroItem> {
    public ZallaTroItemTypeToken(ZallaTroLoadCallback callback) {

    }
}
