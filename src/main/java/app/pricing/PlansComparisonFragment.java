/*
 * Shows a plans comparison image. When the view is created, it decodes a cached image file from
 * the app cache directory if one exists. Otherwise it checks for a connected active network. If
 * there is one, it shows the progress bar and enqueues a download of the image through the shared
 * ApiClient, with a PlanImageCallback that holds this fragment. If there is none, it shows a
 * toast.
 */
package app.pricing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinia.belvinia.R;

import app.common.ApiCallback;
import app.network.ApiClient;
import app.ui.base.BaseFragment;

import java.io.File;

public class PlansComparisonFragment extends BaseFragment {
    public ImageView plansImage;
    public ProgressBar progressBar;
    public File cacheFile;
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public PlansComparisonFragment(){

    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_prices_compare, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress_bar);
        plansImage = view.findViewById(R.id.plans_comparison);

        // getActivity can be null when the fragment is detached, which is why the connectivity
        // check below tests the context first.
        Context context = getActivity();
        cacheFile = new File(getActivity().getCacheDir(), "plans.jpg");

        // A cached file skips the network entirely, so no connectivity check or progress bar
        // happens on this path.
        if(cacheFile.exists()){
            Bitmap myBitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
            plansImage.setImageBitmap(myBitmap);
        }
        else {

            // Stays false when the context is null, there is no active network, or the lookup
            // throws, and each of these leads to the no-connection toast.
            boolean isConnected = false;
            if(context != null) {
                try {
                    ConnectivityManager connMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if ((connMan != null && connMan.getActiveNetworkInfo() != null)) {
                        isConnected = connMan.getActiveNetworkInfo().isConnected();
                    }
                } catch (Exception e) {
                    // The exception is recorded and the connection is treated as absent.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            if(isConnected) {
                progressBar.setVisibility(View.VISIBLE);
                ApiClient client = ApiClient.getInstance(getContext());
                PlanImageCallback callback = new PlanImageCallback(this);
                // The path is relative to the API client's base URL, and ApiCallback wraps the
                // callback that handles the downloaded file.
                client.rawClient.downloadFile("images/pricing/plans_mobile.png").enqueue(new ApiCallback<>(callback));
            }
            else {
                Toast.makeText(getActivity(), "No internet connection found", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
