/*
 * Serializable holder of a forum's full and short names, index, sort key, directory and two
 * boolean flags.
 */
package com.belvinia.belvinia.data.api;

import java.io.Serializable;

public class ModelForums implements Serializable {

    public String index, full_name, short_name, sort_key, forum_dir;
    public boolean caseIdAsString, have_displaybd;

    @Override
    public String toString() {
        // Quotes the five strings in declaration order and appends caseIdAsString unquoted, as
        // true or false.
        StringBuilder strb = new StringBuilder("ModelForums{index='");
        strb.append(index).append('\'').append(", full_name='");
        strb.append(full_name).append('\'').append(", short_name='");
        strb.append(short_name).append('\'').append(", sort_key='");
        strb.append(sort_key).append('\'').append(", forum_dir='");
        strb.append(forum_dir).append('\'').append(", caseIdAsString=");
        strb.append(caseIdAsString);
        strb.append('}');
        return strb.toString();
    }
}
