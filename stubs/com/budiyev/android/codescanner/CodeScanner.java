/*
 * Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner, not served; a camera
 * device). startPreview() opens the back camera (android.hardware.Camera) into the
 * CodeScannerView's surface and decodes preview frames with the served zxing core on a decoder
 * thread; the first code found goes to the DecodeCallback (on that thread) and decoding stops
 * until the next startPreview(). releaseResources() stops the preview and frees the camera.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public final class CodeScanner {

    private static final String TAG = "CodeScanner";

    private final Object lock = new Object();
    private final SurfaceHolder surfaceHolder;
    private final MultiFormatReader reader = new MultiFormatReader();

    private DecodeCallback decodeCallback;
    private Camera camera;
    private HandlerThread decoderThread;
    private Handler decoder;
    private boolean surfaceReady;
    private boolean previewRequested;
    private boolean decoding;
    private boolean frameInFlight;

    /**
     * The context is unused. Unlike the library, the stub has no error callback and no format,
     * scan-mode, focus or flash settings, so failures are only logged and MultiFormatReader tries
     * its default formats.
     */
    public CodeScanner(Context context, CodeScannerView view) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        surfaceHolder = view.getPreviewView().getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                synchronized (lock) {
                    surfaceReady = true;
                    if (previewRequested) {
                        openCamera();
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                synchronized (lock) {
                    surfaceReady = false;
                    closeCamera();
                }
            }
        });
    }

    public void setDecodeCallback(DecodeCallback callback) {
        synchronized (lock) {
            decodeCallback = callback;
        }
    }

    public void startPreview() {
        synchronized (lock) {
            previewRequested = true;
            decoding = true;
            if (surfaceReady && camera == null) {
                openCamera();
            }
        }
    }

    public void releaseResources() {
        synchronized (lock) {
            previewRequested = false;
            decoding = false;
            closeCamera();
        }
    }

    private void openCamera() {
        try {
            camera = Camera.open();
            if (camera == null) {
                Log.w(TAG, "no back camera");
                return;
            }
            // No display orientation or focus mode is set, so the preview keeps the camera's
            // native orientation without auto focus. The library, by contrast, fits the preview to
            // the display and enables auto focus by default.
            camera.setPreviewDisplay(surfaceHolder);
            final Camera.Size size = camera.getParameters().getPreviewSize();
            decoderThread = new HandlerThread("cs-decoder");
            decoderThread.start();
            decoder = new Handler(decoderThread.getLooper());
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    onFrame(data, size.width, size.height);
                }
            });
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "cannot start the camera preview", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
        if (decoderThread != null) {
            decoderThread.quit();
            decoderThread = null;
            decoder = null;
        }
        frameInFlight = false;
    }

    private void onFrame(final byte[] data, final int width, final int height) {
        synchronized (lock) {
            if (!decoding || frameInFlight || decoder == null || data == null) {
                return;
            }
            frameInFlight = true;
            decoder.post(new Runnable() {
                @Override
                public void run() {
                    Result result = decode(data, width, height);
                    DecodeCallback callback = null;
                    synchronized (lock) {
                        frameInFlight = false;
                        if (result != null && decoding) {
                            decoding = false;
                            callback = decodeCallback;
                        }
                    }
                    if (callback != null) {
                        callback.onDecoded(result);
                    }
                }
            });
        }
    }

    /** Decodes one NV21 preview frame, or returns null when it holds no readable code. */
    Result decode(byte[] data, int width, int height) {
        try {
            // The whole frame is decoded, unlike the library, which decodes only the area under
            // the CodeScannerView's frame.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | RuntimeException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
