/*
 * Ties a paper id and a case id to the state of their download. The three-argument constructor
 * records which paper, case and link the download is for. fileName, downloaded and downloadTime
 * are then filled in separately through their setters. Every public accessor forwards to
 * realmGet$/realmSet$, so the same calls work on an unmanaged instance and on a Realm-managed
 * proxy.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_PaperMetaDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Local record of a paper's download: its link, file name and when it
 * was downloaded.
 */
public class PaperMetaData extends RealmObject implements com_belvinia_belvinia_data_db_PaperMetaDataRealmProxyInterface {
    public String paperId;
    public String caseId;
    public String fileName;
    public String downloadLink;
    /**
     * Stays 0 until setDownloadTime is called. The unit is whatever the caller passes, since
     * nothing here converts it.
     */
    public long downloadTime;
    /**
     * False until setDownloaded(true) is called, so it can disagree with fileName if only one of
     * them is set.
     */
    public boolean downloaded;

    /**
     * Binds a Realm proxy to its context; a plain instance stays unmanaged.
     */
    public PaperMetaData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Leaves fileName null, downloaded false and downloadTime 0, so a freshly built record reads
     * as not yet downloaded.
     */
    public PaperMetaData(String paperId, String caseId, String downloadLink) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection, so on a proxy these writes go through the bound Realm
        // context.
        realmSet$paperId(paperId);
        realmSet$caseId(caseId);
        realmSet$downloadLink(downloadLink);
    }

    public String getPaperId() {
        return realmGet$paperId();
    }

    public void setPaperId(String paperId) {
        realmSet$paperId(paperId);
    }

    public String getCaseId() {
        return realmGet$caseId();
    }

    public void setCaseId(String caseId) {
        realmSet$caseId(caseId);
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public String getDownloadLink() {
        return realmGet$downloadLink();
    }

    public void setDownloadLink(String downloadLink) {
        realmSet$downloadLink(downloadLink);
    }

    public boolean isDownloaded() {
        return realmGet$downloaded();
    }

    public void setDownloaded(boolean downloaded) {
        realmSet$downloaded(downloaded);
    }

    /**
     * Get when the file was downloaded
     */
    public long getDownloadTime() {
        return realmGet$downloadTime();
    }

    /**
     * Set when the file was downloaded
     */
    public void setDownloadTime(long downloadTime) {
        realmSet$downloadTime(downloadTime);
    }

    /**
     * Each realmGet$/realmSet$ body from here on only returns or assigns its field.
     */
    @Override
    public boolean realmGet$downloaded() {
        return downloaded;
    }

    @Override
    public String realmGet$paperId() {
        return paperId;
    }

    @Override
    public void realmSet$caseId(String caseId) {
        this.caseId = caseId;
    }

    @Override
    public void realmSet$downloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$downloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    @Override
    public String realmGet$downloadLink() {
        return downloadLink;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public String realmGet$caseId() {
        return caseId;
    }

    @Override
    public long realmGet$downloadTime() {
        return downloadTime;
    }

    @Override
    public void realmSet$downloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public void realmSet$paperId(String paperId) {
        this.paperId = paperId;
    }
}
