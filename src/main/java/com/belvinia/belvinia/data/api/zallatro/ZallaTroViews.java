/*
 * Holds a list view and an add view, each readable through a getter.
 */
package com.belvinia.belvinia.data.api.zallatro;

public class ZallaTroViews {
    public ZallaTroListView list;
    public ZallaTroAddView add;

    public ZallaTroAddView getAdd() {
        return add;
    }

    public ZallaTroListView getList() {
        return list;
    }
}
