package app.trademarks.adapter;

import com.google.gson.reflect.TypeToken;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroItem;

/**
 * The subclass keeps the generic type, so getType() returns ZallaTroItem for Gson. The callback
 * argument is ignored.
 */
public class ZallaTroItemTypeToken extends TypeToken<ZallaTroItem> {

  public ZallaTroItemTypeToken(ZallaTroLoadCallback callback) {}
}
