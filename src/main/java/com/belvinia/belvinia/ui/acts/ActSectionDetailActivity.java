/*
 * Shows one act section's text taken from the launching intent. "contents" fills the main text.
 * The footnote label and text are revealed only when a "footnotes" extra is present; otherwise
 * they keep their layout visibility.
 */
package com.belvinia.belvinia.ui.acts;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belvinia.belvinia.R;

import app.ui.base.BaseActivity;

public class ActSectionDetailActivity extends BaseActivity {
    public TextView contentsText, footLabel, footText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        contentsText = findViewById(R.id.contents_text);
        footLabel = findViewById(R.id.foot);
        footText = findViewById(R.id.foot_text);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("contents")) contentsText.setText(intent.getStringExtra("contents"));
            // The footnote views depend only on the extra being present, so even an empty
            // footnotes string shows them.
            if (intent.hasExtra("footnotes")) {
                footLabel.setVisibility(View.VISIBLE);
                footText.setText(intent.getStringExtra("footnotes"));
                footText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
