package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes the type argument to ZallaTroItem. ZallaTroCallback passes its getType() to the Gson
 * call.
 */
public class ZallaTroItemType extends TypeToken<ZallaTroItem>{
    public ZallaTroItemType(ZallaTroCallback owner) {}
}
