/*
 * Shows attached files by name and lets each row delete its file. The delete button removes the
 * entry from the list, updates the RecyclerView, then deletes the file on disk. Only when that
 * deletion succeeds does it ask NewNotesActivity to refresh its file list. The listener passed in
 * must be a NewNotesFileDeleteListener, since the click handler casts it to reach the activity.
 */
package app.notes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.FilePathModel;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.helpers.AppHelpers;

import java.io.File;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter {
    public List<FilePathModel> files;
    public FileDeleteListener listener;

    /**
     * Marker type with no methods; the delete handler reaches the activity through the
     * NewNotesFileDeleteListener implementation instead.
     */
    public interface FileDeleteListener {}

    public FileListAdapter(List<FilePathModel> files, FileDeleteListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileHolder = (FileViewHolder) holder;
        String filename = files.get(position).getFileName();
        fileHolder.fileNameView.setText(filename);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = AppHelpers.inflateView(parent, R.layout.item_file_list, parent, false);
        return new FileViewHolder(v);
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView fileNameView;
        public ImageView deleteButton;

        public FileViewHolder(View v) {
            super(v);
            fileNameView = v.findViewById(R.id.file_name);
            deleteButton = v.findViewById(R.id.delete_btn);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = FileViewHolder.this.getAdapterPosition();
                    // NO_POSITION means the row is being removed or is not yet laid out, so the
                    // click is ignored.
                    if (pos != RecyclerView.NO_POSITION) {
                        FilePathModel filePathModel = files.get(pos);
                        String filePath = filePathModel.getFilePath();
                        // The row leaves the list before the file is touched, so it disappears
                        // even if the file is missing or cannot be deleted.
                        files.remove(pos);
                        FileListAdapter.this.notifyItemRemoved(pos);
                        NewNotesFileDeleteListener deleteListener = (NewNotesFileDeleteListener) listener;
                        File file = new File(filePath);
                        // The refresh runs only when a regular file existed and delete() returned
                        // true.
                        if (file.exists() && file.isFile() && file.delete()) {
                            NewNotesActivity.refreshFileList(deleteListener.activity);
                        }
                    }
                }
            });
        }
    }
}
