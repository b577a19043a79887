/*
 * Callback that receives a single int position whenever it changes.
 */
package app.common;

public interface OnPositionChangedListener {
    void onPositionChanged(int position);
}
