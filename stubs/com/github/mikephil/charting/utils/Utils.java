/*
 * Stand-in for com.github.mikephil.charting.utils.Utils (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). Converts dp to pixels for the chart stand-ins; Chart calls init().
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /** Before init() the value is returned unchanged. */
    public static float convertDpToPixel(float dp) {
        return metrics == null ? dp : dp * metrics.density;
    }
}
