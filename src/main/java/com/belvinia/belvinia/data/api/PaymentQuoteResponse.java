/*
 * Holds a payment quotation built from JSON. The getters and setters only read and write the
 * public fields, and toString prints every field. Fields marked @SerializedName take their JSON
 * key from the annotation. The others, such as team, cart, createdAt and updatedAt, match by field
 * name. Nothing links one field to another, so any of them can be null if its key is missing.
 */
package com.belvinia.belvinia.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @purpose A POJO Class to define access for get Quotations
 */
public class PaymentQuoteResponse {

    /**
     * Nested lists of strings, left null until JSON or setLineItems fills them. Check for null
     * before iterating.
     */
    @SerializedName("line_items")
    @Expose
    public List<List<String>> lineItems = null;
    /**
     * Boxed Integer, so a missing sub_total stays null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("sub_total")
    @Expose
    public Integer subTotal;
    public String team;
    public Cart cart;
    @SerializedName("valid_upto")
    @Expose
    public String validUpto;
    public String createdAt;
    public String updatedAt;
    @SerializedName("id")
    @Expose
    public String id;

    public Cart getCart() {
        return cart;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public List<List<String>> getLineItems() {
        return lineItems;
    }

    public Integer getSubTotal() {
        return subTotal;
    }

    public String getTeam() {
        return team;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineItems(List<List<String>> lineItems) {
        this.lineItems = lineItems;
    }

    public void setSubTotal(Integer subTotal) {
        this.subTotal = subTotal;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

    @Override
    public String toString() {
        // String fields are printed in quotes. Lists and cart are printed through their own
        // toString, so a null one prints as null.
        return "PaymentQuoteResponse{" +
                "lineItems=" + lineItems +
                ", subTotal=" + subTotal +
                ", team='" + team + '\'' +
                ", cart=" + cart +
                ", validUpto='" + validUpto + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
