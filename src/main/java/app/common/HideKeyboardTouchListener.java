/*
 * Touch listener that hides the soft keyboard from the activity's focused view on every touch
 * event. It returns false, so the touch still reaches the view's normal handling.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardTouchListener implements View.OnTouchListener {

    public final Activity activity;

    public HideKeyboardTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final Activity context = this.activity;
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (context.getCurrentFocus() != null)
            inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        return false;
    }
}
