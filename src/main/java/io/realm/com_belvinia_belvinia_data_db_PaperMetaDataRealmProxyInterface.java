// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.PaperMetaData.
package io.realm;

/**
 * Get/set access to what is stored about one downloadable paper: its paper and case ids, file name
 * and download link, a downloaded flag that reads false until set, and a downloadTime held as a
 * primitive long, which cannot be null.
 */
public interface com_belvinia_belvinia_data_db_PaperMetaDataRealmProxyInterface {
    public String realmGet$paperId();
    public void realmSet$paperId(String value);
    public String realmGet$caseId();
    public void realmSet$caseId(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$downloadLink();
    public void realmSet$downloadLink(String value);
    public long realmGet$downloadTime();
    public void realmSet$downloadTime(long value);
    public boolean realmGet$downloaded();
    public void realmSet$downloaded(boolean value);
}
