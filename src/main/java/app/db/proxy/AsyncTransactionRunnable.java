/*
 * Runs transaction against the z that z.R returns for realmConfig, calling bgRealm.a() before it
 * and bgRealm.e() after it, then reports the outcome. When hasSuccessCallback is set, a success is
 * posted through notifier to successCallback, and a failure is posted to errorCallback or rethrown
 * there as a RealmException. Otherwise a failure is thrown from run itself and a success reports
 * nothing. An interrupt before the work starts, or right after transaction.a returns, ends run
 * early with no callback at all.
 */
package app.db.proxy;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmNotifier;
import app.db.proxy.d0;
import app.db.proxy.z;

/**
 * {@link java.lang.Runnable} which handles transactions on background thread and also passes the result to the
 * handler thread.
 */
public class AsyncTransactionRunnable implements Runnable {
    public final z.a_2 transaction;
    public final RealmNotifier notifier;
    /**
     * Decides two things: whether a success is posted at all, and whether a failure is posted
     * through notifier or thrown directly from run.
     */
    public final boolean hasSuccessCallback;
    public final z.a_2.b_2 successCallback;
    public final z.a_2.a_3 errorCallback;
    public final z realm;
    public final d0 realmConfig;

    public AsyncTransactionRunnable(z realm,
                                    d0 realmConfig,
                                    z.a_2 transaction,
                                    boolean hasSuccessCallback,
                                    z.a_2.b_2 successCallback,
                                    RealmNotifier notifier ,
                                    z.a_2.a_3 errorCallback) {
        this.realm = realm;
        this.realmConfig = realmConfig;
        this.transaction = transaction;
        this.hasSuccessCallback = hasSuccessCallback;
        this.successCallback = successCallback;
        this.notifier = notifier;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        // Cancelling the task will just skip the execution.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        z bgRealm = z.R(realmConfig);
        bgRealm.a();
        Throwable exception = null;
        OsSharedRealm.a_2 versionID = null;
        try {
            transaction.a(bgRealm);
            // Returning here skips bgRealm.e(), so versionID stays null and no callback is posted.
            // The finally block still runs, so bgRealm.b() is called if bgRealm.m() is true and
            // bgRealm is closed.
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            bgRealm.e();
            versionID = bgRealm.e.getVersionID();
        } catch (Throwable e) {
            exception = e;
        } finally {
            // The nested finally makes bgRealm.close() run even when bgRealm.m() or bgRealm.b()
            // throws.
            try {
                if (bgRealm.m()) {
                    bgRealm.b();
                }
            } finally {
                bgRealm.close();
            }
        }

        if (hasSuccessCallback) {
            if (exception == null) {
                // A success posts nothing when successCallback is null or no version was recorded.
                if (versionID != null && successCallback != null) {
                    // versionID is reassigned above, so it can't be captured by the anonymous
                    // class; this final copy can.
                    final OsSharedRealm.a_2 committedVersion = versionID;
                    notifier.post(new Runnable() {
                        @Override
                        public void run() {
                            // The calling Realm is already closed: report success right away.
                            if (realm.l()) {
                                successCallback.b();
                                return;
                            }
                            // Wait until the calling Realm has caught up with the committed version.
                            if (realm.e.getVersionID().compareTo(committedVersion) < 0) {
                                realm.e.realmNotifier.addTransactionCallback(new Runnable() {
                                    @Override
                                    public void run() {
                                        successCallback.b();
                                    }
                                });
                            } else {
                                successCallback.b();
                            }
                        }
                    });
                }
            } else {
                final Throwable error = exception;
                notifier.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no errorCallback, the failure surfaces as a RealmException thrown
                        // from the posted runnable, not from run.
                        if (errorCallback == null) {
                            throw new RealmException("Async transaction failed", error);
                        } else {
                            errorCallback.a(error);
                        }
                    }
                });
            }
        } else if (exception != null) {
            // No callbacks were requested, so the failure is thrown on the thread running run,
            // after bgRealm has been closed.
            throw new RealmException("Async transaction failed", exception);
        }
    }
}
