package app.notification.text;

import com.belvinia.belvinia.data.db.NotifPaper;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import java.util.List;

/**
 * A class for formatting notification text
 */

public class NotificationText {

    /**
     *
     * A method for joining two strings with versus in the middle.
     * Strings longer than 25 characters are cut to 24 characters followed by "..."
     *
     * @param s1, First String
     * @param s2, Second String
     * @return, a String including strings joined with versus in the middle
     */
    public String joinVersus(String s1, String s2) {
        // Only strings longer than 25 characters are shortened, so one of exactly 25 stays whole.
        // A longer one goes through appendSubstring with range 0 to 24 and a "..." suffix.
        if (s2 != null) {
            if (s2.length() > 25) {
                /*
                 * if string is bigger than 25 characters
                 * limit to 24 characters
                 */
                s2 = AppHelpers.appendSubstring(s2, 0, 24, new StringBuilder(), "...");
            }
        }
        // The two sides are shortened independently, so one long name does not affect the other.
        if (s1 != null) {
            if (s1.length() > 25) {
                /*
                 * if string is bigger than 25 characters
                 * limit to 24 characters
                 */
                s1 = AppHelpers.appendSubstring(s1, 0, 24, new StringBuilder(), "...");
            }
        }
        /*
         * if s2 is null return with s1
         */
        if (s1 != null && s2 == null) {
            // " Vs " is added only when both sides are present. A lone side comes back without any
            // separator.
            return s1;
        }
        /*
         * if s1 is null return with s2
         */
        else if (s1 == null && s2 != null) {
            return s2;
        }
        /*
         * return with an empty string
         */
        else if (s1 == null && s2 == null) {
            // Two nulls give an empty string, never null, so callers can show the result without a
            // null check.
            return "";
        }
        return AppHelpers.concatThreeStrings(s1, " Vs ", s2);
    }

    /**
     * Uses the same length rule as joinVersus, with these differences: the result goes through
     * capitalizeWords, and two null inputs give null rather than an empty string.
     */
    public String joinVersusEncoded(String s1, String s2) {
        String toReturn = null;
        String encodedString1, encodedString2;
        if (s1 != null) {
            if (s1.length() > 25) {
                /*
                 * if string is bigger than 25 characters
                 * limit to 24 characters
                 */
                encodedString1 = AppHelpers.appendSubstring(s1, 0, 24, new StringBuilder(), "...");
            } else encodedString1 = s1;
        } else encodedString1 = null;
        if (s2 != null) {
            if (s2.length() > 25) {
                /*
                 * if string is bigger than 25 characters
                 * limit to 24 characters
                 */
                encodedString2 = AppHelpers.appendSubstring(s2, 0, 24, new StringBuilder(), "...");
            } else encodedString2 = s2;
        } else encodedString2 = null;

        /*
         * if encodedString1 and encodedString2 are both not null
         * return joined with versus both capitalized
         */
        if (encodedString1 != null && encodedString2 != null) {
            // Capitalisation runs on the already joined text, so " Vs " passes through
            // capitalizeWords as well.
            toReturn = AppUtils.capitalizeWords(encodedString1 + " Vs " + encodedString2);
        }
        /*
         * if encodedString1 is null
         * return encoded string2
         */
        else if (encodedString1 == null && encodedString2 != null) {
            toReturn = AppUtils.capitalizeWords(encodedString2);
        }
        /*
         * if encodedString2 is null
         * return encoded string1
         */
        else if (encodedString1 != null && encodedString2 == null) {
            toReturn = AppUtils.capitalizeWords(encodedString1);
        }
        // Still null here when both inputs were null.
        return toReturn;
    }

    /**
     * A method for joining three strings with a / between the second and the third
     *
     * @param s1, First String
     * @param s2, Second String
     * @param s3, Third String
     * @return A single String joined with the passed in strings with a / sign in the
     * right place
     */
    public String joinWithSlash(String s1, String s2, String s3) {
        /*
         * Return with the following depending on passed in strings
         */
        if (s1 == null && s2 != null && s3 != null) {
            // The slash only ever sits between s2 and s3. When s2 is missing, the other parts are
            // joined with a space instead. For example, (null, "b", "c") gives "b/c", ("a", null,
            // "c") gives "a c", and ("a", "b", "c") gives "a b/c".
            return AppHelpers.concatThreeStrings(s2, "/", s3);
        } else if (s1 != null && s2 == null && s3 != null) {
            return AppHelpers.concatThreeStrings(s1, " ", s3);
        } else if (s1 != null && s2 != null && s3 == null) {
            return AppHelpers.concatThreeStrings(s1, " ", s2);
        } else if (s1 == null && s2 == null && s3 != null) {
            return s3;
        } else if (s1 != null && s2 == null && s3 == null) {
            return s1;
        } else if (s1 == null && s2 != null && s3 == null) {
            return s2;
        }
        /*
         * If all three string are null return empty string
         */
        else if (s1 == null && s2 == null && s3 == null) {
            return "";

        } else if (s1 == null || s2 == null || s3 == null) {
            return "";
        } else if (!s1.isEmpty() || !s2.isEmpty()) {
            /*
             * Return with all three strings joined with a / in the right place
             */
            return s1 + " " + s2 + "/" + s3;
        }
        /*
         * the first two strings are empty, return with the third
         */
        return s3;
    }

    /**
     * Builds one line from the list in list order, and an empty list gives an empty string.
     * Integer.valueOf must accept every count, and getType must not be null. As a first entry,
     * count 2 with type "order" gives "2 new orders".
     */
    public String describeNotifications(List<NotifPaper> types) {

        String index = "";
        for (int i = 0; i < types.size(); i++) {
            if (i == 0) {
                /*
                 * first entry is written without a separator,
                 * types other than history events get an "s" when the count is not one
                 */
                if (!types.get(i).getType().equals("events added to history")) {
                    if (Integer.valueOf(types.get(i).getCount()) == 1) {
                        index = types.get(i).getCount() + " new " + types.get(i).getType();
                    } else {
                        index = types.get(i).getCount() + " new " + types.get(i).getType() + "s";
                    }
                } else {
                    // History entries use their type text as is for any count, so both branches
                    // build the same string.
                    if (Integer.valueOf(types.get(i).getCount()) == 1) {
                        index = types.get(i).getCount() + " new " + types.get(i).getType();
                    } else {
                        index = types.get(i).getCount() + " new " + types.get(i).getType();
                    }
                }
            } else {

                // Later entries follow the text built so far, with ", " between them. The plural
                // rule is the same as for the first entry.
                if (!types.get(i).getType().equals("events added to history")) {

                    if (Integer.valueOf(types.get(i).getCount()) == 1) {
                        index = AppHelpers.buildPairString(index, ", ").append(types.get(i).getCount()).append(" new ").
                                append(types.get(i).getType()).
                                toString();
                    } else {
                        index = AppHelpers.buildPairString(index, ", ").append(types.get(i).getCount()).append(" new ").
                                append(types.get(i).getType()).
                                append("s").
                                toString();
                    }
                } else {
                    if (Integer.valueOf(types.get(i).getCount()) == 1) {
                        StringBuilder builder = new StringBuilder();
                        // For history entries the separator step goes through appendPairAndGet
                        // with this fresh builder. The count appended comes from the NotifPaper it
                        // returns, not directly from types.get(i).
                        index = builder.append(((NotifPaper) AppHelpers.appendPairAndGet(builder, index, ", ", types, i)).getCount()).
                                append(" new ").
                                append(types.get(i).getType()).
                                toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        index = builder.append(((NotifPaper) AppHelpers.appendPairAndGet(builder, index, ", ", types, i)).getCount()).
                                append(" new ").
                                append(types.get(i).getType()).
                                toString();
                    }
                }
            }
        }
        return index;
    }

    public String caseTitle(String s1, String s2) {
        return joinVersus(s1, s2);
    }

    public String getPapersText(List<NotifPaper> types) {
        return describeNotifications(types);
    }
}
