/*
 * Stand-in for com.percolate.mentions.Mentionable (Percolate mentions, not served): a mention
 * inserted into the text, with its place in the text and its display name.
 */
package com.percolate.mentions;

public interface Mentionable {

    int getMentionOffset();

    void setMentionOffset(int offset);

    int getMentionLength();

    void setMentionLength(int length);

    String getMentionName();
}
