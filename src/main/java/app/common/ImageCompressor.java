/*
 * Copies a list of files into a fresh CompressedExpense cache folder, downsampling image files and
 * re-encoding them as PNG. Files of other known types pass through unchanged, and files without an
 * extension are dropped. The constructor wipes and recreates the folder, so building a new
 * instance deletes an earlier instance's output. run does its decoding on the calling thread and
 * reports back through the main looper. Any IOException abandons the rest of the batch and reports
 * only a failure.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor implements Runnable {

    public File outputDir;
    public List<File> sourceFiles;
    public CompressCallback callback;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public List<File> compressedFiles = new ArrayList<>();

    public ImageCompressor(Context context, List<File> sourceFiles, CompressCallback callback) {
        this.sourceFiles = sourceFiles;
        this.callback = callback;
        // Falls back to internal cache storage when external storage is unavailable.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        String path = externalCacheDir.getAbsolutePath() + "/CompressedExpense";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        } else {
            // Emptying the old folder keeps leftover files from forcing numbered suffixes on new
            // outputs.
            AppUtils.deleteRecursively(file);
            file.mkdirs();
        }
        outputDir = file;
    }

    public final File compressImage(File file) throws IOException {
        String filePath = file.getPath();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        int downSampleRate = 1;
        int thresholdSize = 720;

        // The rate doubles while both scaled sides are still at least 720. For example, 3000x2000
        // goes to rate 2 (1500x1000) and then 4 (750x500), and stops once the shorter side drops
        // below 720. An image with any side under 720 keeps rate 1.
        while (options.outWidth / downSampleRate >= thresholdSize && options.outHeight / downSampleRate >= thresholdSize) {
            downSampleRate *= 2;
        }

        // Decode bitmap with inSampleSize set
        options = new BitmapFactory.Options();
        options.inSampleSize = downSampleRate;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // decodeFile returns null for content it cannot decode, and throwing here fails the whole
        // batch.
        if (bitmap == null) {
            throw new IOException("Unable to decode " + filePath);
        }

        String originalName = file.getName();
        // This is the name without its extension, for example "scan.jpg" becomes "scan". Sources
        // that differ only by extension get a numbered suffix so each keeps its own output file.
        String originalExtension = originalName.substring(0, originalName.lastIndexOf("."));
        File outputFile = new File(outputDir, AppHelpers.concatTwoStrings(originalExtension, ".png"));
        // Picks the first free name, so repeats give scan.png, scan_1.png, scan_2.png and so on.
        for (int i = 1; outputFile.exists(); i++) {
            outputFile = new File(outputDir, AppHelpers.concatTwoStrings(originalExtension + "_" + i, ".png"));
        }

        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 90 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outstr);
        FileOutputStream fos = new FileOutputStream(outputFile);
        try {
            fos.write(outstr.toByteArray());
            fos.flush();
        } finally {
            // Closing in finally releases the file handle even when the write fails.
            fos.close();
        }

        return outputFile;
    }

    @Override
    public void run() {
        try {
            for (File sourceFile : sourceFiles) {
                File compressed = sourceFile;

                String fileName = sourceFile.getName();
                // The MIME type is looked up from the text after the last dot. Types containing
                // "image" are compressed, and other known or unknown types keep the original file.
                if (fileName.contains(".")) {
                    String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                    MimeTypeMap map = MimeTypeMap.getSingleton();
                    String type = map.getMimeTypeFromExtension(extension);

                    if (type != null && type.contains("image")) {
                        compressed = compressImage(sourceFile);
                    }
                } else {
                    // Names without a dot become null and are left out of the result list.
                    compressed = null;
                }

                if (compressed != null) {
                    compressedFiles.add(compressed);
                }
            }

            // The callback runs on the main thread, so it can touch views directly.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCompressFinished(compressedFiles);
                    }
                }
            });
        } catch (IOException e) {
            // Files compressed before the failure stay in the folder, but the callback receives no
            // list.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCompressFailed();
                    }
                }
            });
        }
    }

    public interface CompressCallback {
        void onCompressFinished(List<File> files);
        void onCompressFailed();
    }
}
