/*
 * Shows a trademark's documents one at a time, with previous/next buttons and options to download
 * or share the current one. onCreate reads the launch extras and asks ApiClient for the trademark
 * detail, passing this activity to helper callbacks. showCurrentDocument then picks
 * documents[index] and calls downloadDocument. That method writes the file into the external cache
 * and, based on the downloadPending and sharePending flags, saves it to Downloads, shares it or
 * displays it. The navigation listeners are removed while a download runs and put back when its
 * result arrives, so index cannot move mid-download. Sharing needs prepareDirectories to have run
 * first, because the shared file is moved into tempDir.
 */
package com.belvinia.belvinia.ui.trademarks.detail;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import android.text.Spanned;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.TMDocument;
import com.belvinia.belvinia.data.api.Trademark;

import app.util.AppUtils;
import app.network.ApiClient;
import app.trademarks.adapter.DocumentsWebChromeClient;
import app.trademarks.adapter.ViewDocumentsReloadClickListener;
import app.trademarks.adapter.TrademarkDocumentsCallback;
import app.trademarks.adapter.DocumentsSubscriptionConsumer;
import app.common.ApiCallback;
import app.common.ConnectivityChecker;
import app.common.DateFormatUtils;
import app.ui.base.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ViewTrademarkDocumentsActivity extends BaseActivity implements View.OnClickListener {

  public TextView unavailableTextView;
  public WebView webView;
  public ProgressBar progressBar;
  public PDFView pdfView;
  public Button nextButton;
  public Button previousButton;
  public TextView indexTextView;
  /**
   * extension is the part of the current document's key after its last dot, or null when the key
   * has no dot; it picks both the cache file name and the viewer.
   */
  public String trademarkId, extension, documentType;
  /**
   * tempDir holds files handed to other apps by the share flow and is emptied on every
   * prepareDirectories call.
   */
  public File tempDir, appDir;
  public List<TMDocument> documents;
  public TMDocument document;
  /**
   * Zero-based position into documents; the buttons and onClick keep it within range.
   */
  public int index = 0;
  public ConnectivityChecker networkChecker;
  /**
   * Set just before downloadDocument and read in its callback, so that download saves or shares
   * the file instead of displaying it; reset once handled or on failure.
   */
  public boolean downloadPending, sharePending;
  public DownloadManager downloadManager;
  public Trademark trademark;
  /**
   * Chooses between the "trademark/" and "usertm/" detail endpoints in onCreate.
   */
  public boolean genericTrademark;

  /**
   * Gives outside classes holding only an activity reference a way to hide the progress bar.
   */
  public static void hideProgressOf(ViewTrademarkDocumentsActivity activity) {
    activity.hideProgress();
  }

  public static void launch(Context context, String id, String docType, int index, boolean isGeneric) {
    // The extra keys must match the ones onCreate reads.
    context.startActivity(new Intent(context, ViewTrademarkDocumentsActivity.class)
        .putExtra("trademark_id", id)
        .putExtra("index", index)
        .putExtra("doc_type", docType)
        .putExtra("generic_tm", isGeneric));
  }

  /**
   * Works depth-first so every child is removed before its directory, because File.delete does not
   * remove a directory that still has entries.
   */
  public final void deleteRecursively(File dir) {
    if (!dir.exists())
      return;
    if (dir.isDirectory()) {
      for (File file : dir.listFiles()) {
        deleteRecursively(file);
      }
    }
    dir.delete();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_orders);
    trademarkId = getIntent().getStringExtra("trademark_id");
    // Starting position in the list; defaults to the first document when the extra is absent.
    index = getIntent().getIntExtra("index", 0);
    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
    genericTrademark = getIntent().getBooleanExtra("generic_tm", false);
    documentType = getIntent().getStringExtra("doc_type");
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    webView = findViewById(R.id.webView);
    pdfView = findViewById(R.id.pdfView);
    progressBar = findViewById(R.id.progressBar);
    nextButton = findViewById(R.id.next_order);
    previousButton = findViewById(R.id.previous_order);
    indexTextView = findViewById(R.id.indexTV);
    // The indexTV background is cast to GradientDrawable so its fill can be set to white without
    // losing its shape.
    GradientDrawable indexBackgroundDrawable = (GradientDrawable) indexTextView.getBackground();
    indexBackgroundDrawable.setColor(Color.parseColor("#FFFFFF"));
    previousButton.setOnClickListener(this);
    nextButton.setOnClickListener(this);
    networkChecker = new ConnectivityChecker(this);
    WebSettings webSettings = webView.getSettings();
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    webSettings.setSaveFormData(false);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setUseWideViewPort(true);
    // With a wide viewport, an initial scale of 1 starts the page zoomed out as far as allowed, so
    // wide documents open fully in view.
    webView.setInitialScale(1);
    // The chrome client gets this activity so it can act on it while pages load.
    webView.setWebChromeClient(new DocumentsWebChromeClient(this));
    unavailableTextView = findViewById(R.id.tm_document_no_key);
    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");
    unavailableTextView.setTypeface(typeface);
    SpannableString spannableString = new SpannableString("Unable to open this document\nDownload Locally");
    // Colours only "Download Locally": the first line plus its newline is 29 characters (0–28), so
    // the span covers 29 up to 45, the 16 characters of the second line.
    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 29, 45,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    unavailableTextView.setText(spannableString);
    // Tapping the unavailable message is handled by a helper that is given this activity.
    unavailableTextView.setOnClickListener(new ViewDocumentsReloadClickListener(this));
    String url;
    // For example, id "42" on a non-generic trademark requests "usertm/42"; with generic_tm set it
    // requests "trademark/42".
    if (!genericTrademark)
      url = "usertm/" + trademarkId;
    else
      url = "trademark/" + trademarkId;
    // The request's subscribe and result handlers both get this activity; documents must be set
    // before showCurrentDocument runs, since that method reads it without a null check.
    ApiClient.getInstance(this).fetchTrademarkDetail(url).doOnSubscribe(new DocumentsSubscriptionConsumer(this)).subscribe(new TrademarkDocumentsCallback(this));
  }

  public final void showCurrentDocument() {
    // Disabling the buttons at each end keeps onClick from moving index out of range. For example,
    // with 3 documents and index 2, next is off, previous is on and the label reads "3/3".
    if (index == documents.size() - 1) {
      nextButton.setEnabled(false);
    }
    else
      nextButton.setEnabled(true);
    if (index == 0)
      previousButton.setEnabled(false);
    else
      previousButton.setEnabled(true);
    document = documents.get(index);
    indexTextView.setText((index + 1) + "/" + documents.size());
    // Re-runs onCreateOptionsMenu so the download and share items follow whether the new document
    // has a key.
    invalidateOptionsMenu();
    // Listeners are detached until the download callback or the no-key branch below attaches them
    // again, so a second tap cannot change index while a file is loading.
    nextButton.setOnClickListener(null);
    previousButton.setOnClickListener(null);
    getSupportActionBar().setTitle(document.getName());
    getSupportActionBar().setSubtitle(DateFormatUtils.formatLongDate(document.getDate()));
    // A document with no key cannot be fetched, so the unavailable message is shown at once and
    // navigation is restored here instead of in a callback.
    if (document.getKey() == null) {
      unavailableTextView.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
      pdfView.setVisibility(View.GONE);
      hideProgress();
      nextButton.setOnClickListener(this);
      previousButton.setOnClickListener(this);
    }
    else {
      unavailableTextView.setVisibility(View.GONE);
      webView.setVisibility(View.GONE);
      // Takes the text after the last dot, so a key such as "a/report.final.pdf" gives "pdf".
      if (document.getKey().contains("."))
        extension = document.getKey().substring(document.getKey().lastIndexOf('.') + 1);
      else
        extension = null;
      // The key only decides the extension and availability; the bytes come from the document's
      // getPVURL.
      downloadDocument();
    }
  }

  public final void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_view_orders, menu);
    // Download and share are offered only for the current document and only when it has a key;
    // before any document is shown, both stay hidden.
    if (document != null && document.getKey() != null) {
      menu.findItem(R.id.download_order).setVisible(true);
      menu.findItem(R.id.share_order).setVisible(true);
    }
    else {
      menu.findItem(R.id.download_order).setVisible(false);
      menu.findItem(R.id.share_order).setVisible(false);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // finish the activity
        finish();
        break;
      case R.id.download_order:
        // download the file
        if (networkChecker.isConnected()) {
          // From API 23 the storage permission is checked at run time; request code 100 brings the
          // answer back to the download branch of onRequestPermissionsResult.
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
              ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
            else {
              prepareDirectories();
              // The flag has to be set before downloadDocument so its callback saves the file
              // instead of displaying it.
              downloadPending = true;
              downloadDocument();
            }
          }
          else {
            prepareDirectories();
            downloadPending = true;
            downloadDocument();
          }
        }
        else
          Toast.makeText(this, "Not connected to the internet", Toast.LENGTH_SHORT).show();
        break;
      case R.id.share_order:
        // share the file
        if (networkChecker.isConnected()) {
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
              // Request code 101 routes the permission answer to the share branch of
              // onRequestPermissionsResult.
              ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            }
            else {
              // prepareDirectories must run before the share download, because the callback moves
              // the file into tempDir.
              prepareDirectories();
              sharePending = true;
              downloadDocument();
            }
          }
          else {
            prepareDirectories();
            sharePending = true;
            downloadDocument();
          }
        }
        else
          Toast.makeText(this, "Not connected to the internet", Toast.LENGTH_SHORT).show();
      default:
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 100:
        // Runs the pending action only when AppUtils.allZero accepts the grant results;
        // PERMISSION_GRANTED has the value 0.
        if (AppUtils.allZero(grantResults)) {
          prepareDirectories();
          downloadPending = true;
          downloadDocument();
        }
        else
          Toast.makeText(this, "Please grant the proper permissions", Toast.LENGTH_SHORT).show();
        break;
      case 101:
        if (AppUtils.allZero(grantResults)) {
          prepareDirectories();
          sharePending = true;
          downloadDocument();
        }
        else
          Toast.makeText(this, "Cannot share the file without storage permission", Toast.LENGTH_SHORT).show();
      default:
    }
  }

  public final void prepareDirectories() {
    // Uses the app-specific external files directory, which needs no storage permission to create.
    appDir = new File(getExternalFilesDir(null), "Lexdesk");
    if (!appDir.exists())
      appDir.mkdir();
    tempDir = new File(appDir, ".temp");
    // Clearing and recreating the staging folder drops files left by earlier shares before a new
    // one is moved in.
    if (tempDir.exists())
      deleteRecursively(tempDir);
    if (!tempDir.exists())
      tempDir.mkdirs();
  }

  public final void downloadDocument() {
    // The callback first re-attaches the navigation listeners, since showCurrentDocument removed
    // them, whatever the outcome.
    ApiClient.getInstance(this).downloadFile(document.getPVURL(), new ApiCallback.ResultCallback<ResponseBody>() {
      @Override
      public void onResult(String error, Response<ResponseBody> response) {
        nextButton.setOnClickListener(ViewTrademarkDocumentsActivity.this);
        previousButton.setOnClickListener(ViewTrademarkDocumentsActivity.this);
        if (error == null) {
          File file = null;
          boolean errorOccurred = false;
          ResponseBody body = response.body();
          String mimeType = null, name = null;
          if (extension == null) {
            // Every download overwrites the same cache file, "file" or "file.<extension>", so only
            // the latest document is kept there; name is the user-facing file name used when
            // saving or sharing.
            file = new File(getExternalCacheDir(), "file");
            name = document.getName();
          }
          else {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            file = new File(getExternalCacheDir(), "file." + extension);
            name = document.getName() + "." + extension;
          }
          int read;
          byte[] buffer = new byte[4096];
          OutputStream output = null;
          // try-with-resources closes both streams even when copying fails, and the 4096-byte
          // buffer copies the body in chunks.
          try (InputStream inputStream = body.byteStream();
               OutputStream outputStream = new FileOutputStream(file)) {
            while ((read = inputStream.read(buffer)) != -1) {
              outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
          }
          catch (Exception ex) {
            ex.printStackTrace();
            errorOccurred = true;
          }
          if (errorOccurred) {
            // Clearing both flags on failure means the next download shows the document instead of
            // retrying a save or share.
            downloadPending = false;
            sharePending = false;
            Toast.makeText(ViewTrademarkDocumentsActivity.this, "Unable to fetch the file", Toast.LENGTH_SHORT).show();
          }
          else {
            if (downloadPending) {
              downloadPending = false;
              // From API 29 the file goes through MediaStore into the shared Downloads collection
              // rather than a direct path.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                if (mimeType != null)
                  values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                values.put(MediaStore.MediaColumns.SIZE, file.length());
                // IS_PENDING=1 keeps the new entry hidden from other apps until its bytes are
                // written; the update further down sets it back to 0.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                ContentResolver resolver = getContentResolver();
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                // The whole cached file is read into memory at once, so its length must fit in an
                // int.
                byte[] bytes = new byte[(int) file.length()];
                FileInputStream fis = null;
                try {
                  fis = new FileInputStream(file);
                  fis.read(bytes);
                  fis.close();
                  output = resolver.openOutputStream(uri, "w");
                  output.write(bytes);
                  output.close();
                  values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                  resolver.update(uri, values, null, null);
                  Toast.makeText(ViewTrademarkDocumentsActivity.this, "File saved to your downloads directory", Toast.LENGTH_SHORT)
                      .show();
                }
                catch (IOException ex) {
                  ex.printStackTrace();
                  // On a write failure the half-created MediaStore row is removed so no empty
                  // entry stays in Downloads.
                  resolver.delete(uri, null, null);
                }
                finally {
                  try {
                    if (output != null)
                      output.close();
                    if (fis != null)
                      fis.close();
                  }
                  catch (IOException ex) {
                    ex.printStackTrace();
                  }
                }
              }
              else {
                File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (!downloads.exists())
                  downloads.mkdirs();
                File fe = new File(downloads, name);
                // Before API 29 the cached file is moved straight into the public Downloads folder
                // under the document's display name.
                file.renameTo(fe);
                Toast.makeText(ViewTrademarkDocumentsActivity.this, "File saved to your downloads directory", Toast.LENGTH_SHORT)
                    .show();
                // Registering the moved file with DownloadManager makes it appear as a completed
                // download, with a generic binary type when the extension has no known MIME type.
                downloadManager.addCompletedDownload(name, "Downloaded from Lexdesk", true,
                    mimeType != null ? mimeType : "application/octet-stream", fe.getAbsolutePath(),
                    fe.length(), true);
              }
            }
            else if (sharePending) {
              sharePending = false;
              Intent intent = new Intent(Intent.ACTION_SEND);
              File ff = new File(tempDir, name);
              // The file is moved under its display name into tempDir, and FileProvider turns it
              // into a content URI; the authority must match the provider the app declares.
              file.renameTo(ff);
              intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ViewTrademarkDocumentsActivity.this, "com.belvinia.belvinia.fileprovider", ff));
              // The read grant is set on both the inner intent and the chooser so the chosen app
              // can open the URI.
              intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              if (extension != null)
                intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
              else
                intent.setType("*/*");
              Intent shr = Intent.createChooser(intent, "Share file using");
              shr.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              startActivity(shr);
            }
            else {
              hideProgress();
              // The display path checks the cached file again before showing it.
              if (!(file.isFile() && file.exists() && file.canRead())) {
                Toast.makeText(ViewTrademarkDocumentsActivity.this, "Unable to view this file", Toast.LENGTH_SHORT).show();
              }
              else {
                if (extension == null) {
                  unavailableTextView.setVisibility(View.VISIBLE);
                  webView.setVisibility(View.GONE);
                  pdfView.setVisibility(View.GONE);
                  nextButton.setOnClickListener(ViewTrademarkDocumentsActivity.this);
                  previousButton.setOnClickListener(ViewTrademarkDocumentsActivity.this);
                }
                else {
                  switch (extension) {
                    case "pdf":
                      try
                      {
                        pdfView.setVisibility(View.VISIBLE);
                        // recycle releases the previously loaded PDF before the view is reused for
                        // the new file.
                        pdfView.recycle();
                        PDFView.Configurator configurator = pdfView.fromFile(file);
                        configurator.enableSwipe(true);
                        configurator.enableDoubletap(true);
                        configurator.enableAnnotationRendering(true);
                        configurator.load();
                      }
                      catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(ViewTrademarkDocumentsActivity.this, "Unable to open this PDF currently, Please Try again later.", Toast.LENGTH_SHORT).show();
                      }
                      break;
                    case "html":
                    case "txt":
                    case "htm":
                      webView.setVisibility(View.VISIBLE);
                      try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                        StringBuilder text = new StringBuilder();
                        String line;
                        // readLine strips line endings, so each line gets the system separator
                        // added back before encoding.
                        String newLine = System.getProperty("line.separator");
                        while ((line = br.readLine()) != null) {
                          text.append(line);
                          text.append(newLine);
                        }
                        if (extension.equals("txt")) {
                          // Passing the content Base64-encoded with the "base64" encoding to
                          // loadData keeps characters such as '#' and '%' from being read as URL
                          // syntax.
                          String encodedText = Base64.encodeToString(text.toString().getBytes(), Base64.NO_PADDING);
                          webView.loadData(encodedText, "text/plain", "base64");
                        }
                        else {
                          String encoded = Base64.encodeToString(text.toString().getBytes(), Base64.NO_PADDING);
                          webView.loadData(encoded, "text/html", "base64");
                        }
                        webView.reload();
                      }
                      catch (FileNotFoundException ex) {
                        Toast.makeText(ViewTrademarkDocumentsActivity.this, "File not available offline.", Toast.LENGTH_SHORT).show();
                      }
                      catch (IOException e) {
                        Toast.makeText(ViewTrademarkDocumentsActivity.this, "Sorry, Order could not be displayed", Toast.LENGTH_SHORT).show();
                      }
                      break;
                    // Extensions other than pdf, html, htm and txt cannot be shown here, so the
                    // unavailable message invites a local download.
                    default:
                      unavailableTextView.setVisibility(View.VISIBLE);
                      webView.setVisibility(View.GONE);
                      pdfView.setVisibility(View.GONE);
                      nextButton.setOnClickListener(ViewTrademarkDocumentsActivity.this);
                      previousButton.setOnClickListener(ViewTrademarkDocumentsActivity.this);
                  }
                }
              }
            }
          }
        }
        else {
          downloadPending = false;
          sharePending = false;
          // The error text from ApiClient is shown as is, and both pending flags are dropped so a
          // later download is displayed normally.
          Toast.makeText(ViewTrademarkDocumentsActivity.this, error, Toast.LENGTH_SHORT).show();
          hideProgress();
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    // Ignores taps until a non-empty document list is loaded.
    if (documents == null || documents.isEmpty())
      return;
    // Any click source other than the next button counts as previous; for example, with 3
    // documents at index 0, next moves to index 1 and shows "2/3".
    if (v.getId() == R.id.next_order) {
      index++;
      showCurrentDocument();
    }
    else {
      index--;
      showCurrentDocument();
    }
  }

}
