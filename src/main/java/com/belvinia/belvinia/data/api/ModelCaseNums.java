/*
 * Serializable holder of a case's year, type, id and forum as strings.
 */
package com.belvinia.belvinia.data.api;

import java.io.Serializable;

public class ModelCaseNums implements Serializable {

    public String case_year;
    public String case_type;
    public String case_id;
    public String forum;

    @Override
    public String toString() {
        // Prints the four fields in quotes in declaration order, for example
        // ModelCaseNums{case_year='2020', case_type='X', case_id='5', forum='Y'}.
        StringBuilder strb = new StringBuilder("ModelCaseNums{case_year='");
        strb.append(case_year).append('\'').append(", case_type='");
        strb.append(case_type).append('\'').append(", case_id='");
        strb.append(case_id).append('\'').append(", forum='");
        strb.append(forum);
        strb.append('\'');
        strb.append('}');
        return strb.toString();
    }
}
