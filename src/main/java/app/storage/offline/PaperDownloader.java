/*
 * Saves a downloaded paper body for the offline-saving service. onResult runs saveToZip on the io
 * scheduler and handles its path or error on the main thread. Unless the "islogout" preference is
 * set, a saved path is recorded through MarkPaperDownloadedTransaction and continueSaving moves
 * the service on. After logout, finishService is called instead. Both saveToZip and the
 * transaction read service.currentMeta, so it must stay on the same paper until the save finishes.
 */
package app.storage.offline;

import com.belvinia.belvinia.background.services.SaveCasesOfflineService;

import app.common.ApiCallback;
import app.util.AppUtils;

import io.realm.Realm;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PaperDownloader implements ApiCallback.ResultCallback<ResponseBody> {
    public final SaveCasesOfflineService service;

    public PaperDownloader(SaveCasesOfflineService service) {
        this.service = service;
    }

    @Override
    public void onResult(String message, Response<ResponseBody> response) {
        // With a non-null message, the method returns without saving and without calling
        // continueSaving or finishService.
        if (message == null) {
            final Callable<String> callable = () -> saveToZip(response);
            ObjectHelper.requireNonNull(callable, "callable is null");
            // File I/O runs on an io thread; the callback is moved to the main thread, where the
            // Realm instance and the service calls are used.
            final Single<String> fileSaver = new SingleFromCallable<>(callable).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // In RxJava 2 a callable that returns null becomes a NullPointerException error. An
            // oversized body, for which saveToZip returns null, therefore takes the
            // printStackTrace branch and leaves the row unmarked.
            final BiConsumer<String, Throwable> onSaved = (finalFilePath, t) -> {
                // Checked after the save, so a logout during the download ends the service instead
                // of recording the paper.
                if (!AppUtils.getBooleanPref(service, "islogout", false)) {
                    if (t == null) {
                        if (finalFilePath != null) {
                            try (final Realm realm = Realm.getDefaultInstance()) {
                                realm.executeTransaction(new MarkPaperDownloadedTransaction(this, finalFilePath));
                            }
                        }
                    } else {
                        t.printStackTrace();
                    }
                    // Called after both success and error, so one failed paper does not stop the
                    // rest of the queue.
                    SaveCasesOfflineService.continueSaving(service);

                } else {
                    SaveCasesOfflineService.finishService(service);

                }
            };
            ObjectHelper.requireNonNull(onSaved, "onCallback is null");
            fileSaver.subscribe(new BiConsumerSingleObserver<>(onSaved));
        }
    }


    // writes the body to a temporary file and zips it under the paper id; null if the body exceeds the size limit
    public String saveToZip(Response<ResponseBody> response) throws IOException {
        ResponseBody body = response.body();
        String paperId = service.currentMeta.getPaperId();
        // The raw body is staged as <cache>/<caseId>/file and then zipped into
        // <cache>/<caseId>/<paperId>. The single zip entry is therefore always named "file".
        File realFile = new File(service.getExternalCacheDir() + "/" + service.currentMeta.getCaseId(), "file");
        File zipFile = new File(service.getExternalCacheDir() + "/" + service.currentMeta.getCaseId(), paperId);

        // sizeLimit is in decimal megabytes: with a limit of 5, bodies under 5,000,000 bytes are
        // saved. OkHttp reports an unknown length as -1, which always passes this check.
        if (body.contentLength() < service.sizeLimit * 1000000) {
            byte[] fileReader = new byte[4096];

            InputStream inputStream = body.byteStream();
            OutputStream outputStream = new FileOutputStream(realFile);

            // Copies the body 4096 bytes at a time until read returns -1 at end of stream.
            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);

            }

            outputStream.flush();
            outputStream.close();
            inputStream.close();

            // A zip error is only printed; the staging file is still deleted and the zip path is
            // still returned.
            try {
                FileOutputStream dest = new FileOutputStream(zipFile);
                ZipOutputStream out = new ZipOutputStream(
                        new BufferedOutputStream(dest));
                int BUFFER = 1024;
                byte data[] = new byte[BUFFER];


                FileInputStream fi = new FileInputStream(realFile);
                InputStream origin = new BufferedInputStream(fi, BUFFER);

                ZipEntry entry = new ZipEntry(realFile.getName());
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }

                origin.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // noinspection ResultOfMethodCallIgnored
            realFile.delete();

            return zipFile.getAbsolutePath();
        } else {
            return null;
        }
    }

}
