/*
 * Declares realmGet$/realmSet$ pairs for four boxed Float properties, so a getter can return null;
 * ExpenseRPermsProxy does so for null columns.
 */
package app.db.proxy;

public interface ExpensePermsInterface {
    Float realmGet$view();
    void realmSet$view(Float view);

    Float realmGet$add();
    void realmSet$add(Float add);

    Float realmGet$approve();
    void realmSet$approve(Float approve);

    Float realmGet$markAsPaid();
    void realmSet$markAsPaid(Float markAsPaid);
}
