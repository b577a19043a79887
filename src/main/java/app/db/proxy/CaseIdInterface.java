/*
 * Declares one String property, caseId, as a realmGet$/realmSet$ accessor pair.
 */
package app.db.proxy;

public interface CaseIdInterface {
    String realmGet$caseId();
    void realmSet$caseId(String caseId);
}
