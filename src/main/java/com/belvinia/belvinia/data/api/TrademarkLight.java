/*
 * Holds a reduced trademark view: word, image, status, class, application number, type and id. Its
 * field names match the corresponding Trademark fields and serve as the JSON keys, since none is
 * renamed. It has only getters, so its values come from parsing.
 */
package com.belvinia.belvinia.data.api;

public class TrademarkLight {

    public String tm_word;

    public TrademarkImage tm_image;
    public String tm_status;
    /**
     * The class is a String here too, as in Trademark.
     */
    public String tm_class;

    public String tm_application_no;

    public String tm_type;

    public String id;

    public String getTm_word() {
        return tm_word;
    }

    public TrademarkImage getTm_image() {
        return tm_image;
    }

    public String getTm_status() {
        return tm_status;
    }

    public String getTm_class() {
        return tm_class;
    }

    public String getTm_application_no() {
        return tm_application_no;
    }

    public String getId() {
        return id;
    }

    public String getTm_type() {
        return tm_type;
    }
}
