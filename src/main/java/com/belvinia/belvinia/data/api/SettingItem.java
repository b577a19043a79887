/*
 * Models one row of a settings list: a title, an id, header and light flags, and an optional
 * checked state.
 */
package com.belvinia.belvinia.data.api;

/**
 * @purpose A POJO Class for a settings list item
 */
public class SettingItem {
    public String title;
    public boolean isHeader;
    public boolean isLight;
    public int id;
    /**
     * Boxed Boolean, so null can mean the row has no checked state. The one- and two-argument
     * constructors leave it null, and the three-argument one boxes its flag.
     */
    public Boolean checked;

    public SettingItem(String title) {
        this.title=title;
    }

    public Boolean getChecked() {
        return checked;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isLight() {
        return isLight;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setLight(boolean light) {
        isLight = light;
    }

    /**
     * Leaves isHeader and isLight false. Set them through the setters after construction.
     */
    public SettingItem(String titile, int id) {
        this.title=titile;
        this.id=id;
    }

    public SettingItem(String title,int id,boolean checked){
        this.title=title;
        this.id=id;
        this.checked=checked;
    }
}
