/*
 * Holds one state's code, name and list of taxes, with plain accessors and a toString that prints
 * all three.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

/**
 * @purpose A POJO Class to define access for get state taxes
 */
public class StateTaxes {

    public String code;
    public String name;
    /**
     * Null until set, not empty. getTaxes returns the same reference, so changes made through it
     * alter this object's list.
     */
    public List<Tax> taxes = null;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    @Override
    public String toString() {
        return "StateTaxes{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", taxes=" + taxes +
                '}';
    }
}
