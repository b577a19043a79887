/*
 * Realm transaction that stores one ProjectModel with copyToRealmOrUpdate, so an existing row with
 * the same primary key is overwritten rather than duplicated.
 */
package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.data.db.ProjectModel;

import io.realm.Realm;

public class ProjectInsertTransaction implements Realm.Transaction {
    public final ProjectModel project;

    public ProjectInsertTransaction(ProjectSaveCallback owner, ProjectModel project) {
        this.project = project;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(project);
    }
}
