package com.belvinia.belvinia.data.api;

/**
 * One section of a bare act as the act detail returns it: its number, heading, text and
 * footnote. selected is true when the section is already linked to the case.
 */
public class ActSection {
    public String id;
    public String section;
    public String title;
    public String contents;
    public String footnote;
    public boolean selected;

    public String getId() {
        return id;
    }

    public String getSection() {
        return section;
    }

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean isSelected() {
        return selected;
    }
}
