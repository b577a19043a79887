package app.alerts.appeal;

import android.widget.AbsSpinner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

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
        if (real.getAdapter() == null || position >= real.getAdapter().getCount()) {
            // past the adapter's end (an adapter about to be swapped): a device records it and asks for a layout
            Reflector.reflector(RealSpinner.class, real).setSelection(position);
            return;
        }
        if (selected != null && position == selected) {
            // the platform's own setSelection: it only asks for a layout, as on a device
            Reflector.reflector(RealSpinner.class, real).setSelection(position);
        } else {
            selected = position;
            Reflector.reflector(RealSpinner.class, real).setSelection(position);  // the real one first: the stock shadow's is a filter run after it
            super.setSelection(position);
        }
    }

    /** A new adapter drops the old selection, as on a device: the next setSelection is a change even at the same position. */
    @Implementation
    protected void setAdapter(android.widget.SpinnerAdapter adapter) {
        selected = null;
        Reflector.reflector(RealSpinner.class, real).setAdapter(adapter);
    }

    @ForType(AbsSpinner.class)
    interface RealSpinner {
        @Direct
        void setSelection(int position);

        @Direct
        void setAdapter(android.widget.SpinnerAdapter adapter);
    }
}
