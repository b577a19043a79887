// Stand-in for Realm's io.realm.RealmModel (in-memory, no native library): marker of model classes.
package io.realm;

public interface RealmModel {
}
