/*
 * Declares Realm getter and setter pairs for five Float permission values (unsubmit, approve, add,
 * show and view), each setter taking the same nullable Float.
 */
package app.db.proxy;

public interface ApprovalPermissionsProxy {

        Float realmGet$unsubmit();
        Float realmGet$approve();
        Float realmGet$add();
        Float realmGet$show();
        Float realmGet$view();

        void realmSet$unsubmit(Float value);
        void realmSet$approve(Float value);
        void realmSet$add(Float value);
        void realmSet$show(Float value);
        void realmSet$view(Float value);
}
