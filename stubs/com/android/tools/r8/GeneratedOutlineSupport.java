/*
 * Not a library: R8, the shrinker of the shipped build, moved repeated code snippets ("outlines")
 * of the app into a synthetic class com.android.tools.r8.GeneratedOutlineSupport (shrunk name
 * g.b.a.a.a_2), and the app's code calls them. This helper holds only the string and window
 * snippets that are called, each written from its call sites. The outlines that wrap Realm calls
 * (t, L0, s, w, y) are left to their callers, which are to call the Realm API directly.
 */
package com.android.tools.r8;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;

public final class GeneratedOutlineSupport {

    private GeneratedOutlineSupport() {
    }

    /** new StringBuilder(a). */
    public static StringBuilder j0(String a) {
        return new StringBuilder(a);
    }

    /** new StringBuilder(a).append(b). */
    public static StringBuilder m0(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** new StringBuilder().append(a).append(b). */
    public static StringBuilder n0(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /** new StringBuilder().append(a)...append(e). */
    public static StringBuilder o0(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** a + b. */
    public static String W(String a, String b) {
        return a + b;
    }

    /** a + b + c. */
    public static String X(String a, String b, String c) {
        return a + b + c;
    }

    /** s without its last n characters, from index start. */
    public static String P(String s, int n, int start) {
        return s.substring(start, s.length() - n);
    }

    /** sb.append(a).append(b).append(c).toString(). */
    public static String d0(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    /** Appends a and b to sb, then returns list.get(index). */
    public static Object A(StringBuilder sb, String a, String b, List list, int index) {
        sb.append(a);
        sb.append(b);
        return list.get(index);
    }

    /** Appends value and the three strings to sb. */
    public static void N0(StringBuilder sb, Object value, String a, String b, String c) {
        sb.append(value);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /** Same snippet as N0, from another call site. */
    public static void S0(StringBuilder sb, Object value, String a, String b, String c) {
        N0(sb, value, a, b, c);
    }

    /** sb.append(s), then shows sb in view. */
    public static void P0(StringBuilder sb, String s, TextView view) {
        sb.append(s);
        view.setText(sb.toString());
    }

    /** Shows a + b + c in view. */
    public static void J0(String a, String b, String c, TextView view) {
        view.setText(a + b + c);
    }

    /** Gives the dialog's window a plain background of the given colour and returns its attributes. */
    public static WindowManager.LayoutParams h(int color, Window window, Dialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return window.getAttributes();
    }
}
