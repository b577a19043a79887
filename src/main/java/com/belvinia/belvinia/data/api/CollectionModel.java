/*
 * Pairs an id with a name, with identity defined by the id alone.
 */
package com.belvinia.belvinia.data.api;

public class CollectionModel {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Names are ignored. A model whose id is null never equals another model.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CollectionModel) {
            String id = ((CollectionModel) obj).id;
            return id != null && id.equals(this.id);
        }
        return false;
    }

    /**
     * Hashes the id alone, with 0 for a null id, so that it agrees with equals.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
