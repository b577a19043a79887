package com.belvinia.belvinia.data.api;

/**
 * Body of POST labels and PUT labels/{id}. The color is "#RRGGBB"; description may be null, and a
 * null field is left out of the JSON.
 */
public class LabelPOST {

    public String name;
    public String description;
    public String color;

    public LabelPOST(String name, String description, String color) {
        this.name = name;
        this.description = description;
        this.color = color;
    }
}
