package app.notes;

/**
 * Mention data: c() returns the text, d() the start, b() the length, and a() sets the start.
 */
public class MentionEntry implements g.o.a.c {
    public String id;
    public String text;
    public int start;
    public int length;

    @Override
    public String c() {
        return text;
    }

    @Override
    public int d() {
        return start;
    }

    @Override
    public void a(int start) {
        this.start = start;
    }

    @Override
    public int b() {
        return length;
    }

    public void setLength(int len) {
        this.length = len;
    }
}
