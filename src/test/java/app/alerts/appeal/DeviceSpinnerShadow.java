package app.alerts.appeal;

import android.widget.AbsSpinner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;

/**
 * Robolectric's spinner calls the selection listener on every setSelection; a device calls it only when
 * the selection changes. The appeal screen's listener re-applies the position it is given, which would
 * otherwise recurse here without end.
 */
@Implements(AbsSpinner.class)
public class DeviceSpinnerShadow extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner real;
    private Integer selected;

    @Implementation
    @Override
    protected void setSelection(int position) {
        if (selected != null && position == selected) {
            real.setSelection(position, false);
        } else {
            selected = position;
            super.setSelection(position);
        }
    }
}
