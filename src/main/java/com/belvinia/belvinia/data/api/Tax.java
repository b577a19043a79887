/*
 * Holds one tax entry: an integer rate, a name and a display_line text, with a toString for
 * logging. Gson fills the fields from keys of the same names.
 */
package com.belvinia.belvinia.data.api;

public class Tax {

    /**
     * Boxed, so rate can be null; toString then prints rate=null rather than failing.
     */
    public Integer rate;
    public String name;
    public String display_line;

    public String getDisplay_line() {
        return display_line;
    }

    public String getName() {
        return name;
    }

    public Integer getRate() {
        return rate;
    }

    public void setDisplay_line(String display_line) {
        this.display_line = display_line;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    @Override
    public String toString() {
        // Builds the text piece by piece; for rate 5, name "VAT" and display_line "VAT 5%" it
        // gives Tax{rate=5, name='VAT', display_line='VAT 5%'}, and a null name prints as 'null'.
        return new StringBuilder()
                .append("Tax{")
                .append("rate=").append(rate)
                .append(", name='")
                .append(name)
                .append('\'').append(", display_line='")
                .append(display_line)
                .append('\'').append('}')
                .toString();
    }
}
