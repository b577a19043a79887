// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo (in-memory, no native library): a class name
// and its ordered properties, as the generated proxies declare them.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className) {
            info = new OsObjectSchemaInfo(className);
        }

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this(className);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.add(new Property(name, type, isRequired, isPrimaryKey, isIndexed || isPrimaryKey, null, -1));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            info.properties.add(new Property(name, type, isRequired, false, false, null, -1));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.properties.add(new Property(name, type, type == RealmFieldType.LIST, false, false, linkedClassName, -1));
            return this;
        }

        /**
         * Computed link (backlink) properties are not recorded here, so they never show up in
         * getProperties, unlike Realm, which keeps them in the class schema.
         */
        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }

    public final long nativePtr;
    private final String className;
    final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String className) {
        this.className = className;
        this.nativePtr = InMemoryStore.register(this, true);
    }

    /** The form the generated proxies call (the accessor of Realm's private constructor). */
    public OsObjectSchemaInfo(String className, Object unused) {
        this(className);
    }

    /**
     * computedPropertyPtrs are ignored in this stub, whereas Realm adds those backlink properties
     * to the schema along with the persisted ones.
     */
    public static void nativeAddProperties(long ptr, long[] persistedPropertyPtrs, long[] computedPropertyPtrs) {
        OsObjectSchemaInfo info = (OsObjectSchemaInfo) InMemoryStore.lookup(ptr);
        for (long p : persistedPropertyPtrs) info.properties.add(Property.fromPointer(p));
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return Collections.unmodifiableList(properties);
    }

    public Property getProperty(String propertyName) {
        for (Property p : properties) if (p.getName().equals(propertyName)) return p;
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class '" + className + "'.");
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties) if (p.isPrimaryKey()) return p;
        return null;
    }
}
