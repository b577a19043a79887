package app.db.proxy;

import com.belvinia.belvinia.data.db.NoteSettings;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

@SuppressWarnings("all")
public class NoteSettingsProxy extends NoteSettings
    implements n_2, NotesGroupsRealmInterface {

    /**
     * Column keys for the one "notesGroups" column, looked up by name in the "NoteSettings"
     * schema. The 1 passed to super matches the single column this class resolves.
     */
    public static final class NoteSettingsColumnInfo extends c {
        public long notesGroupsIndex;

        public NoteSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NoteSettings");
            this.notesGroupsIndex = a("notesGroups", "notesGroups", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be NoteSettingsColumnInfo or the
         * casts throw ClassCastException, and a column added to this class must also be copied
         * here.
         */
        @Override
        public final void b(c src, c dst) {
            final NoteSettingsColumnInfo srcInfo = (NoteSettingsColumnInfo) src;
            final NoteSettingsColumnInfo dstInfo = (NoteSettingsColumnInfo) dst;
            dstInfo.notesGroupsIndex = srcInfo.notesGroupsIndex;
        }
    }

    /**
     * Built once when the class loads, from the same "NoteSettings" name and property that
     * NoteSettingsColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public NoteSettingsColumnInfo columnInfo;
    public x<NoteSettings> proxyState;

    public NoteSettingsProxy() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    public void f() {
        // Returns early once bound, so repeat calls keep the first context instead of rebinding to
        // whatever the thread holds now.
        if (this.proxyState != null) {
            return;
        }

        final a_2.b_2 context = (a_2.b_2) a_2.j.get();
        this.columnInfo = (NoteSettingsColumnInfo) context.c;

        this.proxyState = new x<NoteSettings>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$notesGroups() {
        proxyState.e.c();
        return (float) proxyState.c.L(columnInfo.notesGroupsIndex);
    }

    @Override
    public void realmSet$notesGroups(float value) {
        // When proxyState.b is set, the value is written through the row's h() and J(). The write
        // is silently dropped if proxyState.f is not set.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            row.h().w(columnInfo.notesGroupsIndex, row.J(), value, true);
            return;
        }

        // Same proxyState.e.c() call the getter makes, done before the row is written.
        proxyState.e.c();
        proxyState.c.g(columnInfo.notesGroupsIndex, value);
    }

    // Schema of the NoteSettings table: a single nullable float column.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("notesGroups", Property.a(RealmFieldType.FLOAT, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("NoteSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static NoteSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NoteSettingsColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException for a proxy whose realm has a different b than the target.
     * Returns the object unchanged when its realm's c.c_4 equals the target's. Otherwise a new row
     * is made, or the row already in cache is returned.
     */
    public static NoteSettings copyOrUpdate(z realm, NoteSettings object, boolean update, Map<g0, n_2> cache) {
        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.g().e != null) {
                a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }

        a_2.b_2 threadContext = (a_2.b_2) a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoteSettings) cachedRealmObject;
        }

        NoteSettings realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (NoteSettings) cachedRealmObject;
        } else {
            realmObject = realm.F(NoteSettings.class, false, Collections.emptyList());
            // Registered before the field is copied, so later lookups of the same source in this
            // copy pass return this row instead of creating a second one.
            cache.put(object, (n_2) realmObject);
            realmObject.realmSet$notesGroups(object.realmGet$notesGroups());

        }

        return realmObject;
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. The cache keeps the
     * shallowest depth each object was reached at. Example: an object first reached at depth 3 and
     * then at depth 1 reuses the same copy, its entry drops to 1, and the field is copied again.
     */
    public static NoteSettings createDetachedCopy(NoteSettings realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final n_2.a_2<g0> cachedObject = cache.get(realmObject);

        final NoteSettings standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NoteSettings();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.a) {
            return (NoteSettings) cachedObject.b;
        } else {
            standaloneObject = (NoteSettings) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        standaloneObject.realmSet$notesGroups(realmObject.realmGet$notesGroups());
        return standaloneObject;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Reads no field when i0.isValid fails, so printing such an object never touches its row.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NoteSettings = proxy[");
        stringBuilder.append("{notesGroups:");
        stringBuilder.append(realmGet$notesGroups());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares, so equal proxies hash alike. The long
        // rowIndex is folded by XOR of its high and low halves; for example, rowIndex 5 adds 5
        // after the two 31 multiplications.
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so an instance of a subclass is never equal to this
        // proxy.
        if (NoteSettingsProxy.class != o.getClass()) return false;

        NoteSettingsProxy aNoteSettings = (NoteSettingsProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aNoteSettings.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aNoteSettings.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (!(proxyState.c.J() == aNoteSettings.proxyState.c.J())) return false;

        return true;
    }
}
