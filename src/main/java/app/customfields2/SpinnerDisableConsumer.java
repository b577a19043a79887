/*
 * On subscribe, adds the Disposable to the fragment's disposables and disables the spinner, if
 * present, until a later callback re-enables it.
 */
package app.customfields2;

import android.widget.Spinner;

public class SpinnerDisableConsumer implements io.reactivex.functions.Consumer {
    public final CustomFieldsFragment container;
    public final Spinner spinner;

    public SpinnerDisableConsumer(CustomFieldsFragment container, Spinner spinner) {
        this.container = container;
        this.spinner = spinner;

    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        container.disposables.add(disposable);
        if (spinner != null) {
            // A null spinner is skipped, so the Disposable is still recorded.
            spinner.setEnabled(false);
        }
    }
}
