/*
 * Downloads case papers for offline use as an Android started service. onStartCommand reads the
 * offline preferences and checks connectivity, then startSaving runs loadPapersToSave on a
 * background thread: it reads cases from Realm, picks papers through collectOfflinePapers and
 * selectPapers, syncs the PaperMetaData rows with that choice and returns the rows not yet
 * downloaded. Back on the main thread, saveNextOrder walks those rows one at a time and hands each
 * download to PaperDownloader, moving on only when saveNextOrder is called again. Every status
 * reuses one notification id, and the cancelled flag stops the walk when the network is lost,
 * Wi-Fi is required but absent, or the task is removed.
 */
package com.belvinia.belvinia.background.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.IBinder;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.data.db.OfflineCaseManual;
import com.belvinia.belvinia.data.db.Paper;
import com.belvinia.belvinia.data.db.PaperMetaData;
import app.network.ApiClient;
import com.belvinia.belvinia.ui.home.HomeActivity;
import app.common.ConnectivityChecker;

import androidx.core.app.NotificationCompat.Builder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;
import app.storage.offline.PaperDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

public class SaveCasesOfflineService extends Service {

    public NotificationManager notificationManager;
    public Builder notificationBuilder;
    public ConnectivityChecker connectivityHelper;
    public ConnectivityManager connectivityManager;
    /**
     * Assigned only when a run finds something to download, which is why onDestroy checks it for
     * null before unregistering.
     */
    public ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Cases whose papers are considered by selectPapers; filled by loadPapersToSave from the date
     * range or from every non-archived case.
     */
    public List<Case> casesToSave = new ArrayList<>();
    /**
     * Every paper chosen in this run, from manual offline cases and from selectPapers, so an id
     * can appear more than once.
     */
    public List<String> paperIdsToSave = new ArrayList<>();
    /**
     * Ids of every PaperMetaData row already stored, whether or not its file has been downloaded
     * yet.
     */
    public List<String> downloadedPaperIds = new ArrayList<>();
    /**
     * Paper id to the id of the case it is saved under; papers of a lead case map to the outer
     * case, so they share its folder.
     */
    public HashMap<String, String> paperCaseIds = new HashMap<>();
    /**
     * Paper id to download link; manually saved papers without a link are stored with an empty
     * string but never queued.
     */
    public HashMap<String, String> paperUrls = new HashMap<>();
    /**
     * Detached rows still to download, consumed in order by saveNextOrder.
     */
    public List<PaperMetaData> pendingMetas = new ArrayList<>();

    public PaperMetaData currentMeta;
    /**
     * Index of the next row in pendingMetas; it is incremented before the progress text is built,
     * so the text reads from 1.
     */
    public int currentIndex = 0;
    /**
     * Maximum papers of one type per case, five times the stored setting, so the default setting
     * of 1 gives 5; a setting of 0 turns the limit off.
     */
    public int orderLimit;
    /**
     * Per-case counters keyed by paper type, or by "lead " plus the type for lead-case papers,
     * cleared after each case.
     */
    public HashMap<String, Integer> typeCounts = new HashMap<>();
    public int sizeLimit;
    public boolean limitPerType = true;
    public boolean saveEverything = false;
    public boolean wifiOnly = false;
    /**
     * Once true, saveNextOrder does nothing, so no further downloads start.
     */
    public boolean cancelled = false;
    /**
     * Guards startSaving so a repeated start command on the same instance does not launch a second
     * load.
     */
    private boolean saving = false;
    private io.reactivex.disposables.Disposable loadDisposable;
    public LocalDate today;
    public LocalDate rangeStart;
    public LocalDate rangeEnd;

    @Override
    public IBinder onBind(Intent intent) {
        // A started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The channel id is also given to the builder so the notification lands in the channel
        // created below on newer systems.
        notificationBuilder = new Builder(this,
                "pv_channel");
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel("pv_channel",
                            "Casebook Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId("pv_channel");
            // only alert once
            notificationBuilder.setOnlyAlertOnce(true);
        }
        connectivityHelper = new ConnectivityChecker(this);

    }

    @Override
    public void onDestroy() {
        // Disposing the load stops its callback from running against a destroyed service.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The same preferences file is read for every setting; missing keys fall back to the
        // defaults given here.
        orderLimit = 5 * getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getInt("offline_number_of_orders", 1);
        sizeLimit = 5 * getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getInt("offline_size_limit", 1);
        saveEverything = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getBoolean("offline_save_everything", false);
        wifiOnly = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getBoolean("offline_only_wifi", false);


        // With no connection at all the service stops quietly, without a notification.
        if (connectivityHelper.isConnected()) {
            if (wifiOnly) {
                Context helperContext = connectivityHelper.context;
                NetworkInfo wifiInfo = null;
                if (helperContext != null) {
                    wifiInfo = ((ConnectivityManager) helperContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                }
                // A missing Wi-Fi entry or a missing helper context both count as not on Wi-Fi.
                boolean wifiConnected = wifiInfo != null && wifiInfo.isConnected();
                if (wifiConnected) {
                    startSaving();
                } else {
                    // Marks the run as cancelled and leaves a dismissible notice telling the user
                    // why nothing was saved.
                    cancelled = true;
                    notificationBuilder.setContentTitle("You are not connected to WiFi");
                    notificationBuilder.setContentText("Connect to WiFi to download your cases offline");
                    notificationBuilder.setOngoing(false);
                    notificationBuilder.setProgress(0, 0, false);
                    notificationBuilder.setSmallIcon(R.mipmap.notification_post_lollipop);
                    notificationManager.notify(568086606, notificationBuilder.build());
                    stopSelf();
                }
            } else{
                startSaving();
            }
        } else {
            stopSelf();
        }

        // START_STICKY asks the system to recreate the service if it is killed, which calls
        // onStartCommand again.
        return START_STICKY;
    }

    public final void collectOfflinePapers(Realm realm, RealmResults<Case> cases) {
        // Ids of all existing metadata rows are gathered first so selectPapers can compute which
        // rows to add and which to drop.
        realm.checkIfValid();
        RealmResults<PaperMetaData> paperMetaDatas = new RealmQuery<>(realm, PaperMetaData.class).findAll();
        for (PaperMetaData metaData : paperMetaDatas) {
            downloadedPaperIds.add(metaData.getPaperId());
        }
        realm.checkIfValid();
        RealmResults<OfflineCaseManual> offlineCaseManuals = new RealmQuery<>(realm, OfflineCaseManual.class).findAll();
        // Cases the user marked for offline use through OfflineCaseManual get all their papers,
        // and those of their lead case, queued regardless of type or the per-type limit.
        if (!offlineCaseManuals.isEmpty()) {
            for (Case offlineCase : cases) {
                for (OfflineCaseManual offlineCaseManual : offlineCaseManuals) {
                    if (offlineCaseManual.getCaseId().equals(offlineCase.getId())) {
                        if (offlineCase.getPapers() != null) {
                            for (Paper p : offlineCase.getPapers()) {
                                if (p.getPVURL() != null) {
                                    paperCaseIds.put(p.getId(), offlineCase.getId());
                                    paperIdsToSave.add(p.getId());
                                    paperUrls.put(p.getId(), p.getPVURL());
                                } else paperUrls.put(p.getId(), "");
                            }
                        }
                        if (offlineCase.getLead_case() != null) {
                            for (Paper p : offlineCase.getLead_case().getPapers()) {
                                if (p.getPVURL() != null) {
                                    paperCaseIds.put(p.getId(), offlineCase.getId());
                                    paperIdsToSave.add(p.getId());
                                    paperUrls.put(p.getId(), p.getPVURL());
                                } else paperUrls.put(p.getId(), "");
                            }

                        }
                    }
                }
            }
        }

    }

    public final List<PaperMetaData> loadPapersToSave() {
        // Runs on an io thread; the Realm opened here is closed when the block ends, so results
        // must be copied out before returning.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.checkIfValid();
            RealmResults<Case> cases = new RealmQuery<>(realm, Case.class)
                    .notEqualTo("usercase.location", "archive")
                    .findAll();
            collectOfflinePapers(realm, cases);
            // When offline features are off, casesToSave stays empty and only the manually marked
            // cases from collectOfflinePapers are saved.
            if (getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE)
                    .getBoolean("offline_features_enabled", false)) {
                if (saveEverything) {
                    casesToSave.addAll(cases);
                } else {
                    // keep cases with a listing inside the configured date range
                    for (Case c : cases) {
                        for (Listing l : c.getListings()) {
                            // A listing is kept when its date lies between rangeStart and rangeEnd
                            // inclusive; with today the 10th and 7 days either side, a listing on
                            // the 12th gives 9 days from the start (at least 0) and -5 from the
                            // end (at most 0), so it is kept.
                            LocalDate date = new LocalDate(ISODateTimeFormat.dateTimeParser().parseDateTime(l.getDated()));
                            if (Days.daysBetween(rangeStart, date).getDays() >= 0 &&
                                    Days.daysBetween(rangeEnd, date).getDays() <= 0) {
                                casesToSave.add(c);
                                // One matching listing is enough, and breaking here adds the case
                                // only once.
                                break;
                            }
                        }
                    }
                }

            }
            selectPapers(realm);
            realm.checkIfValid();
            // Rows not yet downloaded include new ones and rows from earlier runs that are still
            // wanted but whose download never finished.
            RealmResults<PaperMetaData> metaDatas = new RealmQuery<>(realm, PaperMetaData.class)
                    .equalTo("downloaded", false).findAll();
            // copyFromRealm detaches the rows so they stay readable on the main thread after this
            // Realm closes.
            return realm.copyFromRealm(metaDatas);
        }
    }


    /**
     * Skips "notice" and "history" papers and papers without a link, applies the per-type limit
     * per case, then brings the stored metadata in line with the selection.
     */
    public final void selectPapers(Realm realm) {
        for (Case c : casesToSave) {
            if (c.getLead_case() != null) {
                for (Paper p : c.getLead_case().getPapers()) {
                    {
                        if (!"notice".equals(p.getType()) && !"history".equals(p.getType())) {
                            if (limitPerType) {
                                if (typeCounts.containsKey("lead " + p.getType())) {
                                    // With orderLimit 5 and seven papers of one type in a case,
                                    // the first is stored with count 1, the next four raise it to
                                    // 5 and the last two are skipped.
                                    if (typeCounts.get("lead " + p.getType()) < orderLimit && p.getPVURL() != null) {
                                        paperIdsToSave.add(p.getId());
                                        paperUrls.put(p.getId(), p.getPVURL());
                                        paperCaseIds.put(p.getId(), c.getId());
                                        typeCounts.put("lead " + p.getType(), typeCounts.get("lead " + p.getType()) + 1);

                                    }
                                } else {
                                    if (p.getPVURL() != null) {
                                        paperIdsToSave.add(p.getId());
                                        paperUrls.put(p.getId(), p.getPVURL());
                                        paperCaseIds.put(p.getId(), c.getId());
                                        typeCounts.put("lead " + p.getType(), 1);
                                    }
                                }
                            } else {
                                if (p.getPVURL() != null) {
                                    paperIdsToSave.add(p.getId());
                                    paperUrls.put(p.getId(), p.getPVURL());
                                    paperCaseIds.put(p.getId(), c.getId());
                                }
                            }
                        }
                    }
                }

            }

            if (c.getPapers() != null) {
                for (Paper p : c.getPapers()) {
                    if (!"notice".equals(p.getType()) && !"history".equals(p.getType())) {
                        if (limitPerType) {
                            if (typeCounts.containsKey(p.getType())) {
                                if (typeCounts.get(p.getType()) < orderLimit && p.getPVURL() != null) {
                                    paperIdsToSave.add(p.getId());
                                    paperCaseIds.put(p.getId(), c.getId());
                                    paperUrls.put(p.getId(), p.getPVURL());
                                    typeCounts.put(p.getType(), typeCounts.get(p.getType()) + 1);
                                }
                            } else {
                                if (p.getPVURL() != null) {
                                    paperIdsToSave.add(p.getId());
                                    paperCaseIds.put(p.getId(), c.getId());
                                    paperUrls.put(p.getId(), p.getPVURL());
                                    typeCounts.put(p.getType(), 1);
                                }
                            }
                        } else {
                            if (p.getPVURL() != null) {
                                paperIdsToSave.add(p.getId());
                                paperUrls.put(p.getId(), p.getPVURL());
                                paperCaseIds.put(p.getId(), c.getId());
                            }
                        }
                    }
                }
            }
            // Clearing here makes the limit apply to each case separately rather than to the whole
            // run.
            typeCounts.clear();
        }

        // Wanted minus recorded gives the rows to create; recorded minus wanted gives the rows to
        // delete. With wanted {A, B} and recorded {B, C}, A is created and C is deleted, while B
        // is left as it is.
        ArrayList<String> disjunction = new ArrayList<>(paperIdsToSave);
        ArrayList<String> redundantInverse = new ArrayList<>(downloadedPaperIds);
        // removeAll drops every occurrence, so duplicate wanted ids that are already recorded are
        // removed too.
        disjunction.removeAll(downloadedPaperIds);
        redundantInverse.removeAll(paperIdsToSave);
        List<PaperMetaData> metaDatas = new ArrayList<>();
        for (String id : disjunction) {
            metaDatas.add(new PaperMetaData(id, paperCaseIds.get(id), paperUrls.get(id)));
        }
        // Metadata of papers no longer selected is deleted, so they are not queued again.
        if (redundantInverse.size() > 0)
            realm.executeTransaction(r -> new RealmQuery<>(r, PaperMetaData.class).in("paperId", redundantInverse.toArray(new String[0])).findAll().deleteAllFromRealm());
        if (metaDatas.size() > 0)
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(metaDatas));
    }


    /**
     * The date range is worked out from today each time a run begins. With the default 7 days either side,
     * it covers 15 days.
     */
    public final void startSaving() {
        // Returns at once when a run has already begun in this service instance.
        if (saving)
            return;
        saving = true;
        currentIndex = 0;
        // A stored setting of 0 makes orderLimit 0, which would otherwise let no paper of a type
        // through once its counter exists, so the limit is switched off instead.
        if (orderLimit == 0)
            limitPerType = false;
        today = new LocalDate();
        rangeStart = today.minusDays(getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE)
                .getInt("offline_past_days", 7));
        rangeEnd = today.plusDays(getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE)
                .getInt("offline_next_days", 7));
        Callable<List<PaperMetaData>> callable = this::loadPapersToSave;
        ObjectHelper.requireNonNull(callable, "callable is null");
        // The load runs on the io scheduler and its result is delivered on the main thread, where
        // the notification and download chain are driven.
        Single<List<PaperMetaData>> single = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe((io.reactivex.disposables.Disposable disposable) -> {
                    notificationBuilder.setContentTitle("Calculating which orders to save offline according to your settings");
                    notificationBuilder.setOngoing(true);
                    // The indeterminate flag makes the progress bar animate, so the 100 and 50
                    // values are not shown as a fraction.
                    notificationBuilder.setProgress(100, 50, true);
                    notificationBuilder.setSmallIcon(R.mipmap.notification_post_lollipop);
                    notificationManager.notify(568086606, notificationBuilder.build());
                });
        // Receives either the list or an error; an error or an empty list cancels the status
        // notification and stops the service.
        io.reactivex.functions.BiConsumer<List<PaperMetaData>, Throwable> callback = (List<PaperMetaData> paperMetaDatas, Throwable throwable) -> {
            if (throwable == null) {
                pendingMetas = paperMetaDatas;
                if (pendingMetas.size() > 0) {
                    networkCallback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                        }

                        @Override
                        public void onLost(Network network) {
                            cancelled = true;
                            notificationBuilder.setContentTitle("You are not connected to the internet");
                            notificationBuilder.setContentText("Connect to Internet to download your cases offline");
                            notificationBuilder.setOngoing(false);
                            notificationBuilder.setProgress(0, 0, false);
                            notificationBuilder.setSmallIcon(R.mipmap.notification_post_lollipop);
                            notificationManager.notify(568086606, notificationBuilder.build());
                            stopSelf();
                        }

                        @Override
                        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                        }

                        @Override
                        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                        }
                    };
                    // The default request matches any network, so losing the tracked network
                    // cancels the run and leaves an explanatory notice.
                    connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
                    // Starts the chain with the first row; later rows are taken only when
                    // saveNextOrder runs again.
                    saveNextOrder();
                } else {
                    finishService(this);
                }
            } else {
                finishService(this);
            }
        };
        ObjectHelper.requireNonNull(callback, "onCallback is null");
        io.reactivex.internal.observers.BiConsumerSingleObserver<List<PaperMetaData>> observer =
                new io.reactivex.internal.observers.BiConsumerSingleObserver<>(callback);
        // Kept so onDestroy can dispose the subscription.
        loadDisposable = observer;
        single.subscribe(observer);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Cancelling before stopping makes any later saveNextOrder call do nothing, and the status
        // notification is removed.
        cancelled = true;
        notificationManager.cancel(568086606);
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    public final void saveNextOrder() {
        if (!cancelled) {
            // Reaching or passing the end of the list means every row was handed out, so the final
            // notice is shown and the service stops.
            if (currentIndex == pendingMetas.size() || currentIndex >= pendingMetas.size()) {
                Intent intent = new Intent(this, HomeActivity.class);
                notificationBuilder.setContentTitle("Casebook is ready to be used offline");
                notificationBuilder.setContentText("Orders have been saved offline according to your preferences");
                // not ongoing, auto cancel
                notificationBuilder.setOngoing(false);
                notificationBuilder.setAutoCancel(true);
                // Tapping the notice opens HomeActivity, and auto cancel removes it at that point.
                notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                notificationBuilder.setProgress(0, 0, false);
                notificationManager.notify(568086606, notificationBuilder.build());
                stopSelf();
            } else {
                currentMeta = pendingMetas.get(currentIndex);
                currentIndex++;
                AppUtils.log("SaveOrdersOffline", "currentMeta = " + currentMeta.getPaperId() + "  " + currentMeta.getCaseId());
                notificationBuilder.setContentTitle("Casebook is saving your orders offline");
                // With ten rows, the third call shows "Order 3 of 10" and a bar at 3 out of 10.
                notificationBuilder.setContentText("Order " + currentIndex + " of " + pendingMetas.size());
                notificationBuilder.setOngoing(true);
                notificationBuilder.setProgress(pendingMetas.size(), currentIndex, false);
                notificationManager.notify(568086606, notificationBuilder.build());
                if (currentMeta.getCaseId() != null) {
                    AppUtils.log("SaveOrdersOffline", "creating folder = " + currentMeta.getCaseId());
                    // Each case gets its own folder in the external cache directory, named by the
                    // case id.
                    File folder = new File(getExternalCacheDir(), currentMeta.getCaseId());
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // A boolean preference keyed by the case id is set to true; the check only
                    // avoids writing it again when it is already set.
                    if (!getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE)
                            .getBoolean(currentMeta.getCaseId(), false))
                        AppUtils.saveBoolean(this, currentMeta.getCaseId(), true);
                    PaperDownloader saveImageTarget = new PaperDownloader(this);
                    ApiClient.getInstance(this).downloadFile(currentMeta.getDownloadLink(), saveImageTarget);
                } else {
                    // A row without a case id cannot be given a folder, so it is reported to
                    // Crashlytics and the next row is taken at once.
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("Case id null in " + currentMeta.getPaperId()));
                    saveNextOrder();
                }

            }
        }
    }

    /**
     * Removes the status notification before stopping, used when there is nothing to download or
     * the load failed.
     */
    public static void finishService(SaveCasesOfflineService context) {
        context.notificationManager.cancel(568086606);
        context.stopSelf();
    }

    /**
     * Static entry point that advances the download chain on the given instance.
     */
    public static void continueSaving(SaveCasesOfflineService context) {
        context.saveNextOrder();
    }

    /** Holds the running service for NetworkLossCallback. */
    public static final class ServiceHolder {
        /**
         * Public and mutable, so whoever holds it can replace or clear the reference.
         */
        public SaveCasesOfflineService service;

        public ServiceHolder(SaveCasesOfflineService service) {
            this.service = service;
        }
    }
}
