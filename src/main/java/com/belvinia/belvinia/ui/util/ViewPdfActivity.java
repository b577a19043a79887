/*
 * Fetches one document chosen by the launching intent's "what" extra, shows it, and lets the user
 * save it to Downloads or share it. onCreate picks the title, link and file extension, sets up the
 * WebView and the error label, then starts ApiClient.downloadFile. It passes itself to
 * PdfLoadCallback, PdfWebChromeClient and ViewPdfClickListener, and keeps its views and state in
 * public fields. The download, share and "Download Locally" actions all need pdfFile, which this
 * class never assigns. Saving runs checkStoragePermission, then saveToDownloads, either directly
 * or after onRequestPermissionsResult. Sharing copies pdfFile into a temp folder and offers it
 * through a FileProvider URI.
 */
package com.belvinia.belvinia.ui.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.belvinia.belvinia.R;

import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.belvinia.papers.PdfLoadCallback;
import app.belvinia.papers.PdfWebChromeClient;
import app.belvinia.papers.ViewPdfClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ViewPdfActivity extends BaseActivity {

    /**
     * Configured in onCreate for zooming and a wide viewport, and given a chrome client built
     * around this activity.
     */
    public WebView webView;
    public TextView errorLabel;
    /**
     * Looked up in onCreate but not configured anywhere in this class.
     */
    public PDFView pdfView;
    /**
     * Used only on the pre-Android 10 save path, to register the copied file.
     */
    public DownloadManager downloadManager;
    /**
     * Crashlytics singleton fetched in onCreate; no method here reports through it directly.
     */
    public FirebaseCrashlytics appConfig;
    /** The same reporter as appConfig, under the name the download callback uses. */
    public FirebaseCrashlytics crashReporter;
    /** The "Unable to open this document" label, under the name the download callback uses. */
    public TextView emptyView;
    /**
     * Local copy of the fetched document. While it is null, the download and share menu items do
     * nothing.
     */
    public File pdfFile;
    public ProgressBar progressBar;
    /**
     * Toolbar title and base of the saved or shared file name; for "what" 5 it comes from the
     * "share_name" extra and may be null.
     */
    public String documentName;
    /**
     * Passed unchanged to ApiClient.downloadFile; cases 0 and 1 build a relative path from an id
     * extra, the others take a link extra as is.
     */
    public String documentLink;
    public String fileExtension;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_orders);
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        appConfig = FirebaseCrashlytics.getInstance();
        crashReporter = appConfig;
        Toolbar toolbar = findViewById(R.id.toolbar);

        // A missing "what" extra defaults to 0, a Credit Note. A value outside 0 to 5 matches no
        // case and leaves documentName, documentLink and fileExtension null.
        int whatToView = getIntent().getIntExtra("what", 0);
        switch (whatToView) {
            case 3:
                fileExtension = "pdf";
                documentName = "Trademark Journal";
                documentLink = getIntent().getStringExtra("tm_journal_link");
                break;
            case 2:
                fileExtension = "pdf";
                documentName = "Payment Invoice";
                documentLink = getIntent().getStringExtra("invoice_link");
                break;
            case 4:
                documentName = "Application Order";
                documentLink = getIntent().getStringExtra("app_order_link");
                String app_name = getIntent().getStringExtra("app_order_name");
                // Takes everything after the last dot, so "order.scan.jpeg" gives "jpeg"; a name
                // ending in a dot gives an empty extension.
                if (app_name != null && app_name.contains(".")) {
                    fileExtension = app_name.substring(app_name.lastIndexOf('.') + 1);
                }
                break;
            case 5:
                documentName = getIntent().getStringExtra("share_name");
                documentLink = getIntent().getStringExtra("link");
                String filename = getIntent().getStringExtra("name");
                if (filename != null && filename.contains(".")) {
                    fileExtension = filename.substring(filename.lastIndexOf('.') + 1);
                }
                break;
            case 0:
                fileExtension = "pdf";
                documentName = "Credit Note";
                documentLink = "view/invoice2/" + getIntent().getStringExtra("credit_note_id");
                break;
            case 1:
                fileExtension = "pdf";
                documentName = "Invoice";
                documentLink = "view/invoice2/" + getIntent().getStringExtra("invoice_id");
                break;
        }

        toolbar.setTitle(documentName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Hide the buttons layout for this activity
        LinearLayout buttonsLayout = findViewById(R.id.buttons_layout);
        buttonsLayout.setVisibility(View.GONE);

        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.progressBar);

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // The initial scale is a percentage, so 1 starts a wide page at the furthest zoom-out the
        // WebView allows, and pinch zoom lets the user enlarge it.
        webSettings.setUseWideViewPort(true);
        webView.setInitialScale(1);

        webView.setWebChromeClient(new PdfWebChromeClient(this));

        errorLabel = findViewById(R.id.tm_document_no_key);
        Typeface nunito = Typeface.createFromAsset(this.getAssets(), "fonts/nunito_bold.ttf");
        errorLabel.setTypeface(nunito);

        SpannableString spannableString = new SpannableString("Unable to open this document\nDownload Locally");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));
        // The offsets cover exactly "Download Locally". "Unable to open this document" is 28
        // characters and the newline sits at index 28, so the 16-character link text spans 29 to
        // 45.
        spannableString.setSpan(foregroundColorSpan, 29, 45, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        errorLabel.setText(spannableString);

        // Tap handling for the label is done by ViewPdfClickListener, which is given this
        // activity.
        errorLabel.setOnClickListener(new ViewPdfClickListener(this));
        emptyView = errorLabel;
        // Shown before the request starts; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);

        // Starts the fetch of the chosen link; the outcome goes to a PdfLoadCallback built around
        // this activity.
        ApiClient.getInstance(this).downloadFile(documentLink, new PdfLoadCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_view_orders, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes this screen rather than navigating to a parent activity.
                finish();
                break;
            case R.id.download_order:
                // Both actions need the fetched file, so a tap before it exists is ignored.
                if (pdfFile != null) {
                    checkStoragePermission();
                }
                break;
            case R.id.share_order:
                if (pdfFile != null) {
                    File postDir = new File(getExternalFilesDir(null), "Docvault");
                    if (!postDir.exists())
                        postDir.mkdir();
                    // The hidden ".temp" folder under the app's external "Docvault" folder is
                    // emptied and recreated on every share, so it holds only the latest shared
                    // copy.
                    File tempDir = new File(postDir, ".temp");
                    if (tempDir.exists()) {
                        deleteRecursively(tempDir);
                    }
                    if (!tempDir.exists()) {
                        tempDir.mkdirs();
                    }

                    File tempFile;
                    try {
                        if (fileExtension != null) {
                            // The copy gets a readable name such as "Invoice.pdf" for the
                            // receiving app. childFile throws if the name resolves outside
                            // tempDir, and the share is then dropped.
                            tempFile = childFile(tempDir, documentName + "." + fileExtension);
                        } else {
                            tempFile = childFile(tempDir, documentName);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }
                    // make a temporary copy of the existing pdfFile
                    try (InputStream in = new FileInputStream(pdfFile);
                         OutputStream out = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }

                    Intent shareFileIntent = new Intent(Intent.ACTION_SEND);
                    // getUriForFile throws IllegalArgumentException unless this authority matches
                    // a FileProvider declared for the app and tempFile lies in a folder that
                    // provider exposes.
                    Uri contentUri = FileProvider.getUriForFile(this, "com.belvinia.belvinia.fileprovider", tempFile);
                    shareFileIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // The read grant is set on both the send intent and the chooser, so whichever
                    // app is picked can open the content URI.
                    shareFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (fileExtension != null) {
                        // For an extension MimeTypeMap does not know, getMimeTypeFromExtension
                        // returns null and the intent goes out with no type.
                        shareFileIntent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension));
                    } else {
                        shareFileIntent.setType("*/*");
                    }

                    Intent chooser = Intent.createChooser(shareFileIntent, "Share file using");
                    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(chooser);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void checkStoragePermission() {
        // Below Android 6 the write permission is granted at install, so saving goes ahead at
        // once. Request code 100 is the value onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 100);
            } else {
                saveToDownloads();
            }
        } else {
            saveToDownloads();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // PackageManager.PERMISSION_GRANTED is 0, so an all-zero result array means every
                // requested permission was granted.
                if (AppUtils.allZero(grantResults)) {
                    saveToDownloads();
                } else {
                    Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private File childFile(File dir, String name) throws IOException {
        File file = new File(dir, name);
        // Rejects any name whose canonical path is not strictly inside dir. "../x.pdf" resolves to
        // dir's parent and throws. Appending the separator means "../.tempX" under ".temp" is not
        // taken as inside it, and a name resolving to dir itself is rejected too.
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    public final void deleteRecursively(File fileOrDirectory) {
        if (!fileOrDirectory.exists())
            return;

        if (fileOrDirectory.isDirectory()) {
            // Children are deleted before their directory, because File.delete fails on a
            // directory that still has entries.
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }

    public final void saveToDownloads() {
        String mimeType = null;
        // For documentName "Invoice" and extension "pdf" this gives "Invoice.pdf" and
        // "application/pdf". With no extension the name stays bare and mimeType stays null.
        String displayName = documentName;
        if (fileExtension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
            displayName = documentName + "." + fileExtension;
        }
        // Android 10 and later write through MediaStore into the shared Downloads collection
        // without a file path; older versions write the file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InputStream inputStream = null;
            OutputStream outputStream = null;

            byte[] buf = new byte[1024];
            ContentValues details = new ContentValues();
            details.put(MediaStore.Downloads.DISPLAY_NAME, displayName);
            if (mimeType != null) {
                details.put(MediaStore.Downloads.MIME_TYPE, mimeType);
            }
            details.put(MediaStore.Downloads.SIZE, pdfFile.length());
            // IS_PENDING 1 keeps the new entry hidden from other apps while bytes are written; it
            // is cleared to 0 only after the copy finishes.
            details.put(MediaStore.Downloads.IS_PENDING, 1);

            details.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

            ContentResolver resolver = getContentResolver();
            // Creates the Downloads entry and returns the URI that the copy below writes into.
            Uri fileUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, details);
            try {
                inputStream = new FileInputStream(pdfFile);
                outputStream = resolver.openOutputStream(fileUri, "w");
                int read;
                while ((read = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, read);
                }
                details.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(fileUri, details, null, null);
                Toast.makeText(this, "File saved to your downloads directory", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                // On a failed copy the half-written entry is removed, so no pending item is left
                // behind in Downloads.
                resolver.delete(fileUri, null, null);
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The legacy path writes straight into the public Downloads folder, which needs
            // WRITE_EXTERNAL_STORAGE from checkStoragePermission.
            File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!downloadFolder.exists()) {
                downloadFolder.mkdirs();
            }

            File downloadedFile;
            try {
                if (fileExtension != null) {
                    // Names come from childFile as in sharing; FileOutputStream truncates any
                    // existing file with the same name.
                    downloadedFile = childFile(downloadFolder, documentName + "." + fileExtension);
                } else {
                    downloadedFile = childFile(downloadFolder, documentName);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            FileOutputStream fileOutputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            FileInputStream fileInputStream = null;
            BufferedInputStream bufferedInputStream = null;

            byte[] data = new byte[1024];
            int count;
            try {
                fileOutputStream = new FileOutputStream(downloadedFile);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

                fileInputStream = new FileInputStream(pdfFile);
                bufferedInputStream = new BufferedInputStream(fileInputStream, 1024);
                while ((count = bufferedInputStream.read(data, 0, 1024)) != -1) {
                    bufferedOutputStream.write(data, 0, count);
                }
                if (mimeType != null) {
                    // Registers the finished file with DownloadManager so it shows in the system
                    // Downloads list. The two true flags let the media scanner index it and show a
                    // completion notification.
                    downloadManager.addCompletedDownload(documentName + "." + fileExtension, "Downloaded from Docvault", true, mimeType, downloadedFile.getAbsolutePath(), downloadedFile.length(), true);
                } else {
                    // Without a known type, the entry is registered under the bare documentName as
                    // generic binary data.
                    downloadManager.addCompletedDownload(documentName, "Downloaded from Docvault", true, "application/octet-stream", downloadedFile.getAbsolutePath(), downloadedFile.length(), true);
                }
                Toast.makeText(this, "File saved to your downloads directory", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing the buffered stream first flushes its remaining bytes into the file
                    // before the inner streams are closed.
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The label under a document that can't be shown offers "Download Locally": it saves the
     * fetched file to Downloads, asking for the storage permission first where needed.
     */
    public void openPdf() {
        checkStoragePermission();
    }
}
