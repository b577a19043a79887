// Stand-in for Realm's io.realm.internal.ColumnIndices (in-memory, no native library): the ColumnInfo of each
// model class, made by the mediator from the store's schema.
package io.realm.internal;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final RealmProxyMediator mediator;
    private OsSchemaInfo osSchemaInfo;
    private final Map<Class<? extends RealmModel>, ColumnInfo> byClass = new HashMap<>();
    private final Map<String, ColumnInfo> byName = new HashMap<>();

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo osSchemaInfo) {
        this.mediator = mediator;
        this.osSchemaInfo = osSchemaInfo;
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = byClass.get(clazz);
        if (info == null) {
            info = mediator.createColumnInfo(clazz, osSchemaInfo);
            byClass.put(clazz, info);
        }
        return info;
    }

    public synchronized ColumnInfo getColumnInfo(String simpleClassName) {
        ColumnInfo info = byName.get(simpleClassName);
        if (info == null) {
            for (Class<? extends RealmModel> c : mediator.getModelClasses()) {
                if (mediator.getSimpleClassName(c).equals(simpleClassName)) {
                    info = getColumnInfo(c);
                    byName.put(simpleClassName, info);
                    break;
                }
            }
        }
        return info;
    }

    public synchronized void refresh(OsSchemaInfo schemaInfo) {
        osSchemaInfo = schemaInfo;
        for (Map.Entry<Class<? extends RealmModel>, ColumnInfo> e : byClass.entrySet()) {
            e.getValue().copyFrom(mediator.createColumnInfo(e.getKey(), schemaInfo));
        }
    }
}
