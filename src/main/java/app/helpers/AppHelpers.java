/*
 * Gathers small static helpers that the app's screens call in place of repeated inline code:
 * string building, view text and colour setup, toasts, dialog window styling, paper card
 * construction, user permission lookups and Realm queries. Each method works directly on the
 * arguments it is given and keeps nothing between calls, except the static imageName, which
 * createImageUri refreshes from AppUtils. The later methods are one-line forwards to an earlier
 * helper, so changing a helper's behavior changes every forward that calls it. Many helpers take a
 * caller-owned StringBuilder and append to it, so whatever the caller already put there becomes a
 * prefix of the result.
 */
package app.helpers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.transition.Slide;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.belvinia.belvinia.data.api.PaperCard;
import com.belvinia.belvinia.data.api.SettingItem;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.data.db.ModelUser;
import com.belvinia.belvinia.data.db.NewCustomField;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.data.db.newPermissions.DocumentRPerms;
import com.belvinia.belvinia.data.db.newPermissions.InvoicesRPerms;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Supplier;
import com.google.gson.JsonObject;
import app.contacts.ui.ClientsListFragment;
import app.expenses.list.ExpenseListFragment;
import app.settings.SettingsFragment;
import app.common.ApiCallback;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.internal.Row;
import io.realm.Realm;

import org.xmlpull.v1.XmlPullParser;

import retrofit2.Call;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public class AppHelpers {

    /**
     * Stores the key of row at position rowIndex of list, then returns the caller's cursor
     * advanced by step, e.g. index 3 with step 2 gives 5; the list changes before the return, so
     * if setRow throws, the cursor is not advanced.
     */
    public static int linkRowToList(Row row, OsList list, long rowIndex, int index, int step) {
        long rowKey = row.getIndex();
        list.setRow(rowIndex, rowKey);
        return index + step;
    }

    /**
     * Both strings are appended before list.get(i) runs, so an out-of-range i throws
     * IndexOutOfBoundsException after the builder has already grown.
     */
    public static Object appendPairAndGet(StringBuilder builder, String first, String second, List list, int i) {
        builder.append(first);
        builder.append(second);
        return list.get(i);
    }

    /**
     * Counts the characters of the auto_generate setting after trimming, so a value of only spaces
     * gives 0.
     */
    public static int getFileNumberLength(TeamPreferenceResponse response) {
        return response.getFile_number().getAuto_generate().trim().length();
    }

    /**
     * One operand is a String, so + concatenates rather than adding numerically: 'A' with "12"
     * gives "A12"; concatIntString does the same for an int, 7 with "px" giving "7px".
     */
    public static String concatCharString(char c, String s) {
        return c + s;
    }

    public static void appendPaperName(Paper paper, StringBuilder builder, String s) {
        builder.append(paper.getName());
        builder.append(s);
    }

    public static String concatIntString(int i, String s) {
        return i + s;
    }

    /**
     * Fragment.getContext() is null once the fragment is detached, so these toast helpers are
     * meant to be called only while the fragment is attached.
     */
    public static void showClientResourceToast(ClientsListFragment fragment, String text, int duration) {
        Toast.makeText(fragment.getContext(), text, duration).show();
    }

    /**
     * capacity only sizes the builder's first buffer; longer output still grows it, while a
     * negative capacity throws NegativeArraySizeException. With "Page " and 3 the result is "Page
     * 3".
     */
    public static String buildIntStringInt(int capacity, String s, int i) {
        return new StringBuilder(capacity).append(s).append(i).toString();
    }

    public static void showExpenseListToast(ExpenseListFragment fragment, String text, int duration) {
        Toast.makeText(fragment.getContext(), text, duration).show();
    }

    /**
     * Appends string, int, string, int in that order, e.g. "Row ", 2, " of ", 9 gives "Row 2 of
     * 9".
     */
    public static String buildMixedFive(int capacity, String s, int i, String s1, int i2) {
        return new StringBuilder(capacity).append(s).append(i).append(s1).append(i2).toString();
    }

    public static void showSettingsToast(SettingsFragment fragment, String text, int duration) {
        Toast.makeText(fragment.getContext(), text, duration).show();
    }

    public static String buildStringThree(int capacity, String s, String s1) {
        return new StringBuilder(capacity).append(s).append(s1).toString();
    }

    /**
     * The request runs asynchronously and its outcome reaches callback through an ApiCallback
     * wrapper; Retrofit lets a Call be enqueued only once, so a reused Call throws
     * IllegalStateException unless it is cloned first.
     */
    public static void registerRequestListener(ApiCallback.ResultCallback callback, Call call) {
        call.enqueue(new ApiCallback<>(callback));
    }

    public static String buildStringFour(int capacity, String s, String s1, String s2) {
        return new StringBuilder(capacity).append(s).append(s1).append(s2).toString();
    }

    public static void addSettingItem(String name, int i, List list) {
        list.add(new SettingItem(name, i));
    }

    /**
     * Trims leading and trailing whitespace, so an input of only spaces yields an empty string.
     */
    public static String getTrimmedText(EditText text) {
        return text.getText().toString().trim();
    }

    public static void setConcatenatedText(String s, String s1, TextView view) {
        view.setText(s + s1);
    }

    /** Shows the three parts joined in order, e.g. a start date, " <> " and an end date. */
    public static void setConcatenatedText(String s, String s1, String s2, TextView view) {
        view.setText(s + s1 + s2);
    }

    /**
     * Multiplies before dividing in int arithmetic, which truncates toward zero: 7, 3, 2, 1 gives
     * 21 / 2 = 10, plus 1 = 11; a divisor of 0 throws ArithmeticException.
     */
    public static int computeScaledOffset(int value, int scale, int divisor, int offset) {
        return value * scale / divisor + offset;
    }

    /**
     * The joined text goes to the Crashlytics log, which is attached to a later crash or non-fatal
     * report rather than shown on screen.
     */
    public static void showConcatenatedMessage(String s, String s1, com.google.firebase.crashlytics.FirebaseCrashlytics sink) {
        sink.log(s + s1);
    }

    /**
     * The cast selects append(Object), which appends String.valueOf of the view's text, so only
     * the characters are kept and any styling spans are lost; the returned string includes
     * whatever the builder held before.
     */
    public static String appendViewText(TextView view, StringBuilder builder, String s) {
        builder.append((Object) view.getText());
        builder.append(s);
        return builder.toString();
    }

    public static void setTripleConcatText(String s, String s1, String s2, TextView view) {
        view.setText(s + s1 + s2);
    }

    /**
     * Appends a space, then a description of the view, its adapter, its layout manager and its
     * context, each through toString; an unset adapter or layout manager prints as "null". No item
     * count is computed.
     */
    public static String appendRecyclerCount(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view.toString() + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static void addPairItem(String s, String s1, ArrayList list) {
        list.add(new app.papers.items.SelectableItem(s, s1));
    }

    public static String appendFieldKey(NewCustomField field, StringBuilder builder) {
        builder.append(field.getKey());
        return builder.toString();
    }

    /**
     * Writes group, separator and key, e.g. group "billing", s "." and key "due" append
     * "billing.due" after any existing content.
     */
    public static String appendFieldGroupKey(NewCustomField field, StringBuilder builder, String s) {
        builder.append(field.getGroup());
        builder.append(s);
        builder.append(field.getKey());
        return builder.toString();
    }

    /**
     * The fragment is appended through its toString, and the whole builder becomes the debug
     * message under tag.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Writes the simple name twice around s, e.g. class Foo with " -> " and ")" gives "Foo ->
     * Foo)"; anonymous classes have an empty simple name, which leaves only s and s1.
     */
    public static String appendClassNames(Class c, StringBuilder builder, String s, String s1) {
        builder.append(c.getSimpleName());
        builder.append(s);
        builder.append(c.getSimpleName());
        builder.append(s1);
        return builder.toString();
    }

    public static void appendObjectParts(StringBuilder builder, Object o, String s, String s1, String s2) {
        builder.append(o);
        builder.append(s);
        builder.append(s1);
        builder.append(s2);
    }

    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static void appendWithChar(StringBuilder builder, String s, char c, String s1) {
        builder.append(s);
        builder.append(c);
        builder.append(s1);
    }

    /**
     * Removes i1 characters from the front and i from the end: "report.pdf" with i 4 and i1 0
     * gives "report". If i1 is greater than the length minus i, or either count is negative,
     * substring throws StringIndexOutOfBoundsException.
     */
    public static String dropSuffix(String s, int i, int i1) {
        return s.substring(i1, s.length() - i);
    }

    public static void appendAndSetText(StringBuilder builder, String s, TextView view) {
        builder.append(s);
        view.setText(builder.toString());
    }

    /**
     * start is inclusive and end exclusive, so "abcdef" with 1 and 4 appends "bcd" and then s1;
     * the returned string includes the builder's earlier content.
     */
    public static String appendSubstring(String s, int start, int end, StringBuilder builder, String s1) {
        builder.append(s.substring(start, end));
        builder.append(s1);
        return builder.toString();
    }

    /**
     * The joined builder becomes the log tag and message becomes the body; logWarnParts does the
     * same at warning level.
     */
    public static void logVerboseParts(StringBuilder builder, String s, String s1, String message) {
        builder.append(s);
        builder.append(s1);
        Log.v(builder.toString(), message);
    }

    public static String concatStringIntString(String s, int i, String s1) {
        return s + i + s1;
    }

    public static void logWarnParts(StringBuilder builder, String s, String s1, String message) {
        builder.append(s);
        builder.append(s1);
        Log.w(builder.toString(), message);
    }

    public static String concatStringLong(String s, long l) {
        return s + l;
    }

    public static void appendFourParts(StringBuilder builder, String s, String s1, String s2, String s3) {
        builder.append(s);
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
    }

    /**
     * Counts untrimmed characters, so "  " gives 2, where getTrimmedTextLength gives 0.
     */
    public static int getTextLength(EditText text) {
        return text.getText().toString().length();
    }

    /**
     * A HashSet ignores repeats, so passing the same class twice adds fewer than four entries.
     */
    public static void addFourClasses(HashSet set, Class class1, Class class2, Class class3, Class class4) {
        set.add(class1);
        set.add(class2);
        set.add(class3);
        set.add(class4);
    }

    /**
     * A null uri is written as "null" by string concatenation.
     */
    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    /**
     * Reads the project flag from the user's permissions object; getPermissions() must return
     * non-null here.
     */
    public static boolean hasProjectPermission(ModelUser user) {
        return user.getPermissions().getProject();
    }

    public static String concatFragment(String s, Fragment fragment, String s1) {
        return s + fragment + s1;
    }

    public static String concatTwoStrings(String s, String s1) {
        return s + s1;
    }

    public static String concatThreeStrings(String s, String s1, String s2) {
        return s + s1 + s2;
    }

    public static String concatFourStrings(String s, String s1, String s2, String s3) {
        return s + s1 + s2 + s3;
    }

    public static String concatFourWithInt(String s, String s1, String s2, String s3, int i) {
        return s + s1 + s2 + s3 + i;
    }

    /**
     * Shifts value by base, scales the difference, then adds offset: (5 - 2) * 1.5 + 1 = 5.5; a
     * value equal to base maps to offset.
     */
    public static float scaleOffset(float value, float base, float scale, float offset) {
        return (value - base) * scale + offset;
    }

    public static String appendIntString(StringBuilder builder, int i, String s) {
        builder.append(i);
        builder.append(s);
        return builder.toString();
    }

    public static float getCaseNView(ModelUser user) {
        return user.getNewPermissions().getCaseNPerms().getView();
    }

    public static String appendObjectThree(StringBuilder builder, Object o, String s, String s1) {
        builder.append(o);
        builder.append(s);
        builder.append(s1);
        return builder.toString();
    }

    /**
     * String.valueOf turns a null s into "null", so null counts as 4 characters: ("abc", 2) gives
     * 5 and (null, 2) gives 6.
     */
    public static int lengthPlusInt(String s, int i) {
        return String.valueOf(s).length() + i;
    }

    public static String appendTwoStrings(StringBuilder builder, String s, String s1) {
        builder.append(s);
        builder.append(s1);
        return builder.toString();
    }

    /**
     * Adds the label's resolved bytecode offset to both ints; ASM throws IllegalStateException for
     * a label that has not been resolved yet.
     */
    public static int sumWithAndOffset(org.objectweb.asm.Label holder, int i, int i1) {
        return holder.getOffset() + i + i1;
    }

    public static String appendThreeStrings(StringBuilder builder, String s, String s1, String s2) {
        builder.append(s);
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    /**
     * Bundle keys share one map, so if boolKey equals key, the boolean replaces the string.
     */
    public static Bundle createBundle(String key, String value, String boolKey, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putBoolean(boolKey, flag);
        return bundle;
    }

    public static int getTrimmedTextLength(EditText text) {
        return text.getText().toString().trim().length();
    }

    /**
     * Only the duration is set; the slide edge keeps Slide's default of Gravity.BOTTOM.
     */
    public static Slide createSlide(long duration) {
        Slide slide = new Slide();
        slide.setDuration(duration);
        return slide;
    }

    public static String appendListSize(List list, StringBuilder builder, String s) {
        builder.append(list.size());
        builder.append(s);
        return builder.toString();
    }

    /**
     * The inflater comes from group's context, while root supplies layout params; with
     * attachToRoot true and a non-null root, the return value is root, not the inflated view.
     */
    public static View inflateView(ViewGroup group, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(group.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String s) {
        builder.append(parser.getPositionDescription());
        builder.append(s);
        return builder.toString();
    }

    /**
     * Colours window but returns the attributes of dialog's own window, which need not be the same
     * Window object.
     */
    public static WindowManager.LayoutParams applyWindowBackground(int color, Window window, AlertDialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return dialog.getWindow().getAttributes();
    }

    /**
     * Returns the builder, not a string, so the caller can keep appending.
     */
    public static StringBuilder buildStringFourParts(int capacity, String s, String s1, String s2, String s3) {
        return new StringBuilder(capacity).append(s).append(s1).append(s2).append(s3);
    }

    /**
     * Gson's addProperty stores a null value as JsonNull, and a repeated key replaces the first
     * value.
     */
    public static JsonObject createTwoPairMap(String key, String value, String key2, String value2) {
        JsonObject response = new JsonObject();
        response.addProperty(key, value);
        response.addProperty(key2, value2);
        return response;
    }

    /**
     * Sets icon and coloured text on card but returns a new builder seeded with s that has no link
     * to the card; the caller must hand the finished text to the card itself.
     */
    public static StringBuilder configureCardText(PaperCard card, int icon, String coloredText, String s) {
        card.setIcon(icon);
        card.setColoredText(coloredText);
        return new StringBuilder().append(s);
    }

    /**
     * Each card factory builds a new PaperCard from name and sets only the fields in its own
     * parameter list, so every other field keeps whatever PaperCard's constructor gives it.
     */
    public static PaperCard createPaperCard(String name, String paperType, int icon) {
        PaperCard card = new PaperCard(name);
        card.setPaperType(paperType);
        card.setIcon(icon);
        return card;
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    public static PaperCard createColoredCard(String name, String paperType, int icon, String coloredText) {
        PaperCard card = new PaperCard(name);
        card.setPaperType(paperType);
        card.setIcon(icon);
        card.setColoredText(coloredText);
        return card;
    }

    public static StringBuilder buildStringIntString(String s, int i, String s1) {
        return new StringBuilder().append(s).append(i).append(s1);
    }

    public static PaperCard createInfoCard(String name, String paperType, int icon, String info) {
        PaperCard card = new PaperCard(name);
        card.setPaperType(paperType);
        card.setIcon(icon);
        card.setInfo(info);
        return card;
    }

    public static StringBuilder buildMixedBuilder(String s, int i, String s1, int i1, String s2) {
        return new StringBuilder().append(s).append(i).append(s1).append(i1).append(s2);
    }

    /**
     * Walks user, new permissions, project, then view; if any link in that chain is null, the call
     * throws NullPointerException.
     */
    public static float getProjectView(ModelUser user) {
        return user.getNewPermissions().getProject().getView();
    }

    public static StringBuilder newBuilderFromString(String s, String s1) {
        return new StringBuilder(s).append(s1);
    }

    public static PaperCard createColoredInfoCard(String name, String paperType, int icon, String coloredText, String info) {
        PaperCard card = new PaperCard(name);
        card.setPaperType(paperType);
        card.setIcon(icon);
        card.setColoredText(coloredText);
        card.setInfo(info);
        return card;
    }

    public static StringBuilder buildPairString(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    /**
     * Sets the same fields as createColoredInfoCard but sets info before coloured text, and its
     * parameters swap the info and colored text positions, so arguments must follow this
     * signature.
     */
    public static PaperCard createInfoColoredCard(String name, String paperType, int icon, String info, String coloredText) {
        PaperCard card = new PaperCard(name);
        card.setPaperType(paperType);
        card.setIcon(icon);
        card.setInfo(info);
        card.setColoredText(coloredText);
        return card;
    }

    public static StringBuilder buildFiveString(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * Uses the two-argument setInfo overload, passing flag along with the info text.
     */
    public static PaperCard createFlaggedCard(String name, String paperType, int icon, String info, boolean flag) {
        PaperCard card = new PaperCard(name);
        card.setPaperType(paperType);
        card.setIcon(icon);
        card.setInfo(info, flag);
        return card;
    }

    /**
     * Returns the character count of the trimmed team string, e.g. " Ops " gives 3, not a number
     * of team members; countUserGroups and teamSize return the same value.
     */
    public static int getTeamLength(ModelUser user) {
        return user.getTeam().trim().length();
    }

    public static DocumentRPerms getProjectDocuments(ModelUser user) {
        return user.getNewPermissions().getProject().getDocuments();
    }

    /**
     * start and end must lie within the string, with start not after end, or setSpan throws
     * IndexOutOfBoundsException; flags decide whether the span grows when text is inserted at its
     * edges.
     */
    public static void applyStyleSpan(int style, SpannableString string, int start, int end, int flags) {
        string.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static InvoicesRPerms getProjectInvoices(ModelUser user) {
        return user.getNewPermissions().getProject().getInvoices();
    }

    /**
     * Resolves the colour through the context's Resources without a theme, as
     * setTextColorFromContext does, while setBackgroundColorRes and setTextColorCompat go through
     * ContextCompat.
     */
    public static void setTextColorFromResources(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Validity is checked on realm but the query is built on realm2; checkIfValid throws
     * IllegalStateException if the checked Realm is closed or is used from a thread other than the
     * one that opened it.
     */
    public static RealmQuery createQuery(Realm realm, Realm realm2, Class modelClass) {
        realm.checkIfValid();
        return realm2.where(modelClass);
    }

    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * Returns the exception rather than throwing it, after confirming realm can still be used; the
     * caller decides whether to throw it.
     */
    public static RealmException createRealmException(io.realm.BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
    }

    /**
     * The colour is resolved from view's context but applied to view1, so the two arguments may be
     * different views.
     */
    public static void setTextColorCompat(View view, int colorRes, TextView view1) {
        view1.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * Appends the paper type in upper case, then s, and returns the entry's value, which the
     * builder work does not touch.
     */
    public static Object appendTypeAndGetValue(Paper paper, StringBuilder builder, String s, Map.Entry entry) {
        builder.append(paper.getType().toUpperCase());
        builder.append(s);
        return entry.getValue();
    }

    public static void setTextColorFromContext(View view, int colorRes, TextView view1) {
        view1.setTextColor(view.getContext().getResources().getColor(colorRes));
    }

    /**
     * The lookup key is the whole builder after the type is appended, so earlier content is part
     * of it: builder "icon_" with type "bill" looks up "icon_bill"; a missing key gives null.
     */
    public static Object getMappedValue(Paper paper, StringBuilder builder, HashMap map) {
        builder.append(paper.getType());
        return map.get(builder.toString());
    }

    public static void appendViewTextWithSeparator(TextView view, StringBuilder builder, String s) {
        builder.append((Object) view.getText());
        builder.append(s);
    }

    /**
     * equalTo narrows the caller's query in place, so anyone reusing that query keeps this filter;
     * findFirst returns null when nothing matches.
     */
    public static Object queryValue(io.realm.BaseRealm realm, RealmQuery query, String s, String s1, Case sensitivity) {
        realm.checkIfValid();
        query.equalTo(s, s1, sensitivity);
        return query.findFirst();
    }

    /**
     * findItem returns null for an id that is not in the menu, and the setVisible call then throws
     * NullPointerException.
     */
    public static void setMenuItemVisible(NavigationView view, int id, boolean visible) {
        view.getMenu().findItem(id).setVisible(visible);
    }

    public static float getTrademarkView(ModelUser user) {
        return user.getNewPermissions().getTrademark().getView();
    }

    public static void configureCardAll(PaperCard card, String paperType, int icon, String coloredText, String info) {
        card.setPaperType(paperType);
        card.setIcon(icon);
        card.setColoredText(coloredText);
        card.setInfo(info);
    }

    /**
     * Follows the same validity rule as createQuery and returns the first stored object of
     * modelClass in realm2, or null if there is none.
     */
    public static Object queryResult(Realm realm, Realm realm2, Class modelClass) {
        realm.checkIfValid();
        return realm2.where(modelClass).findFirst();
    }

    /**
     * The builder's earlier content becomes a prefix of the shown text, e.g. "Status: " followed
     * by the model's value.
     */
    public static void setModelValueText(IdValueModel model, StringBuilder builder, TextView view) {
        builder.append(model.getValue());
        view.setText(builder.toString());
    }

    /**
     * setter runs before provider, so whatever provider reads already reflects the stored key and
     * value.
     */
    public static Object executeAndGet(Long value, java.util.function.BiConsumer<String, Long> setter, String key, Supplier provider) {
        setter.accept(key, value);
        return provider.get();
    }

    /**
     * The whole builder, not only the formatted date, becomes the card's info.
     */
    public static void setInfoWithDate(Paper paper, StringBuilder builder, PaperCard card) {
        builder.append(app.common.DateFormatUtils.formatWeekdayDate(paper.getDate()));
        card.setInfo(builder.toString());
    }

    // Members below are the names the callers use for the helpers above (R8 outlines of the same
    // snippets); each one runs the helper it names.

    /** Set by createImageUri, read by the caller after the camera returns. */
    public static String imageName;

    /**
     * Forwards the array unchanged and returns AppUtils.allZero's answer as is.
     */
    public static boolean allZero(int[] grantResults) {
        return app.util.AppUtils.allZero(grantResults);
    }

    public static void appendPaperDetails(Paper paper, StringBuilder builder, String s) {
        appendPaperName(paper, builder, s);
    }

    public static void appendText(TextView view, StringBuilder builder, String s) {
        appendViewTextWithSeparator(view, builder, s);
    }

    public static JsonObject buildJson(String key, String value, String key2, String value2) {
        return createTwoPairMap(key, value, key2, value2);
    }

    public static StringBuilder builderOf(String s) {
        return newBuilderWith(s);
    }

    public static StringBuilder newBuilder(String s) {
        return newBuilderWith(s);
    }

    public static StringBuilder newStringBuilder(String s) {
        return newBuilderWith(s);
    }

    public static StringBuilder stringBuilderOf(String s) {
        return newBuilderWith(s);
    }

    public static StringBuilder builderWith(String s, String s1) {
        return newBuilderFromString(s, s1);
    }

    public static StringBuilder concatBuilder(String s, String s1) {
        return newBuilderFromString(s, s1);
    }

    public static StringBuilder concatToBuilder(String s, String s1) {
        return newBuilderFromString(s, s1);
    }

    public static boolean checkProjectPermission(ModelUser user) {
        return hasProjectPermission(user);
    }

    public static String concat(String s, String s1, String s2) {
        return concatThreeStrings(s, s1, s2);
    }

    public static String concatCount(String s, int i, String s1) {
        return concatStringIntString(s, i, s1);
    }

    public static String prefixNumber(String s, int i) {
        return concatStringInt(s, i);
    }

    public static String joinDateParts(String s, String s1, String s2, String s3, int i) {
        return concatFourWithInt(s, s1, s2, s3, i);
    }

    /**
     * Appends s from start up to but not including end, then s1, and returns the builder's whole
     * content; s itself is not changed.
     */
    public static String truncate(String s, int start, int end, StringBuilder builder, String s1) {
        return appendSubstring(s, start, end, builder, s1);
    }

    public static int countUserGroups(ModelUser user) {
        return getTeamLength(user);
    }

    public static int teamSize(ModelUser user) {
        return getTeamLength(user);
    }

    public static int textLength(EditText text) {
        return getTextLength(text);
    }

    public static PaperCard createBasicCard(String name, String paperType, int icon) {
        return createPaperCard(name, paperType, icon);
    }

    public static PaperCard newCard(String name, String paperType, int icon) {
        return createPaperCard(name, paperType, icon);
    }

    public static PaperCard createCard(String name, String paperType, int icon, String coloredText, String info) {
        return createColoredInfoCard(name, paperType, icon, coloredText, info);
    }

    public static PaperCard newTextCard(String name, String paperType, int icon, String coloredText, String info) {
        return createColoredInfoCard(name, paperType, icon, coloredText, info);
    }

    public static PaperCard createCardWithColoredText(String name, String paperType, int icon, String coloredText) {
        return createColoredCard(name, paperType, icon, coloredText);
    }

    public static PaperCard createCardWithFlaggedInfo(String name, String paperType, int icon, String info, boolean flag) {
        return createFlaggedCard(name, paperType, icon, info, flag);
    }

    public static PaperCard newInfoCard(String name, String paperType, int icon, String info, boolean flag) {
        return createFlaggedCard(name, paperType, icon, info, flag);
    }

    public static PaperCard createCardWithInfo(String name, String paperType, int icon, String info) {
        return createInfoCard(name, paperType, icon, info);
    }

    public static StringBuilder prepareCard(PaperCard card, int icon, String coloredText, String s) {
        return configureCardText(card, icon, coloredText, s);
    }

    public static void setLatestInfo(Paper paper, StringBuilder builder, PaperCard card) {
        setInfoWithDate(paper, builder, card);
    }

    public static void setTextWithValue(IdValueModel model, StringBuilder builder, TextView view) {
        setModelValueText(model, builder, view);
    }

    /**
     * imageName is copied after AppUtils.createImageUri returns, so it matches the URI just
     * created; before the first call it is null.
     */
    public static Uri createImageUri(Context context, int where) {
        Uri uri = app.util.AppUtils.createImageUri(context, where);
        imageName = app.util.AppUtils.imageName;
        return uri;
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        return app.util.AppUtils.getFilePathFromUri(context, uri);
    }

    public static androidx.appcompat.app.AppCompatDialog showProgressDialog(Context context, String title, boolean cancelable) {
        return app.util.AppUtils.showProgressDialog(context, title, cancelable);
    }

    public static WindowManager.LayoutParams dialogWindowAttributes(int color, Window window, AlertDialog dialog) {
        return applyWindowBackground(color, window, dialog);
    }

    public static WindowManager.LayoutParams getDialogAttributes(int color, Window window, AlertDialog dialog) {
        return applyWindowBackground(color, window, dialog);
    }

    public static DocumentRPerms documentPermissions(ModelUser user) {
        return getProjectDocuments(user);
    }

    public static InvoicesRPerms invoicePermissions(ModelUser user) {
        return getProjectInvoices(user);
    }

    public static InvoicesRPerms getProjectInvoicePermissions(ModelUser user) {
        return getProjectInvoices(user);
    }

    /**
     * findFirst is overloaded: this form filters an existing query by field equality, while the
     * form taking a model class returns that class's first stored object.
     */
    public static Object findFirst(io.realm.BaseRealm realm, RealmQuery query, String s, String s1, Case sensitivity) {
        return queryValue(realm, query, s, s1, sensitivity);
    }

    public static Object findFirstEqualTo(io.realm.BaseRealm realm, RealmQuery query, String s, String s1, Case sensitivity) {
        return queryValue(realm, query, s, s1, sensitivity);
    }

    public static Object findFirst(Realm realm, Realm realm2, Class modelClass) {
        return queryResult(realm, realm2, modelClass);
    }

    public static Object findFirstOf(Realm realm, Realm realm2, Class modelClass) {
        return queryResult(realm, realm2, modelClass);
    }

    public static Object findFirstOfClass(Realm realm, Realm realm2, Class modelClass) {
        return queryResult(realm, realm2, modelClass);
    }

    public static Object queryFirst(Realm realm, Realm realm2, Class modelClass) {
        return queryResult(realm, realm2, modelClass);
    }

    public static RealmQuery newQuery(Realm realm, Realm realm2, Class modelClass) {
        return createQuery(realm, realm2, modelClass);
    }

    public static RealmQuery query(Realm realm, Realm realm2, Class modelClass) {
        return createQuery(realm, realm2, modelClass);
    }

    public static RealmQuery queryOf(Realm realm, Realm realm2, Class modelClass) {
        return createQuery(realm, realm2, modelClass);
    }

    public static RealmQuery where(Realm realm, Realm realm2, Class modelClass) {
        return createQuery(realm, realm2, modelClass);
    }

    public static RealmQuery whereChecked(Realm realm, Realm realm2, Class modelClass) {
        return createQuery(realm, realm2, modelClass);
    }

    public static Slide newSlide(long duration) {
        return createSlide(duration);
    }

    public static void showToast(ClientsListFragment fragment, String text, int duration) {
        showClientResourceToast(fragment, text, duration);
    }

    public static void showFragmentToast(ClientsListFragment fragment, String text, int duration) {
        showClientResourceToast(fragment, text, duration);
    }

    public static void showToastFromJ(ClientsListFragment fragment, String text, int duration) {
        showClientResourceToast(fragment, text, duration);
    }

    public static void showToastFromD(ExpenseListFragment fragment, String text, int duration) {
        showExpenseListToast(fragment, text, duration);
    }

    public static void showToastFromV(SettingsFragment fragment, String text, int duration) {
        showSettingsToast(fragment, text, duration);
    }

    public static void appendValueToText(IdValueModel model, StringBuilder builder, TextView view) {
        setModelValueText(model, builder, view);
    }

    /**
     * Returns the trimmed length of the auto_generate setting, not the setting itself.
     */
    public static int getAutoGenerate(TeamPreferenceResponse response) {
        return getFileNumberLength(response);
    }

    /**
     * Returns the builder's full content after the three appends, including anything it held
     * before.
     */
    public static String appendAll(StringBuilder builder, String s, String s1, String s2) {
        return appendThreeStrings(builder, s, s1, s2);
    }
}
