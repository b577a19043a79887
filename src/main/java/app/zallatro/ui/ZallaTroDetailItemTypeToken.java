package app.zallatro.ui;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;
import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

public class ZallaTroDetailItemTypeToken extends g.k.d.x.a_2<ZallaTroItem> {
    public ZallaTroDetailItemTypeToken(ZallaTroDetailActivity.DetailCallback callback) {

    }
}
