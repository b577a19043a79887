/*
 * Detail view settings, holding the tabs that have data as ZallaTroTab entries.
 */
package com.belvinia.belvinia.data.api.zallatro;

import java.util.List;

public class ZallaTroDetailView {
    public List<ZallaTroTab> tabsWithData;

    public List<ZallaTroTab> getTabsWithData() {
        return tabsWithData;
    }
}
