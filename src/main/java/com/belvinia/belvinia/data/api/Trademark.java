/*
 * Holds a full trademark record as Gson parses it. It covers application details (number, class,
 * type, word, status), proprietor and agent details, journal data, an image, and document, notice
 * and note lists. It also holds linked companies and clients, plus four lists of
 * TrademarkResourceItem entries. Several fields are renamed with @SerializedName, so Java names
 * and JSON keys differ. Dates remain strings. Only brand and brandName have setters; every other
 * value comes from parsing.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.db.Document;
import com.belvinia.belvinia.data.db.NotesModel;

import java.util.List;

public class Trademark {

    /**
     * The certificate detail arrives under the key tm_certificate_detail.
     */
    @SerializedName("tm_certificate_detail")
    public String certDetails;

    /**
     * brandName reads the key brand_name and brand reads brand; they are separate fields, and
     * neither setter copies into the other.
     */
    @SerializedName("brand_name")
    public String brandName;

    public String brand;

    public String tm_agent_address;
    public String tm_alert;

    /**
     * createdAt, date_of_application, tm_valid_upto and journal_date are kept as unparsed strings.
     */
    public String createdAt;

    public String date_of_application;

    @SerializedName("proprietor_name")
    public String proprietorName;

    public String tm_agent_name;
    public String tm_application_no;
    /**
     * A String here, while TMFilterOptions lists classes as Integer values, so comparing them
     * needs a conversion.
     */
    public String tm_class;


    /**
     * Filled from tm_goods_service_details; a search for the Java name will not find the JSON key.
     */
    @SerializedName("tm_goods_service_details")
    public String goodsServices;
    public String tm_valid_upto;

    /**
     * oppositionDocs, tm_documents and tm_notices are all TMDocument lists, told apart only by
     * their JSON key.
     */
    @SerializedName("tm_opposition_docs")
    public List<TMDocument> oppositionDocs;

    public String journal_date;
    public String journal_page_no;

    /**
     * Read from history_details as one string, not as a list of entries.
     */
    @SerializedName("history_details")
    public String history;

    public String tm_proprietor_address;
    public String tm_status;
    public String tm_type;
    public String tm_word;

    /**
     * Read from the key tm_user_date but stored as plain text under the name userDetail.
     */
    @SerializedName("tm_user_date")
    public String userDetail;

    public String id;
    public TrademarkImage tm_image;

    /**
     * A single TMDocument, unlike the document lists below.
     */
    public TMDocument journal;
    /**
     * These are db Document objects, a different type from the TMDocument entries in tm_documents.
     */
    public List<Document> documents;
    public List<NotesModel> notes;

    public List<CompanyLite> companies;
    public List<ContactLight> clients;


    /**
     * compliances, status_timeline, alert_timeline and oppositions share the TrademarkResourceItem
     * type and are told apart only by key.
     */
    public List<TrademarkResourceItem> compliances;

    public List<TrademarkResourceItem> status_timeline;

    public List<TrademarkResourceItem> alert_timeline;

    public List<TrademarkResourceItem> oppositions;

    public List<TMDocument> tm_documents;
    public List<TMDocument> tm_notices;

    public String belvinia_url;

    public String journal_no;

    /**
     * examination_report and belvinia_url are distinct fields, each with its own getter.
     */
    public String examination_report;

    public String getCertDetails() {
        return certDetails;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate_of_application() {
        return date_of_application;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public String getTm_agent_address() {
        return tm_agent_address;
    }

    public String getTm_agent_name() {
        return tm_agent_name;
    }

    public String getTm_alert() {
        return tm_alert;
    }

    public String getTm_application_no() {
        return tm_application_no;
    }

    public String getTm_class() {
        return tm_class;
    }

    public String getGoodsServices() {
        return goodsServices;
    }


    public String getTm_valid_upto() {
        return tm_valid_upto;
    }

    public String getJournal_date() {
        return journal_date;
    }


    public String getTm_type() {
        return tm_type;
    }


    public String getTm_word() {
        return tm_word;
    }


    public String getId() {
        return id;
    }

    public TrademarkImage getTm_image() {
        return tm_image;
    }

    public List<CompanyLite> getCompanies() {
        return companies;
    }


    public List<Document> getDocuments() {
        return documents;
    }

    public List<NotesModel> getNotes() {
        return notes;
    }

    public List<ContactLight> getClients() {
        return clients;
    }

    public TMDocument getJournal() {
        return journal;
    }


    public List<TrademarkResourceItem> getCompliances() {
        return compliances;
    }

    public List<TrademarkResourceItem> getAlert_timeline() {
        return alert_timeline;
    }

    public List<TrademarkResourceItem> getOppositions() {
        return oppositions;
    }

    public List<TMDocument> getTm_documents() {
        return tm_documents;
    }

    public List<TMDocument> getTm_notices() {
        return tm_notices;
    }

    public List<TMDocument> getOppositionDocs() {
        return oppositionDocs;
    }

    public String getHistory() {
        return history;
    }

    public String getTm_proprietor_address() {
        return tm_proprietor_address;
    }

    public String getTm_status() {
        return tm_status;
    }

    public String getUserDetail() {
        return userDetail;
    }

    public List<TrademarkResourceItem> getStatus_timeline() {
        return status_timeline;
    }

    public String getJournal_page_no() {
        return journal_page_no;
    }

    public String getJournal_no() {
        return journal_no;
    }

    public String getExamination_report() {
        return examination_report;
    }

    /**
     * Returns belvinia_url, not examination_report. getExamination_report returns that other
     * field.
     */
    public String getTMExamReport() {
        return belvinia_url;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Sets brandName only; brand keeps its earlier value.
     */
    public void setBrandName(String brand_name) {
        this.brandName = brand_name;
    }
}
