/*
 * Validates the new-note form and posts it as a multipart request. Text parts go into a map keyed
 * by form field name, attachments become file parts named file0, file1 and so on, and the radio
 * group adds either a private flag or a comma-joined list of groups. The call runs through
 * ApiClient's scheduler transform, with NotesHideLoadingConsumer on subscribe and AddNoteCallback
 * handling the result.
 */
package app.notes;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.util.AppUtils;
import com.percolate.mentions.Mentionable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitNoteListener implements View.OnClickListener {
    public final NewNotesActivity activity;

    public SubmitNoteListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Whitespace-only text counts as empty, though the untrimmed text is what gets sent below.
        if (activity.noteInput.getText().toString().trim().length() <= 0) {
            Toast.makeText(activity, "Note can't be empty", Toast.LENGTH_SHORT).show();
        } else if (activity.networkHelper.isConnected()) {
            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            List<MultipartBody.Part> files = new ArrayList<>();
            // Mentions are sent as a JSON array of ids, e.g. two mentions give ["a","b"]; every
            // inserted mention must be a MentionEntry or the cast fails.
            if (activity.mentions != null && activity.mentions.getInsertedMentions().size() > 0) {
                List<String> mentionIds = new ArrayList<>();
                for (Mentionable mEntry : activity.mentions.getInsertedMentions()) {
                    MentionEntry entry = (MentionEntry) mEntry;
                    mentionIds.add(entry.id);
                }
                String json = new Gson().toJson(mentionIds);
                RequestBody body = RequestBody.create(MultipartBody.FORM, json);
                requestBodyMap.put("mentions", body);
            }
            // The filter key and value held by the activity go as one more form field, the same
            // pair used when paging notes.
            requestBodyMap.put(
                    activity.paramKey,
                    RequestBody.create(MultipartBody.FORM, activity.paramValue)
            );
            // Add note content to request map
            requestBodyMap.put(
                    "content",
                    RequestBody.create(MultipartBody.FORM, activity.noteInput.getText().toString())
            );
            // With no attachments, file_names and total_files are left out and the file list stays
            // empty.
            if (activity.attachments.size() > 0) {
                HashMap<String, String> fileMap = new HashMap<>();
                // Each attachment is named by its index twice, as a key in the file_names map and
                // in its part name "file" + i; total_files carries the count, e.g. "2" for two
                // files.
                for (int i = 0; i < activity.attachments.size(); i++) {
                    // Add file name to the file names map
                    fileMap.put(AppHelpers.concatStringInt("file", i),
                            activity.attachments.get(i).getFileName());
                    // create a file part to attach to request
                    final RequestBody requestFile = RequestBody.create(
                            AppUtils.getMediaType(activity.attachments.get(i).getFileName()),
                            new File(activity.attachments.get(i).getFilePath())
                    );
                    final MultipartBody.Part file = MultipartBody.Part.createFormData(
                            "file" + i,
                            activity.attachments.get(i).getFileName(),
                            requestFile
                    );
                    files.add(file);
                }
                RequestBody fileNames = RequestBody.create(MultipartBody.FORM, new Gson().toJson(fileMap));
                requestBodyMap.put("file_names", fileNames);
                requestBodyMap.put("total_files", RequestBody.create(MultipartBody.FORM,
                        Integer.toString(activity.attachments.size())));
            }
            // With neither option checked, neither private_note nor user_groups is sent.
            if (activity.noteTypeGroup.getCheckedRadioButtonId() == R.id.private_rb) {
                requestBodyMap.put("private_note", RequestBody.create(MultipartBody.FORM, "true"));
            } else if (activity.noteTypeGroup.getCheckedRadioButtonId() == R.id.ug_rb) {
                StringBuilder items = new StringBuilder();
                int i = 0;
                for (String groupName : activity.userGroupNames) {
                    items.append(groupName);
                    // The comma goes after every name but the last, e.g. A, B and C become A,B,C.
                    if (i < activity.userGroupNames.size() - 1) items.append(',');
                    i++;
                }
                if (items.length() > 0) {
                    requestBodyMap.put(
                            "user_groups",
                            RequestBody.create(MultipartBody.FORM, items.toString())
                    );
                } else {
                    Toast.makeText(activity, "No Usergroups Selected", Toast.LENGTH_SHORT).show();
                    // Returning here sends nothing when the group option is chosen with no groups.
                    return;
                }
            }
            // Reached only once the note text, connection and group checks have passed.
            ApiClient.getInstance(activity).apiService
                    .postNote(requestBodyMap, files)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new NotesHideLoadingConsumer(activity))
                    .subscribe(new AddNoteCallback(activity));
        } else {
            Toast.makeText(activity, "Not connected to internet, Try again.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
