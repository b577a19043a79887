/*
 * Takes a downloaded plans image for PlansComparisonFragment, hides its progress bar, copies the
 * response body to plans.jpg in the app cache, then shows a bitmap in plansImage; an error string
 * or a failed copy is shown as a toast instead.
 */
package app.pricing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import app.common.ApiCallback;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PlanImageCallback implements ApiCallback.ResultCallback<ResponseBody> {
    public final PlansComparisonFragment fragment;

    public PlanImageCallback(PlansComparisonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<ResponseBody> response) {
        fragment.progressBar.setVisibility(View.GONE);
        if (error == null){
            // Save the downloaded image to the cache before decoding it
            File dest = new File(fragment.getActivity().getCacheDir(), "plans.jpg");
            boolean isError = false;
            try {
                // The body is streamed in 4096-byte chunks, so the whole image is never held in
                // memory before writing.
                byte[] buffer = new byte[4096];
                int read;
                // try-with-resources closes both streams even when a read or write throws; any
                // exception, including one from a null body, reaches the catch below.
                try (InputStream is = response.body().byteStream();
                     OutputStream os = new FileOutputStream(dest)) {
                    while ((read = is.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                    os.flush();
                }
            } catch (Exception e) {
                isError = true;
                e.printStackTrace();
            }
            if (isError){
                Toast.makeText(fragment.getActivity(), "Unable to fetch the file", Toast.LENGTH_SHORT).show();
            }
            else {
                // The bitmap is read from fragment.cacheFile rather than dest, so the image shown
                // is whatever that file holds; decodeFile returns null when it cannot decode.
                Bitmap bmp = BitmapFactory.decodeFile(fragment.cacheFile.getAbsolutePath());
                fragment.plansImage.setImageBitmap(bmp);
            }
        }
        else {
            Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
