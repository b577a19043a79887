package app.notes;

/**
 * Mention data: getMentionName() returns the text, getMentionOffset() the start, getMentionLength() the length, and setMentionOffset() sets the start.
 */
public class MentionEntry implements com.percolate.mentions.Mentionable {
    public String id;
    public String text;
    public int start;
    public int length;

    @Override
    public String getMentionName() {
        return text;
    }

    @Override
    public int getMentionOffset() {
        return start;
    }

    @Override
    public void setMentionOffset(int start) {
        this.start = start;
    }

    @Override
    public int getMentionLength() {
        return length;
    }

    public void setLength(int len) {
        this.length = len;
    }

    @Override
    public void setMentionLength(int len) {
        setLength(len);
    }
}
