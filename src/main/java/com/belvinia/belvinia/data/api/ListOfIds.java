/*
 * Nests a list of ids under where.id, keeping the list by reference with no copy or check.
 */
package com.belvinia.belvinia.data.api;

import java.util.List;

public class ListOfIds {

    public class WhereClass {
        public List<String> id;
        public WhereClass(List<String> i) {
            id = i;
        }
    }
    public WhereClass where;

    public ListOfIds(List<String> ids) {
        where = new WhereClass(ids);
    }
}
