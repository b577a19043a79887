package k.c;

import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.NotesModel;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for NotesModel. Every accessor reads or writes the row in proxyState.c after checking
 * proxyState.e, instead of using plain Java fields.
 */
public class g5 extends NotesModel
        implements k.c.sa.n_2, h5 {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The count 11 matches the entries added below and super(11) in a_2. Every name here must
        // match a lookup in a_2's constructor.
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("NotesModel", 11, 0);
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.b("cases", RealmFieldType.STRING, false, false, false);
        builder.b("content", RealmFieldType.STRING, false, false, false);
        builder.b("added_by", RealmFieldType.STRING, false, false, false);
        builder.b("team", RealmFieldType.STRING, false, false, false);
        builder.b("user_name", RealmFieldType.STRING, false, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.b("privateNote", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("userGroups", RealmFieldType.STRING_LIST, false);
        builder.a("documents", RealmFieldType.LIST, "Document");
        schemaInfo = builder.d();
    }

    @Override
    public String realmGet$id() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The id can never be changed through this setter. While proxyState.b is set the call
        // returns without writing anything, and any other call throws through
        // createRealmException.
        if (this.proxyState.b) {
            return;
        }
        throw AppHelpers.createRealmException(
                this.proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    public a_2 columnInfo;
    public x<NotesModel> proxyState;
    public e0<String> userGroupsList;
    public e0<Document> documentsList;

    public g5() {
        this.proxyState.c();
    }

    @Override
    public String realmGet$cases() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.casesIndex);
    }

    @Override
    public void realmSet$cases(String value) {
        // While proxyState.b is set, the write goes through the table at row J() and is skipped
        // unless proxyState.f is also set. Otherwise e.c() runs first. A null value clears the
        // column through F or z, and any other value stores it through f or A. The other String
        // setters below follow the same rule.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            if (value == null) {
                row.h().z(this.columnInfo.casesIndex, row.J(), true);
            } else {
                row.h().A(this.columnInfo.casesIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.casesIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.casesIndex, value);
        }
    }

    @Override
    public String realmGet$content() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            if (value == null) {
                row.h().z(this.columnInfo.contentIndex, row.J(), true);
            } else {
                row.h().A(this.columnInfo.contentIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.contentIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.contentIndex, value);
        }
    }

    @Override
    public String realmGet$added_by() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.addedByIndex);
    }

    @Override
    public void realmSet$added_by(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            if (value == null) {
                row.h().z(this.columnInfo.addedByIndex, row.J(), true);
            } else {
                row.h().A(this.columnInfo.addedByIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.addedByIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.addedByIndex, value);
        }
    }

    @Override
    public boolean realmGet$privateNote() {
        this.proxyState.e.c();
        return this.proxyState.c.k(this.columnInfo.privateNoteIndex);
    }

    @Override
    public void realmSet$privateNote(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            row.h().t(this.columnInfo.privateNoteIndex, row.J(), value, true);
            return;
        }
        this.proxyState.e.c();
        this.proxyState.c.j(this.columnInfo.privateNoteIndex, value);
    }

    @Override
    public e0<String> realmGet$userGroups() {
        this.proxyState.e.c();
        // use the cached value if available
        if (userGroupsList != null) {
            return userGroupsList;
        } else {
            // The wrapper is built on first access, bound to proxyState.e at that moment, and
            // reused on every later call.
            OsList osList = this.proxyState.c.N(this.columnInfo.userGroupsIndex, RealmFieldType.STRING_LIST);
            userGroupsList = new e0<String>(String.class, osList, this.proxyState.e);
            return userGroupsList;
        }
    }

    @Override
    public void realmSet$userGroups(e0<String> value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            // A field named in proxyState.g is skipped, but only while proxyState.b is set. The
            // list is emptied before the null check, so a null value leaves it empty, while null
            // items inside value are kept as null entries.
            if (this.proxyState.g.contains("userGroups")) {
                return;
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.N(this.columnInfo.userGroupsIndex, RealmFieldType.STRING_LIST);
        OsList.nativeRemoveAll(osList.b);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.b);
            } else {
                OsList.nativeAddString(osList.b, item);
            }
        }
    }

    @Override
    public String realmGet$team() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.teamIndex);
    }

    @Override
    public void realmSet$team(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            if (value == null) {
                row.h().z(this.columnInfo.teamIndex, row.J(), true);
            } else {
                row.h().A(this.columnInfo.teamIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.teamIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.teamIndex, value);
        }
    }

    @Override
    public String realmGet$user_name() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.userNameIndex);
    }

    @Override
    public void realmSet$user_name(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            if (value == null) {
                row.h().z(this.columnInfo.userNameIndex, row.J(), true);
            } else {
                row.h().A(this.columnInfo.userNameIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.userNameIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.userNameIndex, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            if (value == null) {
                row.h().z(this.columnInfo.createdAtIndex, row.J(), true);
            } else {
                row.h().A(this.columnInfo.createdAtIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.createdAtIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        this.proxyState.e.c();
        return this.proxyState.c.M(this.columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = this.proxyState.c;
            if (value == null) {
                row.h().z(this.columnInfo.updatedAtIndex, row.J(), true);
            } else {
                row.h().A(this.columnInfo.updatedAtIndex, row.J(), value, true);
            }
            return;
        }
        this.proxyState.e.c();
        if (value == null) {
            this.proxyState.c.F(this.columnInfo.updatedAtIndex);
        } else {
            this.proxyState.c.f(this.columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public e0<Document> realmGet$documents() {
        this.proxyState.e.c();
        // use the cached value if available
        if (documentsList != null) {
            return documentsList;
        } else {
            OsList osList = this.proxyState.c.p(this.columnInfo.documentsIndex);
            documentsList = new e0<Document>(Document.class, osList, this.proxyState.e);
            return documentsList;
        }
    }

    @Override
    public void realmSet$documents(e0<Document> value) {
        // Only while proxyState.b is set are fields in proxyState.g skipped and unmanaged items
        // passed through realm.x. Managed items and nulls are kept as they are.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("documents")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final z realm = (z) this.proxyState.e;
                final e0<Document> original = value;
                value = new e0<Document>();
                for (Document item : original) {
                    if (item == null || i0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.x(item));
                    }
                }
            }
        }

        this.proxyState.e.c();
        OsList osList = this.proxyState.c.p(this.columnInfo.documentsIndex);
        // The list is patched in place only when the sizes already match. Any other size, or a
        // null value, goes to the remove-all path, so a null value leaves the stored list empty
        // rather than unchanged.
        if (value != null && value.size() == osList.e()) {
            // For lists of equal lengths, set each element directly
            int size = value.size();
            int i = 0;
            while (i < size) {
                Document linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                // The loop advances only by what linkRowToList returns, so that call must return
                // an index greater than i or the loop never ends; with arguments (i, i, 1) each
                // pass replaces the single element at i.
                i = AppHelpers.linkRowToList(
                        ((k.c.sa.n_2) linkedObject).g().c,
                        osList,
                        i,
                        i,
                        1);
            }
        } else {
            // Otherwise, remove all and re-insert from scratch
            OsList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                Document linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                long l1 = ((k.c.sa.n_2) linkedObject).g().c.J();
                OsList.nativeAddRow(osList.b, l1);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || g5.class != o.getClass()) {
            return false;
        }
        g5 object = (g5) o;
        String realmName = this.proxyState.e.c.c_4;
        String otherRealmName = object.proxyState.e.c.c_4;
        if (realmName == null ? otherRealmName != null : !realmName.equals(otherRealmName)) {
            return false;
        }

        String pathName = this.proxyState.c.h().l();
        String otherPathName = object.proxyState.c.h().l();
        if (pathName == null ? otherPathName != null : !pathName.equals(otherPathName)) {
            return false;
        }
        if (this.proxyState.c.J() != object.proxyState.c.J()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.c.c_4;
        String tableName = this.proxyState.c.h().l();
        long rowIndex = this.proxyState.c.J();

        // The hash combines the same three values equals compares, so equal proxies always hash
        // alike. For example, with both names null and row 5: 17, then 31*17 = 527, then 31*527 =
        // 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long row into an int by XOR of its halves. For example, row 4294967297
        // (0x100000001) folds to 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static NotesModel copyOrUpdate(z realm, NotesModel object, boolean update,
                                          Map<g0, k.c.sa.n_2> cache) {
        // A proxy that is already managed is returned unchanged only when its realm has the same
        // c_4 as the target. A proxy whose realm has a different b throws, and one with no realm
        // is copied like a plain object.
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            if (proxy.g().e != null) {
                final k.c.a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }

        }
        final k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        // The cache is keyed by the source object and is filled before any documents are copied.
        // An object reached twice in one graph is therefore copied once, and a cycle back through
        // documents gets the object already in the cache.
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        NotesModel realmObject = null;
        boolean canUpdate = update;
        if (cachedRealmObject != null) {
            // Object already in cache.
            return (NotesModel) cachedRealmObject;
        }
        if (canUpdate) {
            Table table = realm.k_3.h(NotesModel.class);
            realm.k_3.a();
            long primaryKeyColumnIndex = ((a_2) realm.k_3.f.a(NotesModel.class)).idIndex;
            String primaryKeyValue = ((NotesModel) object).realmGet$id();

            long realmObjectIndex = -1L;
            // A null id is looked up with table.c, and any other id with table.d. Both return -1
            // when no row matches, which turns this call into a create.
            if (primaryKeyValue == null) {
                realmObjectIndex = table.c(primaryKeyColumnIndex);
            } else {
                realmObjectIndex = table.d(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (realmObjectIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // These are the values f() copies into a new proxy's state: a becomes e, b
                    // becomes c, c becomes columnInfo, d becomes f and e becomes g.
                    threadContext.a = realm;
                    threadContext.b = table.n(realmObjectIndex);
                    realm.k_3.a();
                    threadContext.c = realm.k_3.f.a(NotesModel.class);
                    threadContext.d = false;
                    threadContext.e = Collections.<String>emptyList();
                    realmObject = new g5();
                    cache.put(object, (k.c.sa.n_2) realmObject);
                } finally {
                    // threadContext.a() runs whether or not building the proxy throws.
                    threadContext.a();
                }
            }
        }
        if (canUpdate) {
            realmObject.realmSet$cases(object.realmGet$cases());
            realmObject.realmSet$content(object.realmGet$content());
            realmObject.realmSet$added_by(object.realmGet$added_by());
            realmObject.realmSet$team(object.realmGet$team());
            realmObject.realmSet$user_name(object.realmGet$user_name());
            realmObject.realmSet$createdAt(object.realmGet$createdAt());
            realmObject.realmSet$updatedAt(object.realmGet$updatedAt());
            realmObject.realmSet$privateNote(object.realmGet$privateNote());
            realmObject.realmSet$userGroups(object.realmGet$userGroups());
            e0<Document> documentsList = object.realmGet$documents();
            e0<Document> documentsRealmList = realmObject.realmGet$documents();
            // The update path treats documents like the setter does. Equal sizes replace each
            // element by index, and a null source list clears the stored list. Items come from the
            // cache or from o3.copyOrUpdate with update forced to true.
            if (documentsList != null && documentsList.size() == documentsRealmList.size()) {
                // For lists of equal lengths, set each element directly
                int objects = documentsList.size();
                for (int i = 0; i < objects; i++) {
                    Document depositRequestDataitem = documentsList.get(i);
                    Document cachedepositRequestData = (Document) cache.get(depositRequestDataitem);
                    if (cachedepositRequestData != null) {
                        documentsRealmList.set(i, cachedepositRequestData);
                    } else {
                        documentsRealmList.set(i, o3.copyOrUpdate(realm, depositRequestDataitem, true, cache));
                    }
                }
            } else {
                // Otherwise, remove all and re-insert from scratch
                documentsRealmList.clear();
                if (documentsList != null) {
                    for (int i = 0; i < documentsList.size(); i++) {
                        Document depositRequestDataitem = documentsList.get(i);
                        Document cachedepositRequestData = (Document) cache.get(depositRequestDataitem);
                        if (cachedepositRequestData != null) {
                            documentsRealmList.add(cachedepositRequestData);
                        } else {
                            documentsRealmList.add(o3.copyOrUpdate(realm, depositRequestDataitem, true, cache));
                        }
                    }
                }
            }
            return realmObject;
        } else {
            // The cache was checked above and nothing has been added to it since, so this lookup
            // finds the same result.
            k.c.sa.n_2 existingObject = cache.get(object);
            if (existingObject != null) {
                return (NotesModel) existingObject;
            } else {
                // realm.C receives the id at creation because realmSet$id cannot set it
                // afterwards. The cache entry is added before the fields are copied, so recursion
                // through documents finds this object.
                NotesModel realmObject1 = realm.C(NotesModel.class,
                        ((NotesModel) object).realmGet$id(), false, Collections.<String>emptyList());
                cache.put(object, (k.c.sa.n_2) realmObject1);
                realmObject = realmObject1;
                realmObject.realmSet$cases(((NotesModel) object).realmGet$cases());
                realmObject.realmSet$content(((NotesModel) object).realmGet$content());
                realmObject.realmSet$added_by(((NotesModel) object).realmGet$added_by());
                realmObject.realmSet$team(((NotesModel) object).realmGet$team());
                realmObject.realmSet$user_name(((NotesModel) object).realmGet$user_name());
                realmObject.realmSet$createdAt(((NotesModel) object).realmGet$createdAt());
                realmObject.realmSet$updatedAt(((NotesModel) object).realmGet$updatedAt());
                realmObject.realmSet$privateNote(((NotesModel) object).realmGet$privateNote());
                realmObject.realmSet$userGroups(((NotesModel) object).realmGet$userGroups());
                e0<Document> documentsList = ((NotesModel) object).realmGet$documents();
                // On create, a null source list leaves the new object's documents untouched. Items
                // are copied with the caller's update flag.
                if (documentsList != null) {
                    e0<Document> documentsRealmList = realmObject.realmGet$documents();
                    documentsRealmList.clear();
                    for (int i = 0; i < documentsList.size(); i++) {
                        Document documentsItem = documentsList.get(i);
                        Document cachedepositRequestData = (Document) cache.get(documentsItem);

                        if(cachedepositRequestData != null)
                            documentsRealmList.add(cachedepositRequestData);
                        else
                            documentsRealmList.add(o3.copyOrUpdate(realm, documentsItem, update, cache));

                    }
                }
                return realmObject1;
            }
        }
    }

    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }
        final k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (a_2) threadContext.c;
        this.proxyState = new x<NotesModel>(this);
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g = threadContext.e;
    }

    @Override
    public x<?> g() {
        return this.proxyState;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Column indexes are resolved once from the schema by property name, and getters and setters
     * read them from here.
     */
    public static final class a_2 extends k.c.sa.c {
        public long idIndex;
        public long casesIndex;
        public long contentIndex;
        public long addedByIndex;
        public long teamIndex;
        public long userNameIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long privateNoteIndex;
        public long userGroupsIndex;
        public long documentsIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NotesModel");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.casesIndex = this.a("cases", "cases", objectSchemaInfo);
            this.contentIndex = this.a("content", "content", objectSchemaInfo);
            this.addedByIndex = this.a("added_by", "added_by", objectSchemaInfo);
            this.teamIndex = this.a("team", "team", objectSchemaInfo);
            this.userNameIndex = this.a("user_name", "user_name", objectSchemaInfo);
            this.createdAtIndex = this.a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = this.a("updatedAt", "updatedAt", objectSchemaInfo);
            this.privateNoteIndex = this.a("privateNote", "privateNote", objectSchemaInfo);
            this.userGroupsIndex = this.a("userGroups", "userGroups", objectSchemaInfo);
            this.documentsIndex = this.a("documents", "documents", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.casesIndex = srcInfo.casesIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.addedByIndex = srcInfo.addedByIndex;
            dstInfo.teamIndex = srcInfo.teamIndex;
            dstInfo.userNameIndex = srcInfo.userNameIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.privateNoteIndex = srcInfo.privateNoteIndex;
            dstInfo.userGroupsIndex = srcInfo.userGroupsIndex;
            dstInfo.documentsIndex = srcInfo.documentsIndex;
        }
    }

    public static NotesModel createDetachedCopy(NotesModel realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        // A negative maxDepth, or a null object, returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        NotesModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NotesModel();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (NotesModel) cachedObject.b;
            } else {
                standaloneObject = (NotesModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$cases(realmObject.realmGet$cases());
        standaloneObject.realmSet$content(realmObject.realmGet$content());
        standaloneObject.realmSet$added_by(realmObject.realmGet$added_by());
        standaloneObject.realmSet$team(realmObject.realmGet$team());
        standaloneObject.realmSet$user_name(realmObject.realmGet$user_name());
        standaloneObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        standaloneObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        standaloneObject.realmSet$privateNote(realmObject.realmGet$privateNote());

        // Deep copy of userGroups
        standaloneObject.realmSet$userGroups(new e0<String>());
        standaloneObject.realmGet$userGroups().addAll(realmObject.realmGet$userGroups());

        // Deep copy of documents
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$documents(null);
        } else {
            e0<Document> manageddocumentsList = realmObject.realmGet$documents();
            e0<Document> standalonedocumentsList = new e0<Document>();
            standaloneObject.realmSet$documents(standalonedocumentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                Document item = o3.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                standalonedocumentsList.add(item);
            }
        }

        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text without reading any column. Both lists print only
        // their sizes.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = AppHelpers.builderOf("NotesModel = proxy[", "{id:");
        AppHelpers.appendAll(builder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{cases:");
        AppHelpers.appendAll(builder, realmGet$cases() != null ? realmGet$cases() : "null", "}", ",", "{content:");
        AppHelpers.appendAll(builder, realmGet$content() != null ? realmGet$content() : "null", "}", ",", "{added_by:");
        AppHelpers.appendAll(builder, realmGet$added_by() != null ? realmGet$added_by() : "null", "}", ",", "{team:");
        AppHelpers.appendAll(builder, realmGet$team() != null ? realmGet$team() : "null", "}", ",", "{user_name:");
        AppHelpers.appendAll(builder, realmGet$user_name() != null ? realmGet$user_name() : "null", "}", ",", "{createdAt:");
        AppHelpers.appendAll(builder, realmGet$createdAt() != null ? realmGet$createdAt() : "null", "}", ",", "{updatedAt:");
        AppHelpers.appendAll(builder, realmGet$updatedAt() != null ? realmGet$updatedAt() : "null", "}", ",", "{privateNote:");
        return AppHelpers.appendAndBuild(builder.append(realmGet$privateNote()).append("}").append(",").append("{userGroups:")
                .append("RealmList<String>[").append(realmGet$userGroups().size()).append("]").append("}").append(",")
                .append("{documents:").append("RealmList<Document>[").append(realmGet$documents().size()), "]", "}",
                "]");
    }
}
