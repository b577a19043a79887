package com.belvinia.belvinia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The start command: runs the program as its host does, under Robolectric. Starts the stand-in
 * backend on 127.0.0.1, points the app's {@code custom_url} setting at it, creates the application and
 * the launcher activity (or {@code -Dstart.activity}), then runs the steps of {@code -Dstart.steps},
 * printing the screen's text and saving a PNG after each. Activities that a step starts are followed.
 *
 * <pre>
 * mvn -q test -Dtest=Start -Dstart.activity=com.belvinia.belvinia.ui.onboarding.LoginActivity \
 *   -Dstart.extras=key=value -Dstart.steps="type:email=a@b.c;click:login;wait:2000;back"
 * </pre>
 * Steps: {@code type:<id>=<text>}, {@code click:<id>}, {@code menu:<id>}, {@code drawer:<id>},
 * {@code back}, {@code wait:<ms>}, {@code text:<shown text>} (clicks the view, list row or dialog button
 * showing it), {@code long:<shown text>} (long-clicks it), {@code pick:<spinner id>=<item text>},
 * {@code scroll:<list id>=<position>}, {@code backend:<collection>} (prints the backend's records),
 * {@code link:<uri>} (opens a link from outside, as the system would, by the manifest's intent filters),
 * {@code touch:<id>} (a finger's tap as touch events), {@code enter:<id>} (the keyboard's search key on a field),
 * {@code pull:<id>} (pull to refresh), {@code allow} (allows the permissions the screen asked for), {@code notification:<shown text>} (taps the posted
 * notification showing it), {@code push:<key>=<value>,...} (a push data message to the app's messaging service),
 * {@code open:<activity class>,<key>=<value>,...} (the system starts that screen, e.g. from a widget row),
 * {@code file:<name>=<text>} (picks a file with that text in the system's file picker the screen opened; {@code file:<path>}: that file),
 * {@code widget} (the launcher places the app's widget; its rows are printed), {@code widget:<shown text>} (taps that row),
 * {@code password:<email>=<password>} (the web console sets that user's password, ending the user's sessions),
 * {@code offline} / {@code online} (the phone loses / gets back its network), {@code work} (the system runs the app's
 * enqueued WorkManager work).
 * Where no id has the name, a view's tag or hint is taken ({@code type:=<text>}: the topmost window's first input); {@code pick:} opens a searchable spinner's dialog;
 * {@code drawer:} also takes a drawer item's title. Services the app starts run; results reach the screen below.
 * Ids are resource entry names of the app or of a library; dialogs and popups are searched first. {@code click:}, {@code touch:},
 * {@code type:}, {@code text:}, {@code pick:} and {@code menu:} press only what the screen shows (a view in the closed navigation
 * drawer once it is opened) with an area; on anything else, or under a dialog or popup that covers it, they print
 * {@code (hidden) <id>: not pressed}. {@code back} closes the topmost dialog or popup first.
 * A step that is a name of start-steps.properties (LOGIN, CASE, PROJ...) stands for the steps it names there.
 * {@code -Dstart.signup=email:password} signs a user up on the stand-in backend first ({@code email:password:solo}: a solo
 * account, with no team);
 * {@code -Dstart.plan=<json>} has the billing server take modules off that account's plan ({@code {"project":false}});
 * {@code -Dstart.member=email:password[:partner],...} has that user add members to the team;
 * {@code -Dstart.teamprefs=<json>} merges settings that only the web console edits into the team's preferences;
 * {@code -Dstart.data=<folder>} loads the backend's reference data (default stubs/backend/data);
 * {@code -Dstart.contacts=<name>:<number>,...} fills the phone's address book.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a device calls a spinner's listener only when the selection changes (see DeviceSpinnerShadow)
@Config(qualifiers = "w360dp-h640dp", shadows = app.alerts.appeal.DeviceSpinnerShadow.class, instrumentedPackages = "app.alerts.appeal")
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services =
            new java.util.LinkedHashMap<>();
    private int startId;
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private int shot;
    /** The phone's network while an {@code offline} step has taken it away. */
    private android.net.NetworkInfo network;
    /** The home-screen widget the launcher placed ({@code widget}) and the factory of its list's rows. */
    private android.widget.RemoteViews widget;
    private android.widget.RemoteViewsService.RemoteViewsFactory rows;
    /** The intents of screens the system opened from outside the app (a link): nobody below waits for their result. */
    private final java.util.Set<Intent> outside = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    @Test
    public void run() throws Exception {
        out.mkdirs();
        Backends.host();
        backend.Backend.load(new File(System.getProperty("start.data", "stubs/backend/data")));
        Context app = RuntimeEnvironment.getApplication();
        String signup = System.getProperty("start.signup", "");
        if (!signup.isEmpty()) {
            String[] account = signup.split(":");
            String owner = account[0];
            Backends.signUp(owner, account[1], account.length > 2 && account[2].equals("solo"));
            String token = backend.Backend.login(owner, account[1]);
            // the modules the billing server takes off the account's plan: -Dstart.plan={"project":false}
            String plan = System.getProperty("start.plan", "");
            if (!plan.isEmpty()) {
                backend.Accounts.setPlanModules(owner, com.google.gson.JsonParser.parseString(plan).getAsJsonObject());
            }
            // members the owner adds to the team, as the web console does
            for (String m : System.getProperty("start.member", "").split(",")) {
                if (!m.contains(":")) continue;
                com.google.gson.JsonObject member = new com.google.gson.JsonObject();
                member.addProperty("email", m.substring(0, m.indexOf(':')));
                member.addProperty("name", m.substring(0, m.indexOf('@')));
                String[] spec = m.split(":");
                if (spec.length > 2) member.addProperty("role", spec[2]);
                member.addProperty("password", spec[1]);
                // what the web console's member form adds (relations to user-attribute values...)
                com.google.gson.JsonElement fields = com.google.gson.JsonParser.parseString(System.getProperty("start.memberfields", "{}"))
                        .getAsJsonObject().get(spec[0]);
                if (fields != null) {
                    fields.getAsJsonObject().entrySet().forEach(f -> member.add(f.getKey(), f.getValue()));
                }
                post(token, "users", member.toString());
            }
            // team settings only the web console edits (work types, expense types...), merged into the team's preferences
            String prefs = System.getProperty("start.teamprefs", "");
            if (!prefs.isEmpty()) {
                backend.Store.Query q = new backend.Store.Query();
                q.where.addProperty("email", owner);
                String team = backend.Backend.store().collection("users").list(null, q).get(0).get("team").getAsString();
                backend.Store.Collection c = backend.Backend.store().collection("teampreferences");
                c.update(team, c.list(team, new backend.Store.Query()).get(0).get("id").getAsString(),
                        com.google.gson.JsonParser.parseString(prefs).getAsJsonObject());
            }
            // records of the team that only the web console makes (user-attribute values...): {"<collection>": [record, ...]}
            String records = System.getProperty("start.teamrecords", "");
            if (!records.isEmpty()) {
                backend.Store.Query q = new backend.Store.Query();
                q.where.addProperty("email", owner);
                String team = backend.Backend.store().collection("users").list(null, q).get(0).get("team").getAsString();
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(records).getAsJsonObject().entrySet()) {
                    for (com.google.gson.JsonElement r : e.getValue().getAsJsonArray()) {
                        r.getAsJsonObject().addProperty("team", team);
                        backend.Backend.store().collection(e.getKey()).put(r.getAsJsonObject());
                    }
                }
            }
        }
        // the phone's address book: -Dstart.contacts=<name>:<number>,...
        for (String person : System.getProperty("start.contacts", "").split(",")) {
            if (person.contains(":")) AddressBook.people.add(person.split(":"));
        }
        AddressBook.people.sort(java.util.Comparator.comparing((String[] p) -> p[0], String.CASE_INSENSITIVE_ORDER));
        Robolectric.setupContentProvider(AddressBook.class, android.provider.ContactsContract.AUTHORITY);
        open(launchIntent(app));
        report("start");
        java.util.Properties named = new java.util.Properties();
        try (java.io.InputStream in = Start.class.getResourceAsStream("/start-steps.properties")) {
            named.load(in);
        }
        for (String step : expand(System.getProperty("start.steps", ""), named)) {
            step(step.trim());
            if (!step.trim().startsWith("backend:")) report(step.trim());
        }
    }

    /** The phone's address book (the contacts provider): the people of -Dstart.contacts, by name, each with one number. */
    public static class AddressBook extends android.content.ContentProvider {
        public static final java.util.List<String[]> people = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c;
            if (uri.getPath().equals("/contacts")) {
                c = new android.database.MatrixCursor(new String[] {android.provider.ContactsContract.Contacts._ID,
                        android.provider.ContactsContract.Contacts.DISPLAY_NAME, android.provider.ContactsContract.Contacts.HAS_PHONE_NUMBER});
                for (int i = 0; i < people.size(); i++) c.addRow(new Object[] {i + 1, people.get(i)[0], 1});
            } else if (uri.getPath().equals("/data/phones")) {
                c = new android.database.MatrixCursor(new String[] {android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[] {people.get(Integer.parseInt(args[0]) - 1)[1]});
            } else {
                // no company, address or email is kept
                c = new android.database.MatrixCursor(projection != null ? projection : new String[] {"data1"});
            }
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The steps, each name of start-steps.properties (LOGIN, CASE...) replaced by the steps it stands for. */
    private static java.util.List<String> expand(String steps, java.util.Properties named) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            if (named.containsKey(step.trim())) out.addAll(expand(named.getProperty(step.trim()), named));
            else out.add(step.trim());
        }
        return out;
    }

    private Intent launchIntent(Context app) throws ClassNotFoundException {
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName(name));
        if (intent == null) throw new IllegalStateException("no launcher activity: give -Dstart.activity");
        for (String kv : System.getProperty("start.extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.push(c);
        c.setup();
        settle(300);
    }

    private Activity current() {
        return stack.peek().get();
    }

    private static void post(String token, String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.Backend.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        if (c.getResponseCode() >= 300) throw new IllegalStateException("POST " + path + ": " + c.getResponseCode());
    }

    private void step(String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        Activity a = current();
        Context app = RuntimeEnvironment.getApplication();
        if (step.startsWith("type:")) {
            String id = arg.substring(0, arg.indexOf('='));
            // inputs built in code carry a tag instead of an id
            // no name: the first input of the topmost window (a dialog's input built in code)
            TextView field = (TextView) reach(id, id.isEmpty() ? firstOf(windows().get(0), android.widget.EditText.class) : find(a, id));
            if (field == null) return;
            field.setText(arg.substring(arg.indexOf('=') + 1));
            if (field instanceof android.widget.EditText) ((android.widget.EditText) field).setSelection(field.length());  // cursor at the end, as typing leaves it
            if (field instanceof android.widget.AutoCompleteTextView) {
                // a focused field shows its suggestions once the filter has run
                settle(300);
                ((android.widget.AutoCompleteTextView) field).showDropDown();
            }
        } else if (step.startsWith("click:")) {
            View v = reach(arg, find(a, arg));
            if (v == null) return;
            // a finger cannot press a greyed (disabled) view
            if (v.isEnabled()) v.performClick();
            else System.out.println("  (disabled) " + arg + ": not pressed");
        } else if (step.startsWith("pull:")) {
            // a pull-to-refresh gesture: the layout shows its spinner and calls its listener
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) find(a, arg);
            if (covered(arg, pull)) return;
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            pull.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        } else if (step.equals("allow")) {
            // the system's permission dialog: the person allows what the screen asked for
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            if (asked == null) throw new IllegalStateException("the screen asked for no permission");
            shadowOf((Application) app).grantPermissions(asked.requestedPermissions);
            a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        } else if (step.startsWith("enter:")) {
            // the keyboard's search/enter key on a field (a SearchView submits on it)
            TextView field = (TextView) find(a, arg);
            if (covered(arg, field)) return;
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        } else if (step.startsWith("touch:")) {
            View v = reach(arg, find(a, arg));
            if (v == null) return;
            touch(v);
        } else if (step.startsWith("notification:")) {
            android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            android.app.Notification hit = null;
            for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
                if (hit == null && notificationText(n).contains(arg)) hit = n;
            }
            if (hit == null) throw new IllegalArgumentException("no notification shows " + arg);
            hit.contentIntent.send();
        } else if (step.startsWith("push:")) {
            Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            push.setClassName(app, app.getPackageManager().resolveService(push, 0).serviceInfo.name);
            for (String kv : arg.split(",")) {
                if (kv.contains("=")) push.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
            app.startService(push);
        } else if (step.startsWith("file:")) {
            // a person picks a file in the system's picker that the screen opened for a result: <name>=<text>, or a file's path
            File f = new File(a.getCacheDir(), arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : new File(arg).getName());
            if (arg.contains("=")) java.nio.file.Files.write(f.toPath(), arg.substring(arg.indexOf('=') + 1).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            else java.nio.file.Files.copy(new File(arg).toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            Intent picker = null;
            org.robolectric.shadows.ShadowActivity.IntentForResult started;
            while ((started = shadowOf(a).getNextStartedActivityForResult()) != null) {
                String action = started.intent.getAction();
                if (Intent.ACTION_CHOOSER.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)
                        || Intent.ACTION_OPEN_DOCUMENT.equals(action) || Intent.ACTION_PICK.equals(action)) {
                    picker = started.intent;
                }
            }
            if (picker == null) throw new IllegalStateException("the screen opened no file picker");
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        } else if (step.startsWith("password:")) {
            // the web console sets a user's new password; the server ends that user's sessions
            backend.Accounts.setPasswordFromConsole(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        } else if (step.equals("widget")) {
            // the launcher places the app's widget: binds an id to the manifest's provider and sends it the update, then
            // binds the list's service that the provider named and has its factory build the rows (printed with each screen)
            android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
            Intent update = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
            String provider = app.getPackageManager().queryBroadcastReceivers(update, 0).get(0).activityInfo.name;
            shadowOf(manager).bindAppWidgetId(1, new android.content.ComponentName(app, provider));
            app.sendBroadcast(update.setClassName(app, provider).putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
            settle(100);
            widget = (android.widget.RemoteViews) field(((java.util.Map<?, ?>) field(shadowOf(manager), "widgetInfos")).get(1), "lastRemoteViews");
            Intent adapter = (Intent) field(action(widget, "SetRemoteViewsAdapterIntent"), "mIntent");
            rows = ((android.widget.RemoteViewsService) Robolectric.buildService(Class.forName(adapter.getComponent().getClassName())
                    .asSubclass(android.app.Service.class), adapter).create().get()).onGetViewFactory(adapter);
            rows.onCreate();
        } else if (step.startsWith("widget:")) {
            // a tap on the widget's row showing that text: the row's fill-in intent completes the template the provider set
            int row = 0;
            while (row < rows.getCount() && !widgetRow(row).contains(arg)) row++;
            if (row == rows.getCount()) throw new IllegalArgumentException("no widget row shows " + arg);
            Intent fill = (Intent) field(field(action(rows.getViewAt(row), "SetOnClickResponse"), "mResponse"), "mFillIntent");
            ((android.app.PendingIntent) field(action(widget, "SetPendingIntentTemplate"), "mPendingIntentTemplate")).send(app, 0, fill);
        } else if (step.startsWith("open:")) {
            String[] parts = arg.split(",");
            Intent intent = new Intent(a, Class.forName(parts[0]));
            for (int i = 1; i < parts.length; i++) {
                intent.putExtra(parts[i].substring(0, parts[i].indexOf('=')), parts[i].substring(parts[i].indexOf('=') + 1));
            }
            a.startActivity(intent);
        } else if (step.startsWith("menu:")) {
            // as a tap on the bar's item: an open contextual bar covers the action bar; an item with an action view
            // (a search box) expands; others run through the activity's menu, then its fragments'; the up arrow where the
            // bar shows it. An item that the shown bars' menus hide or lack is not pressed.
            if (covered(arg, a.getWindow().getDecorView())) return;
            int wanted = id(a, arg);
            androidx.appcompat.view.ActionMode mode = actionMode(a);
            androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) withClass(a.getWindow().getDecorView(), "Toolbar");
            android.view.Menu menu = mode != null && mode.getMenu().findItem(wanted) != null ? mode.getMenu()
                    : bar != null && bar.getMenu().findItem(wanted) != null ? bar.getMenu() : null;
            boolean shown = wanted == android.R.id.home ? bar != null && bar.getNavigationIcon() != null : menu != null && menu.findItem(wanted).isVisible();
            if (!shown) System.out.println("  (hidden) " + arg + ": not pressed");
            else if (menu == null) a.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(wanted));
            else if (menu.findItem(wanted).getActionView() != null) menu.findItem(wanted).expandActionView();
            else menu.performIdentifierAction(wanted, 0);
        } else if (step.startsWith("drawer:")) {
            if (covered(arg, a.getWindow().getDecorView())) return;
            DrawerLayout drawer = firstOf(a.getWindow().getDecorView(), DrawerLayout.class);
            if (drawer != null) drawer.openDrawer(GravityCompat.START);
            settle(300);
            com.google.android.material.navigation.NavigationView nav =
                    firstOf(a.getWindow().getDecorView(), com.google.android.material.navigation.NavigationView.class);
            android.view.MenuItem item = null;
            int rid = a.getResources().getIdentifier(arg, "id", a.getPackageName());
            if (nav != null) {
                // a tap on a drawer row runs its menu item; items added at run time are named by title
                android.view.Menu menu = nav.getMenu();
                if (rid != 0) item = menu.findItem(rid);
                for (int i = 0; item == null && i < menu.size(); i++) {
                    if (arg.contentEquals(menu.getItem(i).getTitle())) item = menu.getItem(i);
                }
            }
            if (item != null) nav.getMenu().performIdentifierAction(item.getItemId(), 0);
            else a.onOptionsItemSelected(new RoboMenuItem(id(a, arg)));
        } else if (step.startsWith("text:") || step.startsWith("long:")) {
            View v = withText(arg);
            if (v == null) v = scrolledTo(arg);
            if (v == null) throw new IllegalArgumentException("no view shows " + arg);
            if (reach(arg, v) == null) return;
            if (step.startsWith("long:")) {
                while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performLongClick();
            } else {
                tap(v);
            }
        } else if (step.startsWith("pick:")) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) reach(arg, find(a, arg.substring(0, arg.indexOf('='))));
            if (list == null) return;
            String want = arg.substring(arg.indexOf('=') + 1);
            int pos = -1;
            for (int i = 0; i < list.getCount() && pos < 0; i++) {
                if (String.valueOf(list.getItemAtPosition(i)).contains(want)) pos = i;
            }
            if (pos >= 0) {
                list.setSelection(pos);
            } else {
                // a searchable spinner shows its items in a dialog that a touch opens
                touch(list);
                settle(300);
                View row = withText(want);
                if (row == null) throw new IllegalArgumentException("no item " + want);
                tap(row);
            }
        } else if (step.startsWith("scroll:")) {
            View list = find(a, arg.substring(0, arg.indexOf('=')));
            if (covered(arg, list)) return;
            int pos = Integer.parseInt(arg.substring(arg.indexOf('=') + 1));
            if (list instanceof androidx.recyclerview.widget.RecyclerView) {
                ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(pos);
            } else {
                ((android.widget.AbsListView) list).setSelection(pos);
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        } else if (step.startsWith("backend:")) {
            System.out.println("== " + step);
            for (com.google.gson.JsonObject o : backend.Backend.store().collection(arg).list(null, new backend.Store.Query())) {
                System.out.println("  " + arg + ": " + o);
            }
            return;
        } else if (step.startsWith("link:")) {
            Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE);
            android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
            if (target == null) throw new IllegalArgumentException("no activity handles " + arg);
            outside.add(view);
            open(view.setClassName(app, target.activityInfo.name));
        } else if (step.equals("offline") || step.equals("online")) {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (step.equals("offline")) {
                network = cm.getActiveNetworkInfo();
                shadowOf(cm).setActiveNetworkInfo(null);
            } else if (network != null) {
                shadowOf(cm).setActiveNetworkInfo(network);
            }
        } else if (step.equals("work")) {
            runWork(app);
        } else if (step.equals("back")) {
            // the key goes to the topmost window: a dialog or popup over the screen closes first (one that cannot be cancelled stays)
            View top = windows().get(0);
            if (top == a.getWindow().getDecorView()) {
                a.onBackPressed();
            } else {
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            }
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
            return;
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(500);
    }

    /** The system runs the app's unfinished WorkManager work once, as a device does when its time and constraints come. */
    private void runWork(Context app) throws Exception {
        androidx.work.impl.WorkManagerImpl wm = androidx.work.impl.WorkManagerImpl.getInstance(app);
        androidx.work.impl.model.WorkSpecDao dao = wm.getWorkDatabase().workSpecDao();
        java.util.concurrent.ExecutorService db = java.util.concurrent.Executors.newSingleThreadExecutor();
        java.util.List<androidx.work.impl.model.WorkSpec> specs = db.submit(() -> {
            java.util.List<androidx.work.impl.model.WorkSpec> list = new java.util.ArrayList<>();
            for (String id : dao.getAllUnfinishedWork()) list.add(dao.getWorkSpec(id));
            return list;
        }).get();
        db.shutdown();
        for (androidx.work.impl.model.WorkSpec spec : specs) {
            androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(java.util.UUID.fromString(spec.id), spec.input,
                    java.util.Collections.emptyList(), new androidx.work.WorkerParameters.RuntimeExtras(), 1, Runnable::run,
                    new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(Runnable::run),
                    androidx.work.WorkerFactory.getDefaultWorkerFactory(), null, null);
            androidx.work.ListenableWorker worker = androidx.work.WorkerFactory.getDefaultWorkerFactory()
                    .createWorkerWithDefaultFallback(app, spec.workerClassName, params);
            Object result = worker instanceof androidx.work.Worker ? ((androidx.work.Worker) worker).doWork() : worker.startWork().get();
            System.out.println("== work " + spec.workerClassName + " -> " + result);
        }
    }

    /** Runs the main looper, follows started activities and drops finished ones. */
    private void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // the clock moves as on a device, so animations (a closing drawer) and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Application app = RuntimeEnvironment.getApplication();
            followServices(app);
            Intent next = stack.isEmpty() ? null : shadowOf(current()).getNextStartedActivity();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    boolean scene = sceneTransition(next);
                    open(next);
                    if (scene) endEnterTransition(current());
                } catch (ClassNotFoundException e) {
                    System.out.println("cannot open " + next.getComponent().getClassName());
                }
            }
            while (stack.size() > 1 && current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                // a screen started for a result hands it to the one below, as on a device (one opened from outside, by a link, does not)
                if (!outside.contains(done.getIntent())) shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(),
                        shadowOf(done.get()).getResultIntent());
                done.pause().stop().destroy();
                stack.peek().resume();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Whether the screen was started with a scene-transition animation (ActivityOptions.makeSceneTransitionAnimation). */
    private boolean sceneTransition(Intent next) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = stack.isEmpty() ? null : shadowOf(current()).peekNextStartedActivityForResult();
        return started != null && started.intent.filterEquals(next) && started.options != null
                && started.options.getInt("android:activity.animType") == 5;  // ActivityOptions.ANIM_SCENE_TRANSITION
    }

    /** A device runs the new screen's window enter transition: its listeners see it start and end. */
    @SuppressWarnings("unchecked")
    private static void endEnterTransition(Activity a) {
        android.transition.Transition enter = a.getWindow().getEnterTransition();
        if (enter == null) return;
        java.util.List<android.transition.Transition.TransitionListener> listeners;
        try {
            java.lang.reflect.Field f = android.transition.Transition.class.getDeclaredField("mListeners");
            f.setAccessible(true);
            listeners = (java.util.List<android.transition.Transition.TransitionListener>) f.get(enter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (listeners == null) return;
        for (android.transition.Transition.TransitionListener l : new java.util.ArrayList<>(listeners)) {
            l.onTransitionStart(enter);
            l.onTransitionEnd(enter);
        }
    }

    /** The n-th (from 1) shown view with that id, in layout order: the box of a list's second row is <id>#2. */
    private static View nth(Activity a, String name, int n) {
        java.util.List<View> shown = new java.util.ArrayList<>();
        for (View root : windows()) collect(root, id(a, name), shown);
        if (shown.size() < n) throw new IllegalArgumentException("no view " + name + "#" + n);
        return shown.get(n - 1);
    }

    private static void collect(View v, int wanted, java.util.List<View> into) {
        if (v.getId() == wanted && v.isShown()) into.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), wanted, into);
        }
    }

    /** The contextual action bar the screen opened (AppCompat keeps it in its delegate), or null. */
    private static androidx.appcompat.view.ActionMode actionMode(Activity a) {
        if (!(a instanceof androidx.appcompat.app.AppCompatActivity)) return null;
        Object delegate = ((androidx.appcompat.app.AppCompatActivity) a).getDelegate();
        try {
            java.lang.reflect.Field f = delegate.getClass().getDeclaredField("mActionMode");
            f.setAccessible(true);
            return (androidx.appcompat.view.ActionMode) f.get(delegate);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The text of the widget's row at that position, as the launcher shows it. */
    private String widgetRow(int position) {
        StringBuilder text = new StringBuilder();
        Context app = RuntimeEnvironment.getApplication();
        collect(rows.getViewAt(position).apply(app, new android.widget.FrameLayout(app)), text);
        return text.toString().trim().replaceAll("\\s*\n\\s*", " | ");
    }

    /** The first action of that kind among the remote views' actions (what a launcher reads to show them). */
    private static Object action(android.widget.RemoteViews views, String kind) throws ReflectiveOperationException {
        for (Object a : (java.util.List<?>) field(views, "mActions")) {
            if (a.getClass().getSimpleName().equals(kind)) return a;
        }
        throw new IllegalStateException("the widget sets no " + kind);
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

    /** Runs the services the app starts and stops, and lists the running ones to the activity manager. */
    @SuppressWarnings("unchecked")
    private void followServices(Application app) {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> s = services.get(name);
            try {
                if (s == null) {
                    s = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), started).create();
                    services.put(name, s);
                }
                s.withIntent(started).startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                System.out.println("cannot start " + name);
            }
        }
        Intent stopped;
        while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> s =
                    services.remove(stopped.getComponent().getClassName());
            if (s != null) s.destroy();
        }
        java.util.List<android.app.ActivityManager.RunningServiceInfo> running = new java.util.ArrayList<>();
        for (java.util.Iterator<org.robolectric.android.controller.ServiceController<? extends android.app.Service>> it =
                services.values().iterator(); it.hasNext(); ) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> s = it.next();
            if (shadowOf(s.get()).isStoppedBySelf()) {
                s.destroy();
                it.remove();
            } else {
                android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
                info.service = new android.content.ComponentName(app, s.get().getClass());
                running.add(info);
            }
        }
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    private static String notificationText(android.app.Notification n) {
        StringBuilder text = new StringBuilder();
        for (String key : new String[] {android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_TEXT,
                android.app.Notification.EXTRA_BIG_TEXT}) {
            if (n.extras.getCharSequence(key) != null) text.append(n.extras.getCharSequence(key)).append(' ');
        }
        if (n.contentView != null) {
            collect(n.contentView.apply(RuntimeEnvironment.getApplication(), null), text);
        }
        return text.toString().replace('\n', ' ').trim();
    }

    /** A finger's tap, as touch events (views that act on touches rather than clicks). */
    private static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private int toasts;

    private void report(String step) throws Exception {
        Activity a = current();
        View root = a.getWindow().getDecorView();
        for (View w : windows()) {
            if (w != root) {
                StringBuilder shown = new StringBuilder();
                collect(w, shown);
                System.out.print("  (window)\n" + shown);
            }
        }
        System.out.println("== " + step + " -> " + a.getClass().getName());
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.print(text);
        android.app.NotificationManager nm = (android.app.NotificationManager)
                a.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("  (notification) " + notificationText(n));
        }
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            System.out.println("  (widget) " + widgetRow(i));
        }
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {  // a toast shown since the last step
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            System.out.println("  (toast) " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File png = new File(out, String.format("%02d.png", shot++));
        try (FileOutputStream o = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("(picture: " + png.getPath() + ")");
    }

    private static void collect(View v, StringBuilder text) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t != null && t.length() > 0) text.append("  ").append(t).append('\n');
            else if (hint != null && hint.length() > 0) text.append("  [").append(hint).append("]\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text);
        }
    }

    private static <T> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = firstOf(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /**
     * The shown windows' root views, the topmost (a dialog, a popup) first, down to the topmost screen's own window:
     * the screens below it (and their dialogs) are covered by it; closed screens' windows are gone.
     */
    private static java.util.List<View> windows() {
        java.util.List<View> shown = new java.util.ArrayList<>();
        try {
            java.lang.reflect.Field views = android.view.WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> all = (java.util.List<?>) views.get(android.view.WindowManagerGlobal.getInstance());
            for (int i = all.size() - 1; i >= 0; i--) {
                View root = (View) all.get(i);
                Context owner = root.getContext();
                while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
                // a closed screen's dialogs go with it (a device removes the windows it leaked)
                if (!root.isShown() || owner instanceof Activity && ((Activity) owner).isDestroyed()) continue;
                shown.add(root);
                if (((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) break;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return shown;
    }

    /**
     * The shown windows that a finger reaches, the topmost first: a window covers those below it (a dialog, a popup menu, a
     * spinner's list) unless it lets the touches outside it through (an auto-complete field's suggestions, a toast).
     */
    private static java.util.List<View> reachable() {
        java.util.List<View> reached = new java.util.ArrayList<>();
        for (View root : windows()) {
            reached.add(root);
            if ((((android.view.WindowManager.LayoutParams) root.getLayoutParams()).flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) break;
        }
        return reached;
    }

    /** As a person scrolls a shown list down to a row below the fold: each list, row by row, until the text shows. */
    private View scrolledTo(String text) {
        java.util.List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        for (View root : reachable()) lists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                settle(100);
                View v = withText(text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void lists(View v, java.util.List<androidx.recyclerview.widget.RecyclerView> into) {
        if (!v.isShown()) return;
        if (v instanceof androidx.recyclerview.widget.RecyclerView) into.add((androidx.recyclerview.widget.RecyclerView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) lists(((android.view.ViewGroup) v).getChildAt(i), into);
        }
    }

    /** The first shown view whose class's simple name is the given one (charts built in code have no id). */
    private static View withClass(View v, String name) {
        if (v.isShown() && v.getClass().getSimpleName().equals(name)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withClass(((android.view.ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withHint(String hint) {
        for (View root : windows()) {
            for (View v : root.getFocusables(View.FOCUS_FORWARD)) {
                if (v instanceof TextView && v.isShown() && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return v;
            }
        }
        return null;
    }

    /** The first shown view, topmost window first, whose tag is the given one. */
    private static View withTag(String tag) {
        for (View root : windows()) {
            View v = root.findViewWithTag(tag);
            if (v != null) return v;
        }
        return null;
    }

    /** The first shown view, topmost window first, whose text is the given one (else contains it). */
    private static View withText(String text) {
        for (java.util.List<View> roots : java.util.Arrays.asList(reachable(), windows())) {  // the windows a finger reaches first
            for (boolean exact : new boolean[] {true, false}) {
                for (View root : roots) {
                    View v = withText(root, text, exact);
                    if (v != null) return v;
                }
            }
        }
        return null;
    }

    private static View withText(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText());
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks as a finger would: the nearest clickable view, or the row of a list holding it. */
    private static void tap(View v) {
        while (true) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (v.isClickable() || !(v.getParent() instanceof View)) {
                v.performClick();
                return;
            }
            v = (View) v.getParent();
        }
    }

    /**
     * The view as a person reaches it: one in a closed navigation drawer once the drawer is opened; null where it is not
     * shown, has no area (no width or height) or a window over it covers it.
     */
    private View reach(String name, View v) {
        if (v != null && covered(name, v)) return null;
        for (View p = v; v != null && !v.isShown() && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) p.getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY) {
                // opened to its end at once: under Robolectric its slide only moves when the screen is drawn
                ((DrawerLayout) p.getParent()).openDrawer(p, false);
                settle(300);
            }
        }
        if (v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) return v;
        System.out.println("  (hidden) " + name + ": not pressed");
        return null;
    }

    /** Whether a window over the view's own takes the touches (prints that it is not pressed). */
    private static boolean covered(String name, View v) {
        if (reachable().contains(v.getRootView())) return false;
        System.out.println("  (hidden) " + name + ": not pressed");
        return true;
    }

    private static View find(Activity a, String name) {
        if (name.contains("#")) return nth(a, name.substring(0, name.indexOf('#')), Integer.parseInt(name.substring(name.indexOf('#') + 1)));
        if (a.getResources().getIdentifier(name, "id", a.getPackageName()) == 0
                && a.getResources().getIdentifier(name, "id", "android") == 0) {
            // inputs built in code carry a tag instead of an id
            View tagged = withTag(name);
            if (tagged == null) tagged = withHint(name);  // or, with neither, the hint it shows
            if (tagged == null) tagged = withClass(a.getWindow().getDecorView(), name);  // or a view built in code, by its class (touch:BarChart)
            if (tagged == null) throw new IllegalArgumentException("no view " + name);
            return tagged;
        }
        int wanted = id(a, name);
        for (View root : windows()) {
            View shown = root.findViewById(wanted);
            if (shown != null && shown.isShown()) return shown;
        }
        View v = a.getWindow().getDecorView().findViewById(wanted);
        if (v == null) throw new IllegalArgumentException("no view " + name + " on " + a.getClass().getSimpleName());
        return v;
    }
}
