/*
 * Click listener for one check-all control. It holds that control's checkbox, its layout, an
 * Integer LiveData and a set of selected ids, and on each click passes them, with the clicked
 * view, to the activity's toggleAllCheckboxes.
 */
package app.linkresource;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

import java.util.Set;

public final class LinkResourceCheckListener implements View.OnClickListener {
    public final LinkResourceActivity activity;
    public final CheckBox          checkBox;
    public final LinearLayout      layout;
    public final androidx.lifecycle.MutableLiveData<Integer> owner;
    /**
     * The same Set reference is passed on every click.
     */
    public final Set               selectedIds;

    public LinkResourceCheckListener(LinkResourceActivity activity, CheckBox checkBox, LinearLayout layout, androidx.lifecycle.MutableLiveData<Integer> owner, Set selectedIds) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.layout = layout;
        this.owner = owner;
        this.selectedIds = selectedIds;
    }

    @Override
    public final void onClick(View v) {
        this.activity.toggleAllCheckboxes(this.checkBox, this.layout, this.owner, this.selectedIds, v);
    }
}
