/*
 * Runs once a local database transaction has succeeded. It removes the list row at the captured
 * position and, when storage permission is held, also deletes the named file.
 */
package app.expenses.list;

import java.io.File;

import app.util.AppUtils;
import io.realm.Realm;

public class AttachmentDeleteCallback implements Realm.Transaction.OnSuccess
{

    public final ExpenseListFragment fragment;
    public final int position;
    public final String fileName;

    public AttachmentDeleteCallback(ExpenseListFragment fragment, int position, String fileName)
    {
        this.fragment = fragment;
        this.position = position;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess()
    {

        this.fragment.adapter.removeItem(this.position);
        if (this.fragment.hasStoragePermission) {
            // The path is the AppFiles folder under the app-specific external files directory, and
            // the delete only runs when that file exists.
            File file = new File(this.fragment.context.getExternalFilesDir(null), "AppFiles");
            File file1 = new File(file, this.fileName);

            if (file1.exists())
                AppUtils.deleteRecursively(file1);
        }
        // The refresh indicator is hidden last, after the row and the file have both been handled.
        this.fragment.hideRefresh();
    }

}
