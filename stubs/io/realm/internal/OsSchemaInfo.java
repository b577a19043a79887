// Stand-in for Realm's io.realm.internal.OsSchemaInfo (in-memory, no native library): the class schemas of a
// store, with the column index of each property.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> byName = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) byName.put(info.getClassName(), info);
    }

    /** The schema that a store holds now, columns numbered as stored. */
    public static OsSchemaInfo of(InMemoryStore store) {
        java.util.List<OsObjectSchemaInfo> list = new java.util.ArrayList<>();
        synchronized (store) {
            for (Table t : store.tables.values()) {
                OsObjectSchemaInfo info = new OsObjectSchemaInfo(t.className);
                for (int i = 0; i < t.columns.size(); i++) {
                    Table.Column c = t.columns.get(i);
                    info.properties.add(new Property(c.name, c.type, !c.nullable, t.pkColumn == i, c.indexed, c.target, i));
                }
                list.add(info);
            }
        }
        return new OsSchemaInfo(list);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) throw new IllegalArgumentException("Class '" + className + "' is not part of the schema.");
        return info;
    }

    public Collection<OsObjectSchemaInfo> getAll() {
        return byName.values();
    }
}
