package app.notes;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.util.AppUtils;
import g.o.a.j_2;

public class MentionsVisibilityListener implements j_2 {
    public final NewNotesActivity activity;

    public MentionsVisibilityListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the mentions list layout when visible is true and hides it otherwise.
     */
    public void a(boolean visible) {
        if (visible) {
            AppUtils.showView(activity, R.id.mentions_list_layout);
        } else {
            AppUtils.hideView(activity, R.id.mentions_list_layout);
        }
    }
}
