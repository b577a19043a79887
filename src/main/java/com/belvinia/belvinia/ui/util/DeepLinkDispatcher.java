/*
 * Invisible activity that turns an incoming link into the case detail screen and then closes
 * itself. The handler is built in the constructor with this activity as its context. dispatch
 * throws IllegalArgumentException when the link lacks a Uri, scheme or host, and onCreate only
 * logs that exception. Because finish sits in the finally block, the activity closes whether or
 * not a screen was started.
 */
package com.belvinia.belvinia.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinkDispatcher extends Activity {
    public DeepLinkHandler handler;

    public DeepLinkDispatcher() {
        handler = new DeepLinkHandler(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            handler.dispatch(getIntent());
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        }finally {
            finish();
        }
    }

    public static class DeepLinkHandler{
        public Context context;

        public DeepLinkHandler(Context c) {
            context = c;
        }

        public void dispatch(Intent intent) {
            Uri uri = intent.getData();
            // All three missing-part cases share the same message.
            if (uri == null || uri.getScheme() == null || uri.getHost() == null) {
                throw new IllegalArgumentException("Uri cannot be null");
            }

            String scheme = uri.getScheme().toLowerCase();
            String host = uri.getHost().toLowerCase();

            Intent dispatch = null;

            if ((scheme.equals("http") || scheme.equals("https")) && host.equals("lawdesk.example")) {
                String path = uri.getPath();
                if (path != null) {

                    // Workspace -> Case Details
                    Pattern regex = Pattern.compile(".*/usercases/(..*)");
                    // The greedy prefix makes the match use the last /usercases/ segment, and
                    // (..*) needs at least one character after it. For example,
                    // /a/usercases/42/notes gives group "42/notes", while /usercases/ alone does
                    // not match.
                    Matcher matcher = regex.matcher(path);
                    if (matcher.find()) {
                        dispatch = new Intent(context, CaseDetailActivity.class);
                        // CLEAR_TOP reuses an existing case detail screen and removes the
                        // activities above it in the task.
                        dispatch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        dispatch.putExtra("usercase_id", matcher.group(1));
                    }
                }
            }

            // Links that do not match start nothing, and the dispatcher just closes.
            if (dispatch != null) {
                context.startActivity(dispatch);
            }
        }
    }
}
