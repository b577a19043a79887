package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

import g.k.d.x.a_2;

/**
 * Fixes the type argument to ZallaTroItem. ZallaTroCallback passes its getType() to the Gson
 * call.
 */
public class ZallaTroItemType extends a_2<ZallaTroItem>{
    public ZallaTroItemType(ZallaTroCallback owner) {}
}
