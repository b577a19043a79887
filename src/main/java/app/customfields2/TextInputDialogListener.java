/*
 * Dialog button handler that passes the stored key and value, plus the text in the input at click
 * time, to the uploader's addDocumentRow.
 */
package app.customfields2;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

public class TextInputDialogListener implements DialogInterface.OnClickListener {
    public final AppCompatEditText input;
    public final CustomFieldsFragment.DocumentUploader callback;
    public final String key;
    public final String value;

    public TextInputDialogListener(CustomFieldsFragment.DocumentUploader callback, String key, String value, AppCompatEditText input) {
        this.callback = callback;
        this.key = key;
        this.value = value;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read when the button is pressed, not when the listener is built, so it holds
        // what the user typed.
        this.callback.addDocumentRow(this.key, this.value, this.input.getText().toString());
    }
}
