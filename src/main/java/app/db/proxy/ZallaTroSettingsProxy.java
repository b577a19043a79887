/*
 * Declares one Realm accessor pair for the addSettings link to a ZallaTroAddView.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

public interface ZallaTroSettingsProxy {

        ZallaTroAddView realmGet$addSettings();

        void realmSet$addSettings(ZallaTroAddView value);
}
