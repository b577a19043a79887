/*
 * Carries the price amounts of one plan as four boxed Integers, each with its own getter and
 * setter and all printed by toString.
 */
package com.belvinia.belvinia.data.api;

/**
 * @purpose A POJO Class to define access for get pricing of plan
 */
public class PlanPricing {

    /**
     * All four amounts are boxed Integers, so any of them can be null when the source leaves it
     * out. Unbox only after a null check.
     */
    public Integer annual;
    public Integer monthly;
    public Integer annual_off;
    public Integer monthlyPaidAnnually;

    public Integer getAnnual() {
        return annual;
    }

    public Integer getAnnual_off() {
        return annual_off;
    }

    public Integer getMonthly() {
        return monthly;
    }

    public Integer getMonthlyPaidAnnually() {
        return monthlyPaidAnnually;
    }

    public void setAnnual(Integer annual) {
        this.annual = annual;
    }

    public void setAnnual_off(Integer annual_off) {
        this.annual_off = annual_off;
    }

    public void setMonthly(Integer monthly) {
        this.monthly = monthly;
    }

    public void setMonthlyPaidAnnually(Integer monthlyPaidAnnually) {
        this.monthlyPaidAnnually = monthlyPaidAnnually;
    }

    @Override
    public String toString() {
        return "PlanPricing{" +
                "annual=" + annual +
                ", monthly=" + monthly +
                ", annual_off=" + annual_off +
                ", monthlyPaidAnnually=" + monthlyPaidAnnually +
                '}';
    }
}
