package app.util;

import android.content.Context;

import java.io.File;

/**
 * The shrunk name of AppUtils that some callers still use: every AppUtils member, plus the short
 * names those callers call, each running the AppUtils helper it stands for.
 */
public class h_2 extends AppUtils {

    public static String b(int n) {
        return twoDigit(n);
    }

    public static boolean P0(int[] grantResults) {
        return allZero(grantResults);
    }

    public static void x(File file) {
        deleteRecursively(file);
    }

    public static void k0(String tag, String message) {
        log(tag, message);
    }

    /** Marks the case folder as made, in the same preference the caller checks. */
    public static void R0(Context context, String caseId, boolean made) {
        saveBoolean(context, caseId, made);
    }
}
