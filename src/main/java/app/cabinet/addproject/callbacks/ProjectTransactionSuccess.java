package app.cabinet.addproject.callbacks;

import android.app.Activity;

import app.db.proxy.z;

/**
 * RESULT_OK is set before finish() so the calling screen receives it.
 */
public class ProjectTransactionSuccess implements z.a_2.b_2 {
    public final ProjectSaveCallback owner;

    public ProjectTransactionSuccess(ProjectSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b() {
        owner.activity.setResult(Activity.RESULT_OK);
        owner.activity.finish();
    }
}
