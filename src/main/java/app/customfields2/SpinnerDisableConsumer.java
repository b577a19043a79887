package app.customfields2;

import android.widget.Spinner;

/**
 * Passes the disposable to the fragment's disposables and disables the spinner. A null spinner is
 * skipped.
 */
public class SpinnerDisableConsumer implements k.b.r.c {
    public final CustomFieldsFragment container;
    public final Spinner spinner;

    public SpinnerDisableConsumer(CustomFieldsFragment container, Spinner spinner) {
        this.container = container;
        this.spinner = spinner;

    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        container.disposables.b(disposable);
        if (spinner != null) {
            spinner.setEnabled(false);
        }
    }
}
