/*
 * Declares realmGet$/realmSet$ accessor pairs for three String properties: id, petitioner and
 * respondent.
 */
package app.db.proxy;

public interface PetitionInterface {
    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$petitioner();

    void realmSet$petitioner(String petitioner);

    String realmGet$respondent();

    void realmSet$respondent(String respondent);
}
