/*
 * Holds a string map and renders it through toString as a JSON-style array of key/value objects.
 */
package com.belvinia.belvinia.data.api;

import java.util.Map;

public class KeyValuePOST {

    public Map<String, String> map;

    public KeyValuePOST(Map<String, String> map){
        this.map = map;
    }

    @Override
    public String toString() {
        // For a map holding a=1 and b=2 the loop yields
        // [{"key":"a","value":"1"},{"key":"b","value":"2"}], in the map's own iteration order; an
        // empty map gives [].
        StringBuilder strb = new StringBuilder("[");
        for (String key : map.keySet()){
            strb.append("{\"key\":\"").append(key).append("\",").append("\"value\":\"");
            strb.append(map.get(key));
            strb.append("\"},");
        }
        // drop the trailing comma, but never the opening bracket
        if (!map.isEmpty()) {
            strb.deleteCharAt(strb.toString().length()-1);
        }
        return strb.append("]")
                .toString();
    }
}
