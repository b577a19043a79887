package app.activealerts.ui;

import android.view.View;
import android.widget.RadioGroup;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

/**
 * Shows the forum selection card only when "select forum" is checked, and hides it for "all
 * forums". Any other checked id leaves the card as it is.
 */
public class ForumScopeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AddActiveAlertActivity activity;

    public ForumScopeChangeListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.allForumRb:
                activity.forumsCard.setVisibility(View.GONE);
                break;
            case R.id.selectForumRb:
                activity.forumsCard.setVisibility(View.VISIBLE);
                break;
        }
    }
}
