/*
 * Handles a file download result for ViewPdfActivity: it hides the progress bar, saves the
 * response body in the external cache, then shows the file based on its extension. A pdf goes to
 * the activity's PDFView; html, htm and txt are read back as text and loaded into its WebView as
 * base64 data; any other or missing extension shows the empty view. Each step reads or writes
 * fields on the activity, such as pdfFile and fileExtension. A readable saved file ends with the
 * options menu being invalidated so it can reflect the new file.
 */
package app.belvinia.papers;

import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.belvinia.belvinia.ui.util.ViewPdfActivity;

import app.common.ApiCallback;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PdfLoadCallback implements ApiCallback.ResultCallback<ResponseBody> {

    /**
     * All views and state written below belong to this activity, so onResult must run on the main
     * thread to touch them.
     */
    public final ViewPdfActivity activity;

    public PdfLoadCallback(ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String error, Response<ResponseBody> response) {
        //Cancel the progressBar
        activity.progressBar.setVisibility(View.GONE);
        // A null error means success; otherwise the error text itself is shown as a toast.
        if (error == null) {
            //Success, the file was downloaded
            ResponseBody body = response.body();
            //Create the file
            if (activity.fileExtension != null) {
                // The name is fixed, so each download overwrites the previous file with the same
                // extension, for example file.pdf.
                activity.pdfFile = new File(activity.getExternalCacheDir(), "file." + activity.fileExtension);
            } else {
                activity.pdfFile = new File(activity.getExternalCacheDir(), "file");
            }
            // Set by any exception during the copy, including a null body, whose byteStream call
            // then throws inside the try.
            boolean failed = false;
            InputStream stream = null;
            OutputStream output = null;
            try {
                //Save the file
                byte[] buffer = new byte[4096]; // 4K buffer
                stream = body.byteStream();
                output = new FileOutputStream(activity.pdfFile);

                // read and write until last byte is encountered
                while (true) {
                    // read returns up to 4096 bytes, or -1 at the end of the stream, so each chunk
                    // is written with its real length.
                    int bytesRead = stream.read(buffer);
                    if (bytesRead == -1) break;
                    output.write(buffer, 0, bytesRead);
                }
                output.flush();
            } catch (Exception e) {
                activity.crashReporter.recordException(e);
                e.printStackTrace();
                failed = true;
            } finally {
                // Closed in reverse order of opening; closeQuietly skips nulls, so the body is
                // still closed when a failure came before either stream opened.
                closeQuietly(output);
                closeQuietly(stream);
                closeQuietly(body);
            }
            if (failed) {
                Toast.makeText(activity, "Unable to fetch the file", Toast.LENGTH_SHORT).show();
            } else {
                // Confirms that the saved file is a readable regular file before choosing how to
                // show it.
                if (activity.pdfFile.isFile() && activity.pdfFile.exists() && activity.pdfFile.canRead()) {
                    final String type;
                    if (activity.fileExtension != null) {
                        // Matching is exact and case-sensitive, so an extension of "PDF" falls to
                        // the default and shows the empty view.
                        switch (activity.fileExtension) {
                            case "pdf":
                                type = "a";
                                break;
                            case "html":
                                type = "b";
                                break;
                            case "htm":
                                type = "c";
                                break;
                            case "txt":
                                type = "d";
                                break;
                            default:
                                type = "other";
                        }
                    } else {
                        type = "otherWithoutExt";
                    }

                    // The one-letter labels only link each extension to a display branch below.
                    switch (type) {
                        case "c":
                        case "d":
                        // html, htm and txt share this branch, which renders the file as text in
                        // the WebView.
                        case "b": {
                            //Now Set it to WebView
                            activity.webView.setVisibility(View.VISIBLE);

                            BufferedReader br = null;
                            try {
                                // FileReader decodes with the platform default charset, and
                                // getBytes below encodes with it again.
                                br = new BufferedReader(new FileReader(activity.pdfFile));
                                StringBuilder sb = new StringBuilder();
                                String line;
                                String ls = System.getProperty("line.separator");

                                // Each line gets the system separator after it, so the rebuilt
                                // text ends with one even if the file did not.
                                while ((line = br.readLine()) != null) {
                                    sb.append(line);
                                    sb.append(ls);
                                }

                                // fileExtension is non-null here, since these labels come only
                                // from the branch where it was non-null.
                                if (activity.fileExtension.equals("txt")) {
                                    // The text is sent as text/plain so the WebView shows it as is
                                    // instead of parsing it as markup.
                                    String base64Text = Base64.encodeToString(sb.toString().getBytes(), Base64.NO_PADDING);
                                    activity.webView.loadData(
                                            base64Text,
                                            "text/plain; charset=utf-8", "base64");
                                } else {
                                    String base64Html = Base64.encodeToString(sb.toString().getBytes(), Base64.NO_PADDING);
                                    activity.webView.loadData(base64Html, "text/html", "base64");
                                }
                                activity.webView.reload();

                            } catch (FileNotFoundException f) {
                                // FileNotFoundException is a subclass of IOException, so it is
                                // caught first; it arises if the file cannot be opened after the
                                // check above.
                                Toast.makeText(activity, "File not available offline.", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(activity, "Sorry, Order could not be displayed", Toast.LENGTH_SHORT).show();
                            } finally {
                                closeQuietly(br);
                            }
                            break;
                        }
                        case "a": {
                            //Open this pdf
                            try {
                                activity.pdfView.setVisibility(View.VISIBLE);
                                // recycle releases any document shown earlier before the new file
                                // is loaded into the same view.
                                activity.pdfView.recycle();
                                // The configurator turns on swipe, double-tap and annotation
                                // rendering, and load starts rendering the file.
                                PDFView.Configurator configurator = activity.pdfView.fromFile(activity.pdfFile);
                                configurator.enableSwipe(true);
                                configurator.enableDoubletap(true);
                                configurator.enableAnnotationRendering(true);
                                configurator.load();
                            } catch (Exception ex) {
                                // Any failure to open the file is reported as a toast rather than
                                // thrown out of onResult.
                                ex.printStackTrace();
                                Toast.makeText(activity, "Unable to open this PDF currently, Please Try again later.", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                        default: {
                            // Both "other" and "otherWithoutExt" land here: the empty view is
                            // shown and both viewers are hidden.
                            activity.emptyView.setVisibility(View.VISIBLE);
                            activity.webView.setVisibility(View.GONE);
                            activity.pdfView.setVisibility(View.GONE);
                            break;
                        }
                    }
                    // Runs after every branch once the file passed the check, so the menu is
                    // rebuilt against the new pdfFile.
                    activity.invalidateOptionsMenu();
                } else {
                    // Reached when the copy raised no exception but the result is not a readable
                    // regular file.
                    Toast.makeText(activity, "Unable to view this file", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            //Print the error as Toast
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the given resource if present and ignores IOException, so cleanup never changes the
     * outcome already decided.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
