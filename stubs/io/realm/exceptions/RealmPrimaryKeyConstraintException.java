// Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException (in-memory, no native library).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
