/*
 * Gathers an account's billing details together with the plans on offer and the tax list for each
 * state. Plain getters and setters read and write the public fields. The plan list is reached
 * through getPaymentPlans and setPaymentPlans, but the field is named plans, so key mapping by
 * field name uses plans. toString prints only the plans and the states; the contact, address and
 * key fields are left out.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.data.db.Address;

import java.util.List;

/**
 * @purpose A POJO Class to define access for get render plans
 */
public class PlansResponse {

    public String contact;
    public String name;
    public String email;
    public String gstin;
    public String firstname;
    public Address address;
    public String signup_date;
    public String valid_upto;
    public String rzpKeyId;
    /**
     * Both lists start null and stay null when the response lacks them. Callers of getPaymentPlans
     * and getStates must check before looping.
     */
    public List<PaymentPlan> plans = null;
    public List<StateTaxes> states = null;

    public Address getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGstin() {
        return gstin;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the field named plans. The accessor name differs from the field name, so code that
     * maps by accessor sees paymentPlans, while field-based mapping sees plans.
     */
    public List<PaymentPlan> getPaymentPlans() {
        return plans;
    }

    public String getRzpKeyId() {
        return rzpKeyId;
    }

    public String getSignup_date() {
        return signup_date;
    }

    public List<StateTaxes> getStates() {
        return states;
    }

    public String getValid_upto() {
        return valid_upto;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentPlans(List<PaymentPlan> plans) {
        this.plans = plans;
    }

    public void setRzpKeyId(String rzpKeyId) {
        this.rzpKeyId = rzpKeyId;
    }

    public void setSignup_date(String signup_date) {
        this.signup_date = signup_date;
    }

    public void setStates(List<StateTaxes> states) {
        this.states = states;
    }

    public void setValid_upto(String valid_upto) {
        this.valid_upto = valid_upto;
    }

    @Override
    public String toString() {
        // Only plans and states go into the string, labelled paymentPlans and states. The account
        // fields never appear.
        return "PlansResponse{" +
                "paymentPlans=" + plans +
                ", states=" + states +
                '}';
    }
}
