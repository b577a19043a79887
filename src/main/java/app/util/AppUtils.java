/*
 * Static helpers for an Android app, grouped by concern: HTTP client setup and request
 * classification, dialogs and view styling, plain and encrypted shared-preference storage,
 * Crashlytics breadcrumb logging, file and content-URI path handling, calendar-week arithmetic,
 * and thin bridges to RxJava, Kotlin coroutine, Retrofit and ASM helpers. The camera-image methods
 * share the static imageDir, imageFile, imageName and imagePath fields, so createImageUri (or
 * getOutputMediaFileUri) must run before saveImageToGallery (or processCapturedImage). The
 * calendar methods read CalendarConfig's static mode, weekStart, displayedDate and today, and
 * getWeekStartOffset feeds isSameWeek and weeksSince. All plain preference helpers use one private
 * preference file and write with apply, while the encrypted store is rebuilt per call and written
 * with commit. The members at the end are alternate names that forward to the earlier helpers.
 */
package app.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import app.common.CallEventType;
import app.common.ChunkedList;
import app.common.DateFormatUtils;
import app.common.HideKeyboardTouchListener;
import app.common.ReceiptPdfClickListener;

import app.db.migration.TimeLogNotesList;

import app.interceptor.ErrorInterceptor;

import app.network.AuthHeaderInterceptor;

import app.notification.text.NotificationText;

import app.belvinia.papers.DismissClickListener;
import app.belvinia.papers.LogoutClickListener;
import app.belvinia.papers.PaymentPlansClickListener;

import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;

import org.objectweb.asm.Label;
import org.objectweb.asm.Type;

import com.google.gson.Gson;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.Notification;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ExpenseReceipt;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.data.db.TimeSheetNote;
import com.belvinia.belvinia.data.db.Usercase;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class AppUtils {
    public static OkHttpClient httpClient;
    public static OkHttpClient secureHttpClient;
    public static OkHttpClient cachedClient;
    public static OkHttpClient trustedClient;
    /**
     * The four image fields are shared state: createImageUri sets imageDir, imageName, imagePath
     * and imageFile, and saveImageToGallery later reads imageDir and imageFile and overwrites
     * imagePath with the renamed file's path.
     */
    public static String imagePath;
    public static String imageName;
    public static File imageDir;
    public static File imageFile;

    /**
     * Builds a new client on every call, so callers that want one shared instance must keep the
     * result. Interceptors run in the order added, so the auth-header interceptor sees each
     * request before the error interceptor; a single read may wait up to 300 seconds, much longer
     * than the connect timeout.
     */
    public static OkHttpClient buildHttpClient(Context c) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(120L, TimeUnit.SECONDS);
        builder.readTimeout(300L, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthHeaderInterceptor(c, true));
        builder.addInterceptor(new ErrorInterceptor(c));
        return builder.build();
    }

    @SuppressLint("NewApi")
    public static void announceForAccessibility(View view, CharSequence text) {
        // A null view or null text is ignored rather than thrown.
        if (view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }

    @SuppressLint("NewApi")
    public static void announceAccessibilityMessage(View view, CharSequence text) {
        // Behaves exactly like announceForAccessibility: a null view or text makes it do nothing.
        if (view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }

    /**
     * Matching is exact and case-sensitive, so "post" returns false; a null method throws
     * NullPointerException, and methods outside the five listed, including OPTIONS, return false.
     */
    public static boolean isWriteMethod(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * Defined by exclusion, so any method other than GET and HEAD counts, including OPTIONS and
     * MOVE; a null method throws NullPointerException.
     */
    public static boolean isNotReadMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Returns null when the code is acceptable and an explanatory message otherwise. Example: 999
     * and 5000 fail the range test, 1005 and 2500 fall in a reserved block, while 1000, 1011 and
     * 3000 return null.
     */
    public static String getCodeMessage(int code) {
        if (code < 1000 || code >= 5000) {
            return "Code must be in range [1000,5000): " + code;
        } else if ((code >= 1004 && code <= 1006) || (code >= 1012 && code <= 2999)) {
            return "Code " + code + " is reserved and may not be used.";
        }
        return null;
    }

    /**
     * Keeps the percent-encoded forms and omits host and fragment. Example: a URL with path /a%20b
     * and query x=1 yields "/a%20b?x=1"; with no query the path alone is returned.
     */
    public static String getRequestPath(HttpUrl url) {
        String encodedPath = url.encodedPath();
        String encodedQuery = url.encodedQuery();
        return encodedQuery != null ? encodedPath + "?" + encodedQuery : encodedPath;
    }

    /**
     * Only IllegalAccessException is swallowed, leaving the field unchanged; a value of the wrong
     * type or a null target for an instance field still throws.
     */
    public static final void setFieldValue(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest for positive values. Example: 10 dp at
     * density 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26 px.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * XORs every readable byte of the buffer with the key repeated end to end, walking segment by
     * segment through the cursor. keyPos carries over between segments, so the key stream
     * continues where the previous segment stopped instead of restarting. Example: a 3-byte key
     * over segments of 2 and 4 bytes uses key indexes 0,1 then 2,0,1,2. An empty key makes the
     * modulo divide by zero as soon as a byte is processed.
     */
    public static void xorInPlace(okio.Buffer.UnsafeCursor receiver, byte[] key) {
        int keyPos = 0;
        int keyLength = key.length;
        long offset;
        do {
            // An unpositioned cursor reports start and end of -1, so on the first pass the inner
            // loop does nothing and the walk begins with the seek below.
            byte[] data = receiver.data;
            int segmentSize = receiver.end;
            int i = receiver.start;

            while (i < segmentSize) {
                int keyIndex = keyPos % keyLength;
                data[i] = (byte) (data[i] ^ key[keyIndex]);
                i++;
                // Storing keyIndex + 1 instead of incrementing keyPos keeps the counter below the
                // key length, so it cannot overflow on large buffers.
                keyPos = keyIndex + 1;
            }
            // The loop condition seeks to offset 0 on the first pass and otherwise just past the
            // current segment; seek returns -1 once it reaches the end, which ends the walk.
            offset = receiver.offset;
            // A cursor already positioned at the end of the buffer is rejected with
            // IllegalStateException.
            if (offset == receiver.buffer.size()) {
                throw new IllegalStateException();
            }
        } while ((offset == -1L ? receiver.seek(0L) : receiver.seek(offset + (receiver.end - receiver.start))) != -1);
    }


    /**
     * Returns true at the first comparison that matches. Both upper- and lower-case forms are
     * compared because for some characters only one of the two mappings brings them together.
     */
    public static final boolean charsMatch(char char1, char char2, boolean ignoreCase) {
        if (char1 == char2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }

        char upperCase1 = Character.toUpperCase(char1);
        char upperCase2 = Character.toUpperCase(char2);
        if (upperCase1 == upperCase2) {
            return true;
        }
        return (Character.toLowerCase(char1) == Character.toLowerCase(char2));
    }

    /**
     * A null first string returns false even when the second is also null; a null second string
     * with a non-null first returns false through equals.
     */
    public static final boolean stringsMatch(String firstString, String secondString, boolean ignoreCase) {
        if (firstString == null) {
            return (false);
        }
        return ignoreCase ? firstString.equalsIgnoreCase(secondString) : firstString.equals(secondString);
    }

    /**
     * Normalizes the error, prints it and hands it straight to the current thread's
     * uncaught-exception handler instead of throwing. A null error is replaced by a
     * NullPointerException with an explanatory message.
     */
    public static void reportOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean unrecoverable = error instanceof io.reactivex.exceptions.OnErrorNotImplementedException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof io.reactivex.exceptions.CompositeException;

            // Errors outside the listed types are wrapped in UndeliverableException before reporting. The
            // listed types are passed on unchanged.
            if (!unrecoverable) {
                error = new io.reactivex.exceptions.UndeliverableException(error);
            }
        }

        error.printStackTrace();

        // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler is
        // set, so the call has a target.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /**
     * Rethrows these with their original types so catch blocks up the stack see them unchanged;
     * any other throwable, including ordinary exceptions, returns normally and is left to the
     * caller.
     */
    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * A null runnable fails fast with the message "run is null" before any Disposable is created.
     */
    public static io.reactivex.disposables.Disposable fromRunnable(Runnable runnable) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(runnable, "run is null");
        return io.reactivex.disposables.Disposables.fromRunnable(runnable);
    }

    /**
     * The message is converted with String.valueOf only on failure, so any object can be passed,
     * and a null message yields the text "null".
     */
    public static <T> T requireNonNull(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /**
     * Maps a Kotlin class to the Java class used for boxed values: primitive classes become their
     * wrapper classes and every other class is returned as is. Example: the KClass for Int has the
     * primitive int as its Java class and comes back as Integer.class. The null branch throws
     * inside checkParameterIsNotNull, so throw null is not reached.
     */
    public static final <T> Class<T> javaObjectType(kotlin.reflect.KClass<T> kClass) {
        if (kClass == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(kClass, "$this$javaObjectType");
            throw null;
        }
        // The KClass passed must implement ClassBasedDeclarationContainer; any other
        // implementation causes a ClassCastException here.
        Class cls = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
        if (cls.isPrimitive()) {
            switch (cls.getName()) {
                case "boolean":
                    cls = Boolean.class;
                    break;
                case "byte":
                    cls = Byte.class;
                    break;
                case "short":
                    cls = Short.class;
                    break;
                case "int":
                    cls = Integer.class;
                    break;
                case "long":
                    cls = Long.class;
                    break;
                case "char":
                    cls = Character.class;
                    break;
                case "float":
                    cls = Float.class;
                    break;
                case "double":
                    cls = Double.class;
                    break;
                case "void":
                    cls = Void.class;
                    break;
                default:
                    break;
            }
        }
        return cls;
    }

    /**
     * Lists of zero or one element are left as they are without calling the sort at all.
     */
    public static final <T> void sortList(List<T> receiver, Comparator<? super T> comparator) {
        if (receiver.size() > 1) {
            Collections.sort(receiver, comparator);
        }
    }

    /**
     * Scales the HSV value component by 0.8 while keeping hue and saturation, so repeated calls
     * approach black without changing hue. Example: opaque pure red has value 1.0, becomes 0.8,
     * and comes back as 0xFFCC0000 (255 × 0.8 = 204). HSVToColor returns a fully opaque color, so
     * the input's alpha is dropped.
     */
    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] * 0.8f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Computes darkness as one minus weighted luminance; the 0.299/0.587/0.114 weights sum to 1,
     * so the result lies between 0 and 1. Example: "#7F7F7F" gives 1 − 127/255 ≈ 0.502 and counts
     * as dark, while "#808080" gives 1 − 128/255 ≈ 0.498 and does not. Unparseable strings throw
     * IllegalArgumentException from Color.parseColor.
     */
    public static boolean isDarkColor(String colorCode) {
//        RGB color space
        int color = Color.parseColor(colorCode);
        double darkness = 1 - (0.299 * Color.red(color) +
                0.587 * Color.green(color) +
                0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    /**
     * Unlike requireNonNull above, the message is used as given, so a null message produces an
     * exception with no message.
     */
    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }

    /**
     * The dialog cannot be closed by the back key or an outside touch, so the user has to press
     * its single button.
     */
    public static void showRenewDialog(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Renew Subscription");
        builder.setMessage(msg);
        builder.setCancelable(false);
        DismissClickListener dismissClickListener = new DismissClickListener();
        builder.setPositiveButton("Dismiss", dismissClickListener);
        builder.create().show();
    }

    /**
     * Also non-cancelable; the negative button's label is the same negativeText handed to
     * LogoutClickListener, so the listener receives the text the user saw.
     */
    public static void showRenewPromptDialog(Context context, String negativeText, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Renew Subscription");
        builder.setMessage(msg);
        builder.setCancelable(false);
        PaymentPlansClickListener paymentPlansClickListener = new PaymentPlansClickListener(context);
        builder.setPositiveButton("Yes", paymentPlansClickListener);
        LogoutClickListener logoutClickListener = new LogoutClickListener(negativeText, context);
        builder.setNegativeButton(negativeText, logoutClickListener);
        builder.create().show();
    }

    /**
     * Builds one row per receipt inside a vertical LinearLayout and shows it in a titled dialog; a
     * null or empty list shows nothing. Rows are inflated without a parent, so layout_ attributes
     * on the row's root are ignored and the LinearLayout's defaults apply. The delete icon is
     * hidden so rows offer no deletion here, and tapping a row goes to that receipt's own
     * listener.
     */
    public static void showReceiptsDialog(Context context, List<ExpenseReceipt> receipts) {
        if (receipts != null && receipts.size() > 0) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            for (ExpenseReceipt receipt : receipts) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_docs_cf, null);
                ((TextView) view.findViewById(R.id.doc_title)).setText(receipt.getName());
                ((ImageView) view.findViewById(R.id.delete_doc)).setVisibility(View.GONE);
                view.setOnClickListener(new ReceiptPdfClickListener(context, receipt));
                layout.addView(view);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Receipts");
            builder.setView(layout);
            builder.show();
        }
    }

    /**
     * Shows the dialog immediately and returns it so the caller can later pass it to
     * dismissDialog; one flag controls both back-key and outside-touch cancellation. The title
     * view must exist in the progress layout, otherwise findViewById returns null and setText
     * throws.
     */
    public static AppCompatDialog showProgressDialog(Context context, String title, boolean cancelable) {
        AppCompatDialog dialog = new AppCompatDialog(context, 0);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(R.layout.dialog_progress);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
        dialog.show();
        return dialog;
    }

    /**
     * A null dialog or one already hidden is ignored, so this can be called more than once.
     */
    public static void dismissDialog(AppCompatDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads the override from the preference file shared by every plain preference helper here; a
     * missing key and a stored empty string both fall back to the built-in default URL.
     */
    public static String getBaseUrl(Context context) {
        String url = context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .getString("custom_url", "https://app.example/");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return "https://app.example/";
    }

    /**
     * TreeMap orders keys alphabetically, so iteration runs Apr, Aug, Dec, Feb and so on rather
     * than calendar order; look values up by key when order matters.
     */
    public static TreeMap<String, String> getMonthNumbers() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("Jan", "01");
        map.put("Feb", "02");
        map.put("Mar", "03");
        map.put("Apr", "04");
        map.put("May", "05");
        map.put("Jun", "06");
        map.put("Jul", "07");
        map.put("Aug", "08");
        map.put("Sep", "09");
        map.put("Oct", "10");
        map.put("Nov", "11");
        map.put("Dec", "12");
        return map;
    }

    /**
     * Keys written with a leading zero are octal literals in Java; 01 to 07 equal their decimal
     * values, while 8 and 9 are written without the zero because 08 and 09 would not compile. The
     * TreeMap iterates in ascending numeric key order.
     */
    public static TreeMap<Integer, String> getIndianStatesMap() {
        TreeMap<Integer, String> map = new TreeMap<Integer, String>();
        map.put(01, "Delhi");
        map.put(03, "Andhra Pradesh");
        map.put(04, "Assam");
        map.put(05, "Bihar");
        map.put(06, "Maharashtra");
        map.put(07, "West Bengal");
        map.put(8, "Chattisgarh");
        map.put(9, "Gujarat");
        map.put(10, "Himachal Pradesh");
        map.put(11, "Jharkhand");
        map.put(12, "Jammu and Kashmir");
        map.put(13, "Karnataka");
        map.put(14, "Kerala");
        map.put(15, "Tamil Nadu");
        map.put(16, "Manipur");
        map.put(17, "Meghalya");
        map.put(18, "Mizoram");
        map.put(19, "Madhya Pradesh");
        map.put(20, "Orissa");
        map.put(21, "Punjab & Haryana");
        map.put(22, "Rajasthan");
        map.put(23, "Sikkim");
        map.put(24, "Tripura");
        map.put(25, "Uttar Pradesh");
        map.put(26, "Uttaranchal");
        map.put(27, "Haryana");
        map.put(28, "Chandigarh");
        map.put(29, "Andaman & Nicobar Island");
        map.put(30, "Arunachal Pradesh");
        map.put(31, "Dadar & Nagar Haveli");
        map.put(32, "Daman & Diu");
        map.put(33, "Goa");
        map.put(34, "Lakshadweep");
        map.put(35, "Nagaland");
        map.put(36, "Puducherry");
        map.put(37, "Telangana");

        return map;
    }

    /**
     * Validates both arguments up front so misuse fails here rather than inside ChunkedList; the
     * list is passed on directly rather than copied here.
     */
    public static <T> List<List<T>> partitionList(List<T> list, int partitionSize) {
        if (list == null) {
            throw new NullPointerException("'list' must not be null");
        }
        if (partitionSize <= 0) {
            throw new IllegalArgumentException("'size' must be greater than 0");
        }
        return new ChunkedList<>(list, partitionSize);
    }

    /**
     * An empty array returns false, so "no values" never counts as "all zero". Example: {0,0}
     * gives true, {0,-1} gives false, {} gives false.
     */
    public static boolean allZero(int[] x) {
        if (x.length < 1) {
            return false;
        }
        for (int i : x) {
            if (i != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only names made of word characters, commas, whitespace, dots and hyphens and ending in a dot
     * plus a letters-only extension get a lookup; anything else falls back to text/plain, as does
     * an unknown extension. Example: "scan 2.pdf" passes and "pdf" is looked up, while
     * "dir/scan.pdf" and "scan.tar.7z" do not.
     */
    public static MediaType getMediaType(String fileName) {
        if (fileName.matches("^[\\w,\\s.-]+\\.[A-Za-z]+$")) {
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1));
            if (mimeType != null && !mimeType.equals("")) {
                return MediaType.parse(mimeType);
            }
            return MediaType.parse("text/plain");
        }
        return MediaType.parse("text/plain");
    }

    /**
     * Picks one message for a notification by testing fields in a fixed priority order. For case
     * notifications the order is ll_date, lll_date, papers, causelist_type, then a type of
     * gen_case; the first field present decides and later ones are ignored. A location of
     * "related" selects or appends the related-case text. Caveat notifications build a judgement
     * sentence, and anything else returns an empty string.
     */
    public static String buildNotificationText(Notification noti, Context context) {
        if (noti.getCase_id() != null) {
            String relatedCase = context.getString(R.string.string_related_case);
            boolean isRelatedCase = noti.getLocation() != null && noti.getLocation().equals("related");
            // For this field the related variant uses its own string resource instead of passing
            // the related-case text as an argument.
            if (noti.getLl_date() != null) {
                String date = DateFormatUtils.formatDate(DateFormatUtils.parseDate(noti.getLl_date()));
                if (isRelatedCase) {
                    return context.getString(R.string.string_likely_to_be_listed_related, date);
                } else {
                    return context.getString(R.string.string_likely_to_be_listed, date);
                }

            } else if (noti.getLll_date() != null) {
                String date = DateFormatUtils.formatDate(DateFormatUtils.parseDate(noti.getLll_date()));
                if (isRelatedCase) {
                    return context.getString(R.string.string_lead_likely_to_be_listed, date, relatedCase);
                } else {
                    return context.getString(R.string.string_lead_likely_to_be_listed, date, "");
                }
            } else if (noti.getPapers() != null && !noti.getPapers().isEmpty()) {
                if (isRelatedCase) {
                    return new NotificationText().getPapersText(noti.getPapers()) + relatedCase;
                } else {
                    return new NotificationText().getPapersText(noti.getPapers());
                }
            } else if (noti.getCauselist_type() != null) {
                // Only causelist_date is formatted here; the deleted flag chooses between the
                // deleted and listed resources, both taking the type, the date and either the
                // related text or an empty string.
                String date = DateFormatUtils.formatDate(DateFormatUtils.parseDate(noti.getCauselist_date()));
                if (noti.getDeleted()) {
                    if (isRelatedCase) {

                        return context.getString(R.string.string_deleted_in, noti.getCauselist_type(), date, relatedCase);
                    } else {
                        return context.getString(R.string.string_deleted_in, noti.getCauselist_type(), date, "");
                    }
                } else {
                    if (isRelatedCase) {
                        return context.getString(R.string.string_listed_in, noti.getCauselist_type(), date, relatedCase);
                    } else {
                        return context.getString(R.string.string_listed_in, noti.getCauselist_type(), date, "");
                    }
                }

            } else if (noti.getType().equals("gen_case")) {
                // A case notification matching none of the fields above and not of type gen_case
                // falls through to the empty string.
                return noti.getTitle();
            }

        } else if (noti.getCaveat_id() != null) {

            // The date is joined as day-month-year straight from the raw fields, with no padding
            // or parsing.
            return context.getString(R.string.string_judgement_dated_on)+"  " + noti.getDoj() + "-" + noti.getMoj() + "-" + noti.getYoj() + " passed by " + noti.getHigh_court() + context.getString(R.string.string_hc);
        }
        return "";
    }

    /**
     * Throws an AuthorizationException carrying the message without the method declaring it;
     * sneakyThrow never returns, so the throw keyword here only satisfies the compiler.
     */
    public static void throwException(final String message) {
        throw sneakyThrow(new com.okta.oidc.util.AuthorizationException(message, new RuntimeException()));
    }

    /**
     * Upper-cases the first letter after any non-letter, not only after spaces, and leaves every
     * other character's case unchanged. Example: "o'neil-smith 2nd" becomes "O'Neil-Smith 2Nd". A
     * null string throws NullPointerException.
     */
    public static String capitalizeWords(String str) {
        StringBuilder stringBuffer = new StringBuilder();
        boolean capitalizeNext = true;
        for (char ch : str.toCharArray()) {
            if (Character.isSpaceChar(ch) || !Character.isLetter(ch)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                ch = Character.toTitleCase(ch);
                capitalizeNext = false;

            }
            stringBuffer.append(ch);
        }
        return stringBuffer.toString();
    }

    /**
     * Fills the derived local fields of a case. A missing next date gets a fixed placeholder
     * string and a null parsed date, so the placeholder is never parsed. A missing sort date gets
     * a fixed default built with GregorianCalendar, where month 0 means January. Extra details are
     * cached as a JSON string, and only the first usercase is copied into the single usercase
     * field after its creation time is parsed.
     */
    public static void prepareCase(Case caseItem) {
        if (caseItem.getNext_date() == null) {
            caseItem.setNext_date("909877899");
            caseItem.setLocal_next_date(null);
        } else {
            caseItem.setLocal_next_date(DateFormatUtils.parseDate(caseItem.getNext_date()));
        }
        if (caseItem.getSort_date() == null) {
            caseItem.setSort_date(new GregorianCalendar(2100, 0, 1).getTime());
        }
        if (caseItem.getExtraDetails() != null) {
            caseItem.setExtraDetailsString(new Gson().toJson(caseItem.getExtraDetails()));
        }
        if (caseItem.getUsercases() != null && caseItem.getUsercases().size() > 0) {
            Usercase usercase = (Usercase) caseItem.getUsercases().get(0);
            if (usercase.getCreatedAt() != null) {
                usercase.setLocalCreatedAt(DateFormatUtils.parseDate(usercase.getCreatedAt()));
            }
            caseItem.setUsercase(usercase);
        }
    }

    /**
     * Blank or whitespace-only strings are treated like null, so parseDate only sees non-blank
     * text; start and end are handled independently.
     */
    public static void setProjectDates(ProjectModel model) {
        String start_date = model.getStart_date();
        if (start_date == null || start_date.trim().length() == 0) {
            model.setLocal_start_date(null);
        } else {
            model.setLocal_start_date(DateFormatUtils.parseDate(start_date));
        }
        String end_date = model.getEnd_date();
        if (end_date == null || end_date.trim().length() == 0) {
            model.setLocal_end_date(null);
        } else {
            model.setLocal_end_date(DateFormatUtils.parseDate(end_date));
        }
    }

    /**
     * Indexes notes by every log id they list, then gives each log that has notes a
     * TimeLogNotesList built from the whole map and that log. Example: note A lists ids 1 and 2
     * and note B lists 2, so the map becomes 1→[A], 2→[A, B] and log 2 gets both notes. With a
     * null notes list no log is given rejections, and logs without a map entry keep whatever value
     * they already had; logs itself must not be null.
     */
    public static void attachRejections(List<TimeLogModel> logs, List<TimeSheetNote> notes) {
        HashMap notesByLogId = new HashMap<>();
        if (notes != null) {
            for (TimeSheetNote note : notes) {
                // A note listing the same id twice is added to that id's list twice; getLogsIds
                // returning null throws NullPointerException.
                for (String logId : note.getLogsIds()) {
                    if (notesByLogId.containsKey(logId)) {
                        List logNotes = (List) notesByLogId.get(logId);
                        logNotes.add(note);
                        notesByLogId.put(logId, logNotes);
                        continue;
                    }
                    ArrayList logNotes = new ArrayList<>();
                    logNotes.add(note);
                    notesByLogId.put(logId, logNotes);
                }
            }
        }
        for (TimeLogModel log : logs) {
            if (notesByLogId.containsKey(log.getId())) {
                log.setRejections(new TimeLogNotesList(notesByLogId, log));
            }
        }
    }

    /**
     * Emits the call that boxes a primitive already on the operand stack into its wrapper. The
     * sort numbers follow ASM's Type constants, BOOLEAN as 1 through DOUBLE as 8; for void,
     * arrays, objects and methods nothing is emitted and the stack is left as it was.
     */
    public static void writeBoxing(org.objectweb.asm.MethodVisitor writer, Type fromType) {
        // 184 is the INVOKESTATIC opcode
        switch (fromType.getSort()) {
            case 1:
                writer.visitMethodInsn(184, "java/lang/Boolean", "valueOf",
                        "(Z)Ljava/lang/Boolean;");
                break;
            case 2:
                writer.visitMethodInsn(184, "java/lang/Character", "valueOf",
                        "(C)Ljava/lang/Character;");
                break;
            case 3:
                writer.visitMethodInsn(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;");
                break;
            case 4:
                writer.visitMethodInsn(184, "java/lang/Short", "valueOf",
                        "(S)Ljava/lang/Short;");
                break;
            case 5:
                writer.visitMethodInsn(184, "java/lang/Integer", "valueOf",
                        "(I)Ljava/lang/Integer;");
                break;
            case 6:
                writer.visitMethodInsn(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;");
                break;
            case 7:
                writer.visitMethodInsn(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;");
                break;
            case 8:
                writer.visitMethodInsn(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;");
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when the package lookup fails, after printing the stack trace, so callers must
     * handle a null version.
     */
    public static String getAppVersionName(Context context) {
        String result = null;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * When nothing has focus a new unattached View stands in so getWindowToken can be called
     * without a null check; such a view's token is null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The view must be attached to the window showing the keyboard, since its window token names
     * the window to hide from.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Walks the view tree depth-first, giving every non-EditText view, containers included, a
     * touch listener that hides the keyboard. EditText views are skipped so tapping a field does
     * not close the keyboard it opens. Any touch listener already set on the other views is
     * replaced.
     */
    public static void setupHideKeyboardOnTouch(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new HideKeyboardTouchListener(activity));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupHideKeyboardOnTouch(group.getChildAt(i), activity);
            }
        }
    }

    /**
     * A null activity or a missing view is ignored; VISIBLE undoes the GONE set by hideView.
     */
    public static void showView(Activity activity, int viewID) {
        if (activity != null) {
            View v = activity.findViewById(viewID);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pads single digits with a leading zero. Example: 7 gives "07" and 12 gives "12".
     */
    public static String twoDigit(int n) {
        return (n <= 9) ? ("0" + n) : (n + "");
    }

    /**
     * GONE removes the view from layout as well as hiding it, so neighbours move into its space.
     */
    public static void hideView(Activity activity, int viewID) {
        if (activity != null) {
            View v = activity.findViewById(viewID);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collects module keys whose expense permission has a non-zero add flag, in a fixed order:
     * case, project, trademark, then each cabinet key in list order. A null object at any level
     * skips that entry, so a null user gives an empty list. Cabinet keys are added as they stand,
     * so a repeated key appears more than once.
     */
    public static List<String> getAddableModules(ModelUser user) {
        List<String> list = new ArrayList<>();
        if (user != null) {
            if (user.getNewPermissions() != null) {
                if (user.getNewPermissions().getCaseNPerms() != null) {
                    if (user.getNewPermissions().getCaseNPerms().getExpenses() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses().getAdd() != 0) {
                        list.add("case");
                    }
                }
                if (user.getNewPermissions().getProject() != null) {
                    if (user.getNewPermissions().getProject().getExpenses() != null
                            && user.getNewPermissions().getProject().getExpenses().getAdd() != 0) {
                        list.add("project");
                    }
                }

                if (user.getNewPermissions().getTrademark() != null) {
                    if (user.getNewPermissions().getTrademark().getExpenses() != null
                            && user.getNewPermissions().getTrademark().getExpenses().getAdd() != 0) {
                        list.add("trademark");
                    }
                }
                if (user.getNewPermissions().getZallaTro() != null) {
                    for (ZallaTroPermItem anyCab : user.getNewPermissions().getZallaTro()) {
                        if (anyCab.getKey() != null
                                && anyCab.getValue() != null
                                && anyCab.getValue().getExpenses() != null
                                && anyCab.getValue().getExpenses().getAdd() != 0) {
                            list.add(anyCab.getKey());
                        }
                    }
                }

            }
        }
        return list;
    }

    /**
     * Same structure as getAddableModules. The case, project, trademark and cabinet entries are
     * gated on the approve flag.
     */
    public static List<String> getApprovableModules(ModelUser user) {
        List<String> list = new ArrayList<>();
        if (user != null) {
            if (user.getNewPermissions() != null) {
                if (user.getNewPermissions().getCaseNPerms() != null) {
                    if (user.getNewPermissions().getCaseNPerms().getExpenses() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses().getApprove() != 0) {
                        list.add("case");
                    }
                }
                if (user.getNewPermissions().getProject() != null) {
                    if (user.getNewPermissions().getProject().getExpenses() != null
                            && user.getNewPermissions().getProject().getExpenses().getApprove() != 0) {
                        list.add("project");
                    }
                }

                if (user.getNewPermissions().getTrademark() != null) {
                    if (user.getNewPermissions().getTrademark().getExpenses() != null
                            && user.getNewPermissions().getTrademark().getExpenses().getApprove() != 0) {
                        list.add("trademark");
                    }
                }
                // A cabinet entry needs a key, a value and an expenses object before its flag is
                // read; an entry missing any of them is skipped.
                if (user.getNewPermissions().getZallaTro() != null) {
                    for (ZallaTroPermItem anyCab : user.getNewPermissions().getZallaTro()) {
                        if (anyCab.getKey() != null
                                && anyCab.getValue() != null
                                && anyCab.getValue().getExpenses() != null
                                && anyCab.getValue().getExpenses().getApprove() != 0) {
                            list.add(anyCab.getKey());
                        }
                    }
                }

            }
        }
        return list;
    }

    /**
     * Same structure as getAddableModules. The case, project, trademark and cabinet entries are
     * gated on the mark-as-paid flag.
     */
    public static List<String> getMarkAsPaidModules(ModelUser user) {
        List<String> list = new ArrayList<>();
        if (user != null) {
            if (user.getNewPermissions() != null) {
                if (user.getNewPermissions().getCaseNPerms() != null) {
                    if (user.getNewPermissions().getCaseNPerms().getExpenses() != null
                            && user.getNewPermissions().getCaseNPerms().getExpenses().getMarkAsPaid() != 0) {
                        list.add("case");
                    }
                }
                if (user.getNewPermissions().getProject() != null) {
                    if (user.getNewPermissions().getProject().getExpenses() != null
                            && user.getNewPermissions().getProject().getExpenses().getMarkAsPaid() != 0) {
                        list.add("project");
                    }
                }

                if (user.getNewPermissions().getTrademark() != null) {
                    if (user.getNewPermissions().getTrademark().getExpenses() != null
                            && user.getNewPermissions().getTrademark().getExpenses().getMarkAsPaid() != 0) {
                        list.add("trademark");
                    }
                }
                if (user.getNewPermissions().getZallaTro() != null) {
                    for (ZallaTroPermItem anyCab : user.getNewPermissions().getZallaTro()) {
                        if (anyCab.getKey() != null
                                && anyCab.getValue() != null
                                && anyCab.getValue().getExpenses() != null
                                && anyCab.getValue().getExpenses().getMarkAsPaid() != 0) {
                            list.add(anyCab.getKey());
                        }
                    }
                }

            }
        }
        return list;
    }

    /**
     * Renames the file made by the last createImageUri call to title.png in the same directory and
     * then registers it with the media store by path. createImageUri must have run first, since
     * imageFile and imageDir are read here. imagePath is set to the new path before the rename, so
     * it holds the new name even when the rename fails and no media row is written.
     */
    public static void saveImageToGallery(Context context, String title) {
        String newPath = imageDir + File.separator + title + ".png";

        File to = new File(newPath);
        imagePath = newPath;

        if (imageFile.renameTo(to)) {
            // The DATA column carries the file path, and the date-taken column is the save time in
            // milliseconds.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.DATA, newPath);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * Ensures the pictures subdirectory exists and, only when where is 1, fills imageName,
     * imagePath and imageFile and returns a file URI for them; any other value returns null after
     * still setting imageDir. Null is also returned when the directory cannot be created. The
     * timestamp has one-second resolution, so two calls in the same second produce the same name.
     */
    public static Uri createImageUri(Context context, int where) {
        imageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Lexdesk");
        if (!imageDir.exists()) {
            if (!imageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        if (where == 1) {
            imageName = "lexdesk_" + timeStamp + ".png";
            imagePath = imageDir.getPath() + File.separator + imageName;
            imageFile = new File(imagePath);
            return Uri.fromFile(imageFile);
        }
        return null;
    }

    /**
     * Deletes every file below the directory but keeps the directories themselves, including
     * emptied subdirectories, unlike deleteRecursively; failed deletions are ignored.
     */
    public static void deleteDirectoryFiles(File directory) {
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectoryFiles(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        }
    }

    /**
     * Resolves a content or file URI to a filesystem path. Document URIs from the
     * external-storage, downloads and media providers are first turned into a path or into a plain
     * content URI plus an _id selection; content URIs are then queried for the DATA column and
     * file URIs return their path. A failure during the query, a null cursor or a missing column
     * returns null, as does any other scheme.
     */
    @SuppressLint("NewApi")
    public static String getFilePathFromUri(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        final boolean needToCheckUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        // Uri is different in versions after KITKAT (Android 4.4), we need to
        // deal with different Uris.
        if (needToCheckUri && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            // A document id like "primary:dir/file" is split on ':', and the part after the colon
            // is joined to the external storage directory.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // The volume part before the colon is dropped, so the id resolves under the
                // primary external storage directory; an id with no colon throws
                // ArrayIndexOutOfBoundsException.
                String[] docId = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + docId[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);


                // Ids prefixed raw: already hold the path; numeric ids are rebuilt into a
                // public-downloads URI for the query below, non-numeric ones return null, and an
                // empty id leaves the document URI as it is.
                if (!TextUtils.isEmpty(id)) {
                    if (id.startsWith("raw:")) {
                        return id.replaceFirst("raw:", "");
                    }
                    try {
                        uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }

            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                // The part before the colon picks the media collection; an unknown type keeps the
                // document URI but still gets the _id selection, and an id without a colon fails
                // on split[1].
                String type = split[0];


                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }


                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // selection and selectionArgs are set only on the media branch, so other content URIs are
        // queried without a filter and the first row's path is used.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try {
                // The cursor is closed in finally; a null cursor makes getColumnIndexOrThrow
                // throw, which the outer catch turns into a null result.
                Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        return cursor.getString(column_index);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {

            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Builds, without starting, an animator that scales both axes from 1 to firstScale, then to
     * secondScale and back to 1. With the 544 ms duration the middle keyframes land at about 150
     * ms and 375 ms. The caller must call start and can change duration or repeat settings first.
     */
    public static ObjectAnimator createPulseAnimator(View view, float firstScale, float secondScale) {
        Keyframe start = Keyframe.ofFloat(0.0f, 1.0f);
        Keyframe first = Keyframe.ofFloat(0.275f, firstScale);
        Keyframe second = Keyframe.ofFloat(0.69f, secondScale);
        Keyframe end = Keyframe.ofFloat(1.0f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe("scaleX", start, first, second, end),
                PropertyValuesHolder.ofKeyframe("scaleY", start, first, second, end));
        animator.setDuration(544L);
        return animator;
    }

    /**
     * Reverses the order of dash-separated parts while keeping each part intact. Example: "1-2-3"
     * becomes "3-2-1", the substring cutting off the dash appended after the last part. split
     * drops trailing empty parts, so "a-b-" gives "b-a". Blank input returns an empty string and
     * null throws.
     */
    public static String reverseDateParts(String date) {
        if (date.trim().length() == 0) {
            return "";
        }
        String[] parts = date.split("-");
        StringBuilder builder = new StringBuilder();
        for (int i = parts.length - 1; i >= 0; i--) {
            builder.append(parts[i]);
            builder.append("-");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * A full-width divider in a fixed gray whose height is converted with dpToPx; the LinearLayout
     * params mean it is meant for a LinearLayout parent.
     */
    public static View createDivider(Context context, int heightDp) {
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#BABABA"));
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(context, heightDp)));
        return divider;
    }

    /**
     * Returns null when the key is absent and the value as a string when present; both arguments
     * are checked for null first.
     */
    public static String getStringIfDefined(JSONObject json, String field) throws JSONException {
        requireNonNull(json, "json must not be null");
        requireNonNull(field, "field must not be null");
        if (!json.has(field)) {
            return null;
        }
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return value;
    }

    /**
     * A JSONException from put is rethrown as IllegalStateException so callers need no
     * checked-exception handling.
     */
    public static void putInt(JSONObject json, String field, int value) {
        requireNonNull(json, "json must not be null");
        requireNonNull(field, "field must not be null");
        requireNonNull(value, "value must not be null");
        try {
            json.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract, ex");
        }
    }

    /**
     * A null value leaves the object unchanged rather than storing or removing the key.
     */
    public static void putIfNotNull(JSONObject json, String field, String value) {
        requireNonNull(json, "json must not be null");
        requireNonNull(field, "field must not be null");
        if (value == null) {
            return;
        }
        try {
            json.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException("JSONException thrown in violation of contract", e);
        }
    }

    /**
     * apply writes asynchronously and returns at once; a read right afterwards already sees the
     * new value in memory while the disk write finishes later.
     */
    public static void saveBoolean(Context context, String key, boolean val) {
        context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, val)
                .apply();
    }

    /**
     * def is returned when the key is absent; a key stored as another type throws
     * ClassCastException.
     */
    public static boolean getBooleanPref(Context context, String key, boolean def) {
        return context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .getBoolean(key, def);
    }

    /**
     * Same file and asynchronous apply as saveBoolean.
     */
    public static void saveInt(Context context, String key, int val) {
        context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .edit()
                .putInt(key, val)
                .apply();
    }

    /**
     * A null val is stored through putString, which removes the key in SharedPreferences.
     */
    public static void saveString(Context context, String key, String val) {
        context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .edit()
                .putString(key, val)
                .apply();
    }

    /**
     * Removing an absent key changes nothing but still runs an apply.
     */
    public static void removePref(Context context, String key) {
        context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .edit()
                .remove(key)
                .apply();
    }

    /**
     * def is returned only when the key is absent; a key stored as another type throws
     * ClassCastException.
     */
    public static String getStringPref(Context context, String key, String def) {
        return context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .getString(key, def);
    }

    /**
     * A key stored as another type throws ClassCastException instead of returning def.
     */
    public static int getIntPref(Context context, String key, int def) {
        return context
                .getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE)
                .getInt(key, def);
    }

    /**
     * Counts whole 24-hour periods from day1 to day2 using millisecond timestamps, truncating
     * toward zero, so the result is negative when day2 is earlier. Example: 36 hours apart gives
     * 1, and two midnights around a 23-hour daylight-saving day give 0. The divisor, 86,400,000,
     * fits in int arithmetic.
     */
    public static int daysBetween(Calendar day1, Calendar day2) {
        long timestamp1 = day1.getTimeInMillis();
        long timestamp2 = day2.getTimeInMillis();

        long difference = timestamp2 - timestamp1;
        long daysBetween = (difference / (1000 * 60 * 60 * 24));
        return (int) daysBetween;
    }

    /**
     * Out-of-range offsets or length return false rather than throwing, as String.regionMatches
     * does.
     */
    public static final boolean regionMatches(String string, int thisOffset, String other, int otherOffset,
                                              int length, boolean ignoreCase) {
        return !ignoreCase ? string.regionMatches(thisOffset, other, otherOffset, length)
                : string.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * Removes every element matching the predicate and reports whether anything was removed.
     * Non-random-access lists are filtered through their iterator. Random-access lists are
     * compacted in one pass: kept elements are copied forward over removed ones, keeping their
     * order, and the leftover tail is then removed from the end so no element shifts on each
     * removal. The predicate runs once per element.
     */
    public static final <T> boolean removeAll(List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        boolean removed = false;
        if (!(list instanceof RandomAccess)) {
            Iterator<T> iterator = list.iterator();
            while (iterator.hasNext()) {
                // A predicate returning null makes the Boolean unboxing throw
                // NullPointerException.
                if ((Boolean) predicate.invoke(iterator.next())) {
                    iterator.remove();
                    removed = true;
                }
            }
        } else {
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
            // writeIndex counts kept elements and is the slot the next kept element goes to.
            // Example: [1,2,3,4] with an is-even predicate becomes [1,3,3,4] with writeIndex 2,
            // then indexes 3 and 2 are removed to leave [1,3].
            int writeIndex = 0;
            if (lastIndex >= 0) {
                int readIndex = 0;
                while (true) {
                    T element = list.get(readIndex);
                    if (!(Boolean) predicate.invoke(element)) {
                        if (writeIndex != readIndex) {
                            list.set(writeIndex, element);
                        }
                        writeIndex++;
                    }
                    if (readIndex == lastIndex) {
                        break;
                    }
                    readIndex++;
                }
            }
            // Removal runs from the last index down to writeIndex so nothing shifts; an empty list
            // leaves writeIndex at 0 and returns false.
            if (writeIndex < list.size()) {
                int removeIndex = kotlin.collections.CollectionsKt.getLastIndex(list);
                if (removeIndex >= writeIndex) {
                    while (true) {
                        list.remove(removeIndex);
                        if (removeIndex == writeIndex) {
                            break;
                        }
                        removeIndex--;
                    }
                }
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Only whitespace starts a new word, and letters after the first are lower-cased, unlike
     * capitalizeWords. Example: "hELLO o'NEIL" becomes "Hello O'neil"; null returns null.
     */
    public static String toTitleCaseWords(String original) {
        if (original == null)
            return null;
        StringBuilder sb = new StringBuilder(original);
        final int sbLength = sb.length();
        boolean set = true;
        for (int i = 0; i < sbLength; i++) {
            char ch = sb.charAt(i);
            if (set) {
                if (!Character.isWhitespace(ch)) {
                    // Convert to title case and switch out of whitespace mode.
                    sb.setCharAt(i, Character.toTitleCase(ch));
                    set = false;
                }
            } else if (Character.isWhitespace(ch)) {
                set = true;
            } else {
                // Convert to lower case;
                sb.setCharAt(i, Character.toLowerCase(ch));
            }
        }
        return sb.toString();
    }

    /**
     * Builds a getter name by prefixing get to the field name with its first character
     * upper-cased. Example: "name" gives "getName", since 'n' (110) minus 32 is 'N' (78), and
     * "URL" gives "getURL". An empty name throws StringIndexOutOfBoundsException at charAt(0).
     */
    public static String toGetterName(String fieldName) {
        char[] ch = new char[fieldName.length() + 3];
        ch[0] = 'g';
        ch[1] = 'e';
        ch[2] = 't';
        char first = fieldName.charAt(0);
        // only ASCII lower-case letters are upper-cased
        if (first >= 'a' && first <= 'z') {
            first = (char) (first - 32);
        }
        ch[3] = first;
        for (int i = 1; i < fieldName.length(); i++) {
            ch[i + 3] = fieldName.charAt(i);
        }
        return new String(ch);
    }

    /**
     * Each slot gets its own new Label because one Label can mark only one bytecode position; a
     * negative count throws NegativeArraySizeException.
     */
    public static Label[] createGroupArray(int groupCount) {
        Label[] grid = new Label[groupCount];
        for (int y = 0; y < grid.length; y++) {
            grid[y] = new Label();
        }
        return grid;
    }

    /**
     * A new store object is built on every call rather than cached.
     */
    public static SharedPreferences getEncryptedPrefs(Context context) {
        // Armadillo store keyed by the APK signature, ANDROID_ID, package and device strings.
        return at.favre.lib.armadillo.Armadillo.create(context, "com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY")
                .encryptionFingerprint(context).build();
    }

    public static String getEncryptedString(Context context, String key, String def) {
        return getEncryptedPrefs(context).getString(key, null);
    }

    public static void putStoredString(Context context, String key, String val) {
        // commit writes synchronously
        // and blocks the caller, unlike the apply calls used for the plain preferences.
        SharedPreferences.Editor prefsEditor = getEncryptedPrefs(context).edit();
        prefsEditor.putString(key, val);
        prefsEditor.commit();
    }

    /**
     * Gives unclicked white text on the toggle_outline background and clicked accent text on
     * toggle_outline_uncheck; swap the arguments to flip the pair.
     */
    public static void styleToggle(RadioButton unclicked, RadioButton clicked, Context context) {
        unclicked.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white_text));
        clicked.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));
        unclicked.setBackgroundDrawable(context.getDrawable(R.drawable.toggle_outline));
        clicked.setBackgroundDrawable(context.getDrawable(R.drawable.toggle_outline_uncheck));

    }

    /**
     * Styles each child by position and checked state: the first child gets the start shape, the
     * last the end shape and the rest the middle shape, in checked form with white text or
     * unchecked form with accent text. Example: three buttons with the middle one checked get
     * start-unchecked, mid-checked and end-unchecked. A lone button takes the start shape because
     * i == 0 is tested first. Every child must be a RadioButton or the cast throws, and the method
     * must be called again after the checked button changes.
     */
    public static void styleRadioGroup(Context context, RadioGroup group) {
        int childCount = group.getChildCount();
        int lastIndex = childCount - 1;
        for (int i = 0; i < childCount; i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (group.getCheckedRadioButtonId() == button.getId()) {
                if (i == 0) {
                    button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.radio_start_checked));
                } else if (i == lastIndex) {
                    button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.radio_end_checked));
                } else {
                    button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.radio_mid_checked));
                }
                button.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white_text));
            } else {
                if (i == 0) {
                    button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.radio_start_unchecked));
                } else if (i == lastIndex) {
                    button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.radio_end_unchecked));
                } else {
                    button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.radio_mid_unchecked));
                }
                button.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));
            }
        }
    }

    /**
     * Each log helper writes one Crashlytics breadcrumb of class, colon, method name, then a
     * CallEventType marker and any extra text; breadcrumbs are attached to later crash reports
     * rather than sent on their own.
     */
    public static void logMethodCalled(String klass, String methodName) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(klass + ": " + methodName + CallEventType.METHODCALLED);
    }

    public static void logCallFailed(String klass, String methodName, String ex) {
        // No separator is added around the marker, so spacing depends on CallEventType's values.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(klass + ": " + methodName + CallEventType.CALLFAILED + "statusCodeOrStackTrace " + ex);
    }

    public static void logMethodStarts(String klass, String methodName) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(klass + ": " + methodName + CallEventType.METHODSTARTS);

    }

    public static void logMethodEnds(String klass, String methodName) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(klass + ": " + methodName + CallEventType.METHODENDS);
    }

    public static void logCallSucceeded(String klass, String methodName, String statusCode) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(klass + ": " + methodName + CallEventType.CALLSUCCEED + "statusCode" + statusCode);
    }

    public static void logError(String klass, String methodName, String statusCode) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(klass + ": " + methodName + CallEventType.ERROR + "statusCodeOrStackTrace " + statusCode);
    }

    public static void logStoreStatus(String klass, String methodName, String status) {
        // Uses a literal "Store Status " label instead of a CallEventType marker.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(klass + ": " + methodName + "Store Status " + status);
    }

    /**
     * The message is converted with String.valueOf only when the check fails.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Runs the callable and returns its scheduler, rejecting null. Any throwable, including the
     * null check's NullPointerException, goes through ExceptionHelper.wrapOrThrow, which rethrows
     * Errors, returns unchecked exceptions as they are and wraps checked ones in RuntimeException,
     * so no checked exception leaves this method.
     */
    public static io.reactivex.Scheduler callSchedulerCallable(Callable<io.reactivex.Scheduler> callable) {
        try {
            Object result = callable.call();
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null");
            return (io.reactivex.Scheduler) result;
        } catch (Throwable e) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Returns Kotlin's internal failure wrapper, which stands in as the boxed value of a failed
     * Result.
     */
    public static final Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * The list is immutable and fixed at one element; a null element is allowed.
     */
    public static final <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /**
     * Returns the continuation wrapped by its context's interceptor, or the continuation itself
     * when there is none; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public static final <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<? super T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Retrofit's suspend bridges: called from Java they return either the result or the coroutine
     * suspension marker, in which case the value arrives later through the continuation. await and
     * awaitNullable fail with HttpException on an unsuccessful status and differ on a null body,
     * while awaitResponse returns the Response whatever its status.
     */
    public static final <T> Object await(retrofit2.Call<T> call, kotlin.coroutines.Continuation<? super T> continuation) {
        return retrofit2.KotlinExtensions.await(call, continuation);
    }

    public static final <T> Object awaitNullable(retrofit2.Call<T> call, kotlin.coroutines.Continuation<? super T> continuation) {
        return retrofit2.KotlinExtensions.awaitNullable(call, continuation);
    }

    public static final <T> Object awaitResponse(retrofit2.Call<T> call, kotlin.coroutines.Continuation<? super Response<T>> continuation) {
        return retrofit2.KotlinExtensions.awaitResponse(call, continuation);
    }

    /**
     * Reads the static CalendarConfig mode, so the answer follows whatever mode was set last.
     */
    public static boolean isMonthMode() {
        return (CalendarConfig.mode) == CalendarConfig.Mode.MONTH;
    }

    /**
     * Depends on the declaration order of the weekStart enum, so reordering its constants changes
     * the result.
     */
    public static boolean isSelectedStatus(int status) {
        switch (CalendarConfig.weekStart.ordinal()) {
            case 0:
                return status == 0 || status == 6;
            case 1:
                return status == 6;
            default:
                return false;
        }
    }

    /**
     * Both dates are shifted by the same offset before comparing ISO weeks, which start on Monday.
     * With ordinal 0 the offset is -1, so minusDays adds a day: a Sunday moves to Monday and joins
     * the following ISO week, making weeks run Sunday to Saturday. Week-year is compared instead
     * of calendar year so days at a year boundary that share a week still match.
     */
    public static boolean isSameWeek(DateTime date) {
        DateTime displayDate = CalendarConfig.displayedDate.minusDays(getWeekStartOffset());
        date = date.minusDays(getWeekStartOffset());
        return (displayDate.getWeekyear() == date.getWeekyear() && displayDate.getWeekOfWeekyear() == date.getWeekOfWeekyear());
    }

    public static boolean isSameMonth(DateTime date) {
        DateTime displayDate = CalendarConfig.displayedDate;
        return displayDate.getYear() == date.getYear() && displayDate.getMonthOfYear() == date.getMonthOfYear();
    }

    /**
     * The -1 is passed to minusDays, so it shifts dates one day forward; any other week start
     * leaves them unchanged.
     */
    public static int getWeekStartOffset() {
        int offset = 0;
        if (CalendarConfig.weekStart.ordinal() == 0) {
            offset = -1;
        }
        return offset;
    }

    /**
     * Moves today to the Sunday of its ISO week first (Joda day 7), which can carry it into the
     * next month, then returns the signed month difference. Example: a date in March of next year
     * with today in November gives 12 + 3 − 11 = 4.
     */
    public static int monthsBetween(DateTime date) {
        DateTime today = CalendarConfig.today;
        today = today.withDayOfWeek(7);
        return (date.getYear() - today.getYear()) * 12 + date.getMonthOfYear() - today.getMonthOfYear();
    }

    /**
     * Counts how many one-week steps from today are needed to pass the shifted date. The date
     * takes today's seconds and milliseconds so those do not decide the comparison. Example: a
     * date equal to today gives 0 (one pass, minus one); a date ten days ahead passes at today and
     * today + 7 and returns 1; a date before today returns -1 because the loop never runs.
     */
    public static int weeksSince(DateTime date) {
        DateTime today = CalendarConfig.today.toDateTime();
        date = date.minusDays(getWeekStartOffset())
                .withSecondOfMinute(today.getSecondOfMinute())
                .withMillisOfSecond(today.getMillisOfSecond());
        int weeks = 0;
        while (today.isBefore(date.plusDays(1)))
        {
            weeks++;
            today = today.plusWeeks(1);
        }
        return weeks - 1;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end; the cast to T is erased and checks nothing.
        throw (T) thrown;
    }

    // Members below are the names the callers use for the helpers above; each one runs the helper
    // it names.

    /** Directory of the last camera file made by getOutputMediaFileUri. */
    public static String imageFilePath;
    /** File name of the last camera file made by getOutputMediaFileUri. */
    public static String capturedImageName;
    /** Path of the last image saved by processCapturedImage. */
    public static String capturedImagePath;

    /**
     * Copies the directory path and file name into the public fields only when a URI was made, so
     * a failed call keeps the previous capture's values.
     */
    public static Uri getOutputMediaFileUri(Context context, int where) {
        Uri uri = createImageUri(context, where);
        if (uri != null) {
            imageFilePath = imageDir.getPath();
            capturedImageName = imageName;
        }
        return uri;
    }

    /**
     * capturedImagePath mirrors imagePath, which saveImageToGallery sets to the new name before
     * attempting the rename.
     */
    public static void processCapturedImage(Context context, String title) {
        saveImageToGallery(context, title);
        capturedImagePath = imagePath;
    }

    /**
     * Deletes a file, or a directory with everything under it. Failed deletions are ignored.
     */
    public static void deleteRecursively(File file) {
        // Children are deleted before their parent because a non-empty directory cannot be
        // deleted; listFiles returns null for a plain file, which ends the recursion.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Permission results use 0 for granted, so all zeros means every requested permission was
     * granted; an empty results array returns false.
     */
    public static boolean arePermissionsGranted(int[] grantResults) {
        return allZero(grantResults);
    }

    public static String getFilePath(Context context, Uri uri) {
        return getFilePathFromUri(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getFilePathFromUri(context, uri);
    }

    /**
     * Reads the same plain preference file saveString writes; def is returned when the key is
     * absent.
     */
    public static String getString(Context context, String key, String def) {
        return getStringPref(context, key, def);
    }

    public static void putString(Context context, String key, String val) {
        saveString(context, key, val);
    }

    public static void putBoolean(Context context, String key, boolean val) {
        saveBoolean(context, key, val);
    }

    /**
     * Same effect as putBoolean; both write asynchronously through saveBoolean.
     */
    public static void setBooleanPreference(Context context, String key, boolean val) {
        saveBoolean(context, key, val);
    }

    public static AppCompatDialog showProgress(Context context, String title, boolean cancelable) {
        return showProgressDialog(context, title, cancelable);
    }

    /**
     * A null or already dismissed dialog is ignored.
     */
    public static void hideLoader(AppCompatDialog dialog) {
        dismissDialog(dialog);
    }

    /**
     * Both log and logDebug write at debug level to the platform log, not to Crashlytics.
     */
    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /**
     * Writes at info level to the platform log.
     */
    public static void logInfo(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /**
     * Writes a Crashlytics breadcrumb rather than a performance trace; stopTrace writes the
     * matching end marker.
     */
    public static void startTrace(String klass, String methodName) {
        logMethodStarts(klass, methodName);
    }

    public static void stopTrace(String klass, String methodName) {
        logMethodEnds(klass, methodName);
    }

    public static void onCaseLoaded(Case caseItem) {
        prepareCase(caseItem);
    }

    public static void prepareProject(ProjectModel model) {
        setProjectDates(model);
    }

    public static void openReceipts(Context context, List<ExpenseReceipt> receipts) {
        showReceiptsDialog(context, receipts);
    }

    public static void setTouchListenerRecursive(View view, Activity activity) {
        setupHideKeyboardOnTouch(view, activity);
    }

    public static void setupUI(View view, Activity activity) {
        setupHideKeyboardOnTouch(view, activity);
    }

    public static void showRenewDialogWithYes(Context context, String negativeText, String msg) {
        showRenewPromptDialog(context, negativeText, msg);
    }

    public static String toTitleCase(String original) {
        return toTitleCaseWords(original);
    }

    public static String reverseDashedParts(String date) {
        return reverseDateParts(date);
    }

    public static void logBreadcrumb(String klass, String methodName) {
        logMethodCalled(klass, methodName);
    }

    public static void logFailure(String klass, String methodName, String ex) {
        logCallFailed(klass, methodName, ex);
    }

    public static void logNetworkError(String klass, String methodName, String statusCode) {
        logError(klass, methodName, statusCode);
    }

    /**
     * A null list or a non-positive size is rejected by partitionList before any chunking.
     */
    public static <T> List<List<T>> partition(List<T> list, int partitionSize) {
        return partitionList(list, partitionSize);
    }

    public static void attachTimeLogNotes(List<TimeLogModel> logs, List<TimeSheetNote> notes) {
        attachRejections(logs, notes);
    }

    /**
     * Builds a new encrypted store on each call, the same as getEncryptedPrefs.
     */
    public static SharedPreferences getSecurePreferences(Context context) {
        return getEncryptedPrefs(context);
    }
}
