/*
 * Lets the user add a case by its CNR number, either typed in or scanned from a QR code, with two
 * cards switching between the modes. The selected card is tracked with View.setSelected and a
 * raised elevation, and each switch animates the input area's background color. Choosing the QR
 * card checks the camera permission before startScanner creates a CodeScanner, whose decoded text
 * goes to submitCnrNumber. The manual Go button is handled by GoButtonClickListener.
 * submitCnrNumber sends the lookup through the API client, with CnrLookupHandler run on subscribe
 * and CnrLookupObserver receiving the result.
 */
package com.belvinia.belvinia.ui.workspace.addcase;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.Result;
import com.belvinia.belvinia.R;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;

import app.util.AppUtils;
import app.network.ApiClient;
import app.ui.base.BaseActivity;
import app.main.core.ui.workspace.addcase.CnrLookupHandler;
import app.main.core.ui.workspace.addcase.CnrLookupObserver;
import app.main.core.ui.workspace.addcase.GoButtonClickListener;

public class AddCaseCnrActivity extends BaseActivity implements View.OnClickListener {

    public TextView identifiedText;
    public CardView manualButton;
    public CardView qrButton;
    public FrameLayout inputContainer;
    /**
     * Kept so that a running color transition can be cancelled before the next one starts.
     */
    public ValueAnimator colorAnimator;
    public TextView manualHintText;
    public TextView qrHintText;
    public Typeface typeface;
    public LinearLayout manualInputLayout;
    public EditText numberInput;
    public ProgressBar progressBar;
    public ImageView goButton;
    public CodeScannerView scannerView;
    /**
     * Created lazily on the first startScanner call and reused after that. It is null until then,
     * which onClick, onResume and onPause check for.
     */
    public CodeScanner codeScanner;

    public static void submitCnrNumber(final AddCaseCnrActivity activity, String cnrNumber) {
        // The request passes through ApiClient::applySchedulers, and the handler and the observer
        // both receive the activity.
        ApiClient.getInstance(activity).apiService.findCaseByCnr(cnrNumber).compose(ApiClient::applySchedulers).doOnSubscribe(new CnrLookupHandler(activity)).subscribe(new CnrLookupObserver(activity));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AddCaseCnrActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_case_cnr);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        typeface = Typeface.createFromAsset(getAssets(), "fonts/nunito_bold.ttf");

        manualHintText = findViewById(R.id.cnr_manual_hint_text);
        qrHintText = findViewById(R.id.qr_code_hint_text);

        manualHintText.setTypeface(typeface);
        qrHintText.setTypeface(typeface);

        manualButton = findViewById(R.id.cnr_manual_button);
        qrButton = findViewById(R.id.qr_code_button);

        // Manual entry is the starting mode: its card is selected and raised to elevation 16,
        // while the QR card sits at 4.
        manualButton.setSelected(true);
        manualButton.setElevation(16);
        qrButton.setElevation(4);
        manualButton.setOnClickListener(this);
        qrButton.setOnClickListener(this);

        inputContainer = findViewById(R.id.cnr_input_container);
        manualInputLayout = findViewById(R.id.cnr_manual_input_layout);
        numberInput = findViewById(R.id.cnr_number_input);


        progressBar = findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        goButton = findViewById(R.id.go_button);
        goButton.setOnClickListener(new GoButtonClickListener(this));


        scannerView = findViewById(R.id.qr_code_reader);
        identifiedText = findViewById(R.id.qr_code_identified);
        identifiedText.setTypeface(typeface);

    }




    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cnr_manual_button:
                // Acts only when switching modes; tapping the card that is already selected does
                // nothing.
                if (!manualButton.isSelected()) {
                    manualButton.setElevation(16);
                    qrButton.setElevation(4);
                    manualButton.setSelected(true);
                    qrButton.setSelected(false);
                    manualInputLayout.setVisibility(View.VISIBLE);
                    scannerView.setVisibility(View.GONE);
                    // Releasing the scanner frees the camera while the manual input is shown.
                    if (codeScanner != null) {
                        codeScanner.releaseResources();
                    }
                    animateTabColors(0);
                }
                break;
            case R.id.qr_code_button:
                if (!qrButton.isSelected()) {
                    qrButton.setElevation(16);
                    manualButton.setElevation(4);
                    qrButton.setSelected(true);
                    manualButton.setSelected(false);
                    manualInputLayout.setVisibility(View.GONE);
                    // Below Android M, permissions are granted at install time, so the scanner
                    // starts at once. From M on, the permission is requested at runtime with
                    // request code 0, which onRequestPermissionsResult handles.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
                        } else {
                            startScanner();
                        }
                    } else {
                        startScanner();
                    }
                }
                break;
        }

    }

    public final void animateTabColors(int targetPosition) {

        int fromColor;
        int toColor;
        // Position 0 fades from the QR color to the manual color, and any other position runs the
        // reverse. For example, animateTabColors(1) goes from the manual color to the QR color
        // over 500 ms.
        if (targetPosition == 0) {
            fromColor = androidx.core.content.ContextCompat.getColor(this, R.color.cnr_qr_code);
            toColor = androidx.core.content.ContextCompat.getColor(this, R.color.cnr_manual_entry);
        } else {
            toColor = androidx.core.content.ContextCompat.getColor(this, R.color.cnr_qr_code);
            fromColor = androidx.core.content.ContextCompat.getColor(this, R.color.cnr_manual_entry);
        }

        // Cancelling first keeps two animators from writing the background at once. The new
        // animation starts from the fixed start color, not from wherever the cancelled one
        // stopped.
        if (colorAnimator != null && colorAnimator.isRunning()) {
            colorAnimator.cancel();
        }

        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        colorAnimator.setDuration(500);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                inputContainer.setBackgroundColor((Integer) animation.getAnimatedValue());
            }

        });

        colorAnimator.start();

    }


    public final void startScanner() {
        // Built only once, so later calls reuse the same scanner and callback.
        if (codeScanner == null) {
            codeScanner = new CodeScanner(this, scannerView);
            DecodeCallback decodeCallback = new DecodeCallback() {
                @Override
                public void onDecoded(final Result result) {
                    // The lookup is started on the UI thread through runOnUiThread, whichever
                    // thread delivers the decode result.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitCnrNumber(AddCaseCnrActivity.this, result.getText());

                        }
                    });
                }
            };
            // Install the decode callback on the scanner and on its running decoder, if any
            codeScanner.setDecodeCallback(decodeCallback);
        }
        scannerView.setVisibility(View.VISIBLE);
        // Releasing first stops any preview that is already running before a new one starts. The
        // background then animates to the QR color.
        codeScanner.releaseResources();
        codeScanner.startPreview();
        animateTabColors(1);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview restarts only while the scanner view is showing, which matches the release
        // in onPause.
        if (scannerView.getVisibility() == View.VISIBLE) {
            if (codeScanner != null) {
                codeScanner.startPreview();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera while the screen is in the background.
        if (scannerView.getVisibility() == View.VISIBLE) {
            if (codeScanner != null) {
                codeScanner.releaseResources();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // The results are passed to AppUtils.allZero; in Android a granted permission is
                // reported as PackageManager.PERMISSION_GRANTED, which is 0.
                if (AppUtils.allZero(grantResults)) {
                    startScanner();
                } else {
                    // The QR card is selected at this point, so the click runs the manual branch
                    // of onClick. That restores the input field, hides the scanner view and
                    // animates back to the manual color.
                    manualButton.performClick();
                    Toast.makeText(this, "Please grant the camera permission to use QR code reader", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
