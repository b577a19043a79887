package app.cabinet.addproject.callbacks;

import com.belvinia.belvinia.data.db.ProjectModel;

import app.db.proxy.z;

/**
 * Holds the project and passes it to the z instance the transaction runs with.
 */
public class ProjectInsertTransaction implements z.a_2 {
    public final ProjectModel project;

    public ProjectInsertTransaction(ProjectSaveCallback owner, ProjectModel project) {
        this.project = project;
    }

    @Override
    public void a(z realm) {
        realm.A(project);
    }
}
