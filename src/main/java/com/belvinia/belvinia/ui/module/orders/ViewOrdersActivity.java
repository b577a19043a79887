/*
 * Pages through the papers of one type that belong to a case stored in Realm, showing each one as
 * a PDF or as HTML or text in a WebView. For the current paper, showCurrentPaper first looks for a
 * zip named by the paper id in the case's folder under the external cache and unpacks it. When no
 * usable copy exists, downloadAndHandlePaper fetches the file from its preview URL. The share and
 * download menu items use the same fetch; the pendingShare and pendingDownload flags, set
 * beforehand, decide whether the result is saved, shared or displayed. currentIndex and
 * currentPaper hold the shared position that the paging buttons move and every display step reads.
 */
package com.belvinia.belvinia.ui.module.orders;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Paper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;
import app.network.ApiClient;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.ui.base.BaseActivity;
import app.orders.web.FilterClickListener;
import app.orders.web.ProgressChromeClient;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import io.realm.RealmQuery;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ViewOrdersActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Papers of the requested type, kept in the order they appear on the case or its lead case;
     * filled once in onCreate.
     */
    public List<Paper> papers = new ArrayList<>();
    /**
     * Index into papers, taken from the "index" extra; the button states keep it between 0 and
     * papers.size() - 1.
     */
    public int currentIndex = 0;
    public Paper currentPaper;
    public WebView webView;
    public TextView indexText, errorText, unavailableText;
    public Button nextButton, previousButton;
    public PDFView pdfView;
    public ProgressBar progressBar;
    /**
     * Id of the opened case; it also names the cache folder that holds the offline copies.
     */
    public String caseId;
    public ConnectivityChecker connectivity;
    public FirebaseCrashlytics crashReporter;
    public DownloadManager downloadManager;
    /**
     * Set just before downloadAndHandlePaper by the menu or permission handlers. The callback
     * clears the flag it acts on, and clears both when the fetched file cannot be written. When
     * both are set, the download branch runs and pendingShare stays set.
     */
    public boolean pendingDownload, pendingShare;
    /**
     * Set by prepareTempDirs; tempDir receives shared files, and every share path calls
     * prepareTempDirs before fetching.
     */
    public File appDir, tempDir;
    /**
     * Listing of the case's cache folder; null until that folder is first found, then reused for
     * every later paper.
     */
    public File[] cachedFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_orders);

        this.crashReporter = FirebaseCrashlytics.getInstance();
        this.currentIndex = getIntent().getIntExtra("index", 0);
        this.caseId = getIntent().getStringExtra("caseId");
        String paperType = getIntent().getStringExtra("paper_type");
        String paperCaseId = getIntent().getStringExtra("paper_case_id");

        AppUtils.logMethodStarts("ViewOrders", "caseId = " + caseId);
        AppUtils.logMethodStarts("ViewOrders", "paperType = " + paperType);
        AppUtils.logMethodStarts("ViewOrders", "paperCaseId = " + paperCaseId);

        RealmQuery query = app.helpers.AppHelpers.createQuery(realm, realm, Case.class);
        // The case is matched on its exact, case-sensitive id and copied out of Realm before its
        // papers are read.
        Case caseObject = (Case) realm.copyFromRealm((io.realm.RealmModel) app.helpers.AppHelpers.queryValue(query.realm, query, "id", caseId, io.realm.Case.SENSITIVE));

        // Papers of a case other than the opened one are taken from its lead case
        if (!(caseId.contains("_case") ? "" + paperCaseId + "_case" : paperCaseId).equals(caseId)) {
            // Example: caseId "42_case" with paperCaseId "42" compares "42_case" with itself and
            // so takes the case's own papers. caseId "42" with paperCaseId "7" differs, so the
            // lead case's papers are used. Papers with a null type are skipped in both branches.
            for (Paper paper : caseObject.getLead_case().getPapers())
                if (paper.getType() != null && paper.getType().equals(paperType))
                    papers.add(paper);
        } else {
            for (Paper paper : caseObject.getPapers())
                if (paper.getType() != null && paper.getType().equals(paperType))
                    papers.add(paper);

        }
        // The "index" extra must fall inside the filtered list, or get throws
        // IndexOutOfBoundsException.
        currentPaper = papers.get(currentIndex);

        initView();
    }

    private void initView() {
        AppUtils.logMethodStarts("ViewOrderActivity", "initView");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.webView);
        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.progressBar);
        nextButton = findViewById(R.id.next_order);
        previousButton = findViewById(R.id.previous_order);
        indexText = findViewById(R.id.indexTV);
        GradientDrawable gradientDrawable = (GradientDrawable) indexText.getBackground();
        gradientDrawable.setColor(Color.parseColor("#FFFFFF"));
        errorText = findViewById(R.id.error_text);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        connectivity = new ConnectivityChecker(this);

        // showCurrentPaper, called at the end, sets both button states again from currentIndex, so
        // these checks only cover the moment before that call.
        if (papers.size() == 1) {
            previousButton.setEnabled(false);
            nextButton.setEnabled(false);
        }
        if (currentIndex == 0)
            previousButton.setEnabled(false);
        if (currentIndex == papers.size())
            nextButton.setEnabled(false);

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSaveFormData(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        webView.setInitialScale(1);

        ProgressChromeClient webViewClient = new ProgressChromeClient(this);
        webView.setWebChromeClient(webViewClient);

        unavailableText = findViewById(R.id.tm_document_no_key);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
        unavailableText.setTypeface(font);
        SpannableString spannableTitle = new SpannableString("Unable to open this document\nDownload Locally");
        // Characters 29 to 45 are "Download Locally", the text after the line break, which is
        // coloured with the accent colour; 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableTitle.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent)), 29, 45, 18);
        unavailableText.setText(spannableTitle);
        unavailableText.setOnClickListener(new FilterClickListener(this));

        showCurrentPaper();
        // Only the pre-API-29 save branch in the download callback uses this.
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
    }

    public final void showCurrentPaper() {
        // All content views are hidden first, so only the one chosen below ends up visible.
        webView.setVisibility(View.GONE);
        pdfView.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        unavailableText.setVisibility(View.GONE);
        // The counter is one-based: index 2 of 7 papers reads "3/7".
        String indexNo = currentIndex + 1 + "/" + papers.size();
        indexText.setText(indexNo);

        // With a single paper, index 0 is both first and last, so both buttons end up disabled.
        if (currentIndex == papers.size() - 1) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
        if (currentIndex == 0) {
            previousButton.setEnabled(false);
        } else {
            previousButton.setEnabled(true);
        }

        // The subtitle comes from the date's first ten characters in yyyy-MM-dd form. A null or
        // short date, or any other failure here, leaves the title as "Case Order".
        try {
            getSupportActionBar().setTitle(currentPaper.getName());
            getSupportActionBar().setSubtitle(formatDate(currentPaper.getDate().substring(0, 10)));
        } catch (Exception ignored) {
            ignored.printStackTrace();
            getSupportActionBar().setTitle("Case Order");
        }

        // The folder is listed only once. If it is missing, the paper is downloaded when online,
        // or the error text is shown when offline, and nothing further runs.
        if (cachedFiles == null) {
            if (!new File(getExternalCacheDir(), caseId).exists()) {
                if (connectivity.isConnected2()) {
                    progressBar.setVisibility(View.VISIBLE);
                    downloadAndHandlePaper();
                } else {
                    errorText.setVisibility(View.VISIBLE);
                }
                return;
            }
            cachedFiles = new File(getExternalCacheDir(), caseId).listFiles();
        }
        // This is the text after the last '.' of the key: "order.pdf" gives "pdf". A key with no
        // dot yields the whole key, which displayFile treats as unsupported.
        String extension = currentPaper.getKey().substring(currentPaper.getKey().lastIndexOf('.') + 1);

        // Offline copies are zip archives in the case's cache folder, named by paper id
        for (File file : cachedFiles) {
            if (file.getName().equals(currentPaper.getId())) {
                // Every paper is unpacked into the same file, named "file", in the case folder,
                // which is overwritten each time.
                File outputFile = new File(getExternalCacheDir() + "/" + caseId, "file");

                int size;
                byte[] buffer = new byte[1024];

                try (FileInputStream fileInputStream = new FileInputStream(file);
                     ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream, 1024))) {
                    // Each zip entry opens that one output file with append off, so after the loop
                    // it holds only the last entry.
                    while (zipInputStream.getNextEntry() != null) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile, false);
                             BufferedOutputStream bufferOutputStream = new BufferedOutputStream(fileOutputStream, 1024)) {
                            while ((size = zipInputStream.read(buffer, 0, 1024)) != -1) {
                                fileOutputStream.write(buffer, 0, size);
                            }

                            zipInputStream.closeEntry();
                            bufferOutputStream.flush();
                            bufferOutputStream.close();
                        }
                    }

                    zipInputStream.close();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    crashReporter.recordException(ignored);
                    break;
                }

                // The extension comes from the paper's key, not from the unpacked file's name.
                displayFile(outputFile, extension);
                return;
            }
        }
        // The case folder exists but holds no usable archive for this paper, so this is handled
        // the same way as a missing folder.
        if (connectivity.isConnected2()) {
            progressBar.setVisibility(View.VISIBLE);
            downloadAndHandlePaper();
        } else {
            errorText.setVisibility(View.VISIBLE);
        }
    }

    // Turns yyyy-MM-dd into dd-MM-yyyy
    public final String formatDate(String date) {
        // The input needs at least three '-'-separated parts, or ArrayIndexOutOfBoundsException is
        // thrown; parts beyond the third are ignored.
        String[] parts = date.split("-");
        return parts[2] + "-" + parts[1] + "-" + parts[0];
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the next button counts as previous; the button states set in
        // showCurrentPaper keep the index in range.
        if (v.getId() == R.id.next_order) {
            currentIndex++;
            currentPaper = papers.get(currentIndex);
        } else {
            currentIndex--;
            currentPaper = papers.get(currentIndex);
        }
        showCurrentPaper();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view_orders, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.share_order:
                // Share needs a connection. On API 23 and above, WRITE_EXTERNAL_STORAGE is
                // requested first with code 101 and the answer arrives in
                // onRequestPermissionsResult; older versions grant it at install time and go
                // straight on.
                if (connectivity.isConnected2()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            androidx.core.app.ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    101);
                        } else {
                            prepareTempDirs();
                            pendingShare = true;
                            downloadAndHandlePaper();
                        }
                    } else {
                        prepareTempDirs();
                        pendingShare = true;
                        downloadAndHandlePaper();
                    }
                } else {
                    Toast.makeText(this, "Not connected to the internet", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.download_order:
                // Same flow as sharing, with request code 100 and pendingDownload.
                if (connectivity.isConnected2()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            androidx.core.app.ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    100);
                        } else {
                            prepareTempDirs();
                            pendingDownload = true;
                            downloadAndHandlePaper();
                        }
                    } else {
                        prepareTempDirs();
                        pendingDownload = true;
                        downloadAndHandlePaper();
                    }
                } else {
                    Toast.makeText(this, "Not connected to the internet", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // PackageManager.PERMISSION_GRANTED is 0, so the results are tested for zeros
                // before continuing exactly as the menu item would with permission already held.
                if (AppUtils.allZero(grantResults)) {
                    prepareTempDirs();
                    pendingDownload = true;
                    downloadAndHandlePaper();
                } else
                    Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
                break;
            case 101:
                if (AppUtils.allZero(grantResults)) {
                    prepareTempDirs();
                    pendingShare = true;
                    downloadAndHandlePaper();
                } else
                    Toast.makeText(this, "Cannot share the file without storage permission", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Recreates an empty ".temp" folder inside the app's external "Belvinia" folder, so each share
     * starts without files from earlier shares.
     */
    public final void prepareTempDirs() {
        appDir = new File(getExternalFilesDir(null), "Belvinia");
        if (!appDir.exists())
            appDir.mkdir();
        tempDir = new File(appDir, ".temp");
        if (tempDir.exists())
            deleteRecursively(tempDir);
        if (!tempDir.exists())
            tempDir.mkdirs();
    }

    public final void deleteRecursively(File file) {
        // Children are deleted before their directory, because File.delete fails on a directory
        // that still holds files.
        if (!file.exists()) return;
        if (file.isDirectory()) {
            for (File f : file.listFiles()) deleteRecursively(f);
        }
        file.delete();
    }

    public final void downloadAndHandlePaper() {
        // Paging is blocked until the file has been fetched
        nextButton.setOnClickListener(null);
        previousButton.setOnClickListener(null);
        // Paging listeners are reattached once the request has finished.
        ApiClient.getInstance(this).downloadFile(currentPaper.getPVURL(), new ApiCallback.ResultCallback<ResponseBody>() {
            @Override
            public void onResult(String errorMsg, Response<ResponseBody> response) {
                if (errorMsg == null) {
                    String extension = null;
                    ResponseBody body = response.body();
                    File outputFile;
                    String mime = null;
                    // A key of "order.pdf" gives the cache file "file.pdf" and a MIME type from
                    // MimeTypeMap such as "application/pdf". A key with no dot gives "file" with a
                    // null extension and null MIME, and displayFile later shows that as
                    // unavailable.
                    if (currentPaper.getKey().contains(".")) {
                        extension = currentPaper.getKey().substring(currentPaper.getKey().lastIndexOf('.') + 1);
                        outputFile = new File(getExternalCacheDir(), "file." + extension);
                        mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    } else {
                        outputFile = new File(getExternalCacheDir(), "file");
                    }

                    boolean fail = false;
                    // The response body is copied to the cache file in 4 KB chunks; any exception
                    // marks the fetch as failed.
                    try (InputStream inputStream = body.byteStream();
                         OutputStream outputStream = new FileOutputStream(outputFile)) {
                        byte[] fileReader = new byte[4096];

                        int read;
                        while ((read = inputStream.read(fileReader)) != -1) {
                            outputStream.write(fileReader, 0, read);
                        }
                        outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        fail = true;
                    }
                    // On failure both flags are cleared, so a later fetch only displays its file,
                    // and paging is restored.
                    if (fail) {
                        Toast.makeText(ViewOrdersActivity.this, "Unable to fetch the file", Toast.LENGTH_SHORT).show();
                        nextButton.setOnClickListener(ViewOrdersActivity.this);
                        previousButton.setOnClickListener(ViewOrdersActivity.this);
                        progressBar.setVisibility(View.GONE);
                        pendingDownload = false;
                        pendingShare = false;
                        return;
                    } else {
                        nextButton.setOnClickListener(ViewOrdersActivity.this);
                        previousButton.setOnClickListener(ViewOrdersActivity.this);
                    }

                    // The saved name is the paper name, then its date as dd-MM-yyyy in brackets,
                    // then the extension. For example, "Order A/1" becomes "Order A_1
                    // (dd-MM-yyyy).pdf", since slashes are replaced so the name cannot be read as
                    // folders.
                    String fileName = currentPaper.getName();
                    if (currentPaper.getDate() != null)
                        fileName += " (" + formatDate(currentPaper.getDate().substring(0, 10)) + ")";

                    if (extension != null)
                        fileName += "." + extension;

                    fileName = fileName.replaceAll("/", "_");

                    // Download takes precedence when both flags are set.
                    if (pendingDownload) {
                        pendingDownload = false;
                        // From API 29 the file goes into MediaStore Downloads. IS_PENDING 1 keeps
                        // the entry hidden from other apps until the bytes are written, and
                        // setting it to 0 afterwards publishes it.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                            if (mime != null)
                                values.put(MediaStore.Downloads.MIME_TYPE, mime);
                            values.put(MediaStore.Downloads.SIZE, outputFile.length());
                            values.put(MediaStore.Downloads.IS_PENDING, 1);
                            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

                            ContentResolver resolver = getContentResolver();
                            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                            OutputStream stream = null;
                            FileInputStream inputStream = null;
                            try {
                                // The whole file is read into memory in one array sized from its
                                // length.
                                byte[] bytes = new byte[(int) outputFile.length()];
                                inputStream = new FileInputStream(outputFile);
                                inputStream.read(bytes);
                                inputStream.close();
                                stream = resolver.openOutputStream(uri, "w");
                                stream.write(bytes);
                                stream.close();
                                values.put(MediaStore.Downloads.IS_PENDING, 0);
                                resolver.update(uri, values, null, null);
                                Toast.makeText(ViewOrdersActivity.this, "File saved to your downloads directory", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(ViewOrdersActivity.this, "Unable to save the file", Toast.LENGTH_SHORT).show();
                                // If writing fails, the half-created MediaStore entry is deleted.
                                if (stream != null) {
                                    try {
                                        resolver.delete(uri, null, null);
                                        stream.close();
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                if (inputStream != null) {
                                    try {
                                        resolver.delete(uri, null, null);
                                        inputStream.close();
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Before API 29 the cache file is moved into the public Downloads
                            // folder and registered with DownloadManager as media-scannable, with
                            // a completion notification.
                            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            if (!downloadsDirectory.exists())
                                downloadsDirectory.mkdirs();
                            File newFile = new File(downloadsDirectory, fileName);
                            outputFile.renameTo(newFile);
                            downloadManager.addCompletedDownload(
                                    fileName,
                                    "Downloaded from Lexora",
                                    true,
                                    mime != null ? mime : "application/octet-stream",
                                    newFile.getAbsolutePath(),
                                    newFile.length(),
                                    true
                            );
                            Toast.makeText(ViewOrdersActivity.this, "File saved to your downloads directory", Toast.LENGTH_SHORT).show();
                        }
                    } else if (pendingShare) {
                        // The file is moved into the freshly emptied tempDir and exposed through
                        // the app's FileProvider authority. Read permission is granted on both the
                        // intent and the chooser so the receiving app can open the URI.
                        pendingShare = false;
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        File newFile = new File(tempDir, fileName);
                        outputFile.renameTo(newFile);
                        Uri uri = FileProvider.getUriForFile(ViewOrdersActivity.this, "com.belvinia.belvinia.fileprovider", newFile);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (mime != null)
                            intent.setType(mime);
                        else
                            intent.setType("*/*");
                        Intent chooser = Intent.createChooser(intent, "Share file using");
                        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(chooser);
                    } else {
                        // For plain viewing, the fetched file is shown only when it is a readable
                        // regular file.
                        progressBar.setVisibility(View.GONE);
                        if (outputFile.isFile() && outputFile.exists() && outputFile.canRead()) {
                            displayFile(outputFile, extension);
                        } else {
                            Toast.makeText(ViewOrdersActivity.this, "Unable to view this file", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A failed request restores paging, hides the progress bar and shows the error
                    // message, and leaves both flags unchanged.
                    nextButton.setOnClickListener(ViewOrdersActivity.this);
                    previousButton.setOnClickListener(ViewOrdersActivity.this);
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ViewOrdersActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Maps a supported extension to a code used by displayFile's switch, or -1 for anything else;
     * matching is case-sensitive, so "PDF" gives -1.
     */
    private int getFile(String extension) {
        switch (extension) {
            case "pdf":
                return 0;
            case "html":
                return 1;
            case "htm":
                return 2;
            case "txt":
                return 3;
        }
        return -1;
    }

    public void displayFile(File outputFile, String extension) {
        // A null extension comes from a key without a dot; it is checked first because switching
        // on a null String throws NullPointerException.
        if (extension == null) {
            unavailableText.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            pdfView.setVisibility(View.GONE);
            return;
        }
        switch (getFile(extension)) {
            case 0:
                try {
                    pdfView.setVisibility(View.VISIBLE);
                    // recycle releases the previously loaded document before the new file is
                    // loaded.
                    pdfView.recycle();
                    PDFView.Configurator breaker = pdfView.fromFile(outputFile);
                    breaker.enableSwipe(true);
                    breaker.enableDoubletap(true);
                    breaker.enableAnnotationRendering(true);
                    breaker.load();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to open this PDF currently, Please Try again later.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
            case 2:
            case 3:
                webView.setVisibility(View.VISIBLE);
                try (BufferedReader reader = new BufferedReader(new FileReader(outputFile))) {
                    StringBuilder sb = new StringBuilder();
                    String line;
                    String ls = System.getProperty("line.separator");
                    // Lines are rejoined with the platform separator, so line endings are
                    // normalised and the text ends with one extra separator.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                        sb.append(ls);
                    }
                    // Plain text and HTML are base64-encoded first, so characters such as '#' and
                    // '%' in the content are not read as URL syntax by loadData.
                    if (extension.equals("txt"))
                        webView.loadData(Base64.encodeToString(sb.toString().getBytes(), Base64.NO_PADDING), "text/plain", "base64");
                    else {
                        String encodedHtml = Base64.encodeToString(sb.toString().getBytes(), Base64.NO_PADDING);
                        webView.loadData(encodedHtml, "text/html", "base64");
                    }
                    webView.reload();
                } catch (FileNotFoundException ex) {
                    Toast.makeText(this, "File not available offline.", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(ViewOrdersActivity.this, "Sorry, Order could not be displayed", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Unsupported types show the "Download Locally" prompt in place of content.
                unavailableText.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                pdfView.setVisibility(View.GONE);
                break;
        }
    }

}
