/*
 * Holds what one paper card shows: title, colored text, an info line with its color, an icon and a
 * paper type, plus the empty flag. infoColor holds an R.color resource id, not a color value, so
 * it must be resolved through resources before drawing.
 */
package com.belvinia.belvinia.data.api;

import com.belvinia.belvinia.R;

public class PaperCard {

    public String title, coloredText, info, paperType;
    public int icon, infoColor;
    /** Marks a card that stands for a section with nothing linked yet. */
    public boolean empty;

    public PaperCard(String title) {
        // Default info color for a new card, kept until a setter changes it.
        infoColor = R.color.android_text;
        this.title = title;
    }

    /**
     * Sets the text and always switches infoColor to R.color.grey_text, whereas setInfo(String)
     * leaves the current color alone.
     */
    public void setInfo(String s, boolean isSystem) {
        info = s;
        infoColor = R.color.grey_text;
    }

    public String getColoredText() {
        return coloredText;
    }

    public int getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
    }

    public int getInfoColor() {
        return infoColor;
    }

    public String getPaperType() {
        return paperType;
    }

    public String getTitle() {
        return title;
    }

    public void setColoredText(String coloredText) {
        this.coloredText = coloredText;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoColor(int infoColor) {
        this.infoColor = infoColor;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists title, coloredText, info and paperType in quotes, then infoColor as its raw int
        // id.
        StringBuilder strb = new StringBuilder("PaperCard{title='");
        strb.append(title).append('\'').append(", coloredText='");
        strb.append(coloredText).append('\'').append(", info='");
        strb.append(info).append('\'').append(", paperType='");
        strb.append(paperType).append('\'').append(", infoColor=");
        strb.append(infoColor);
        strb.append('}');
        return strb.toString();
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isEmpty() {
        return empty;
    }
}
