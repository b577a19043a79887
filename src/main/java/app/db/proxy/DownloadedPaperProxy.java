/*
 * Declares Realm getter and setter pairs for a downloaded paper record: four String fields, a long
 * download time and a boolean downloaded flag. The two primitive fields cannot hold null.
 */
package app.db.proxy;

public interface DownloadedPaperProxy {

        String realmGet$paperId();
        String realmGet$caseId();
        String realmGet$fileName();
        String realmGet$downloadLink();
        long realmGet$downloadTime();
        boolean realmGet$downloaded();

        void realmSet$paperId(String value);
        void realmSet$caseId(String value);
        void realmSet$fileName(String value);
        void realmSet$downloadLink(String value);
        void realmSet$downloadTime(long value);
        void realmSet$downloaded(boolean value);
}
