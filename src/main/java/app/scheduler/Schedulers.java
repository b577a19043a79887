/*
 * Builds RxJava schedulers once, when the class is loaded. Single, new-thread and computation
 * schedulers come from holder classes through Callables passed to AppUtils.callSchedulerCallable,
 * and only the single and computation results are kept in fields. The trampoline holder is also
 * read, and any failure there stops class loading. fromExecutor wraps a caller's executor on
 * demand.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ImmediateThinScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import app.util.AppUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final public class Schedulers {

  public static final Scheduler singleScheduler;
  public static final Scheduler computationScheduler;

  static {
    // Each holder class creates its scheduler the first time its instance field is read, which
    // happens here inside call().
    Callable<Scheduler> singleCallable = new SingleCallable();
    ObjectHelper.requireNonNull(singleCallable, "Scheduler Callable can't be null");
    singleScheduler = AppUtils.callSchedulerCallable(singleCallable);

    Callable<Scheduler> newThreadCallable = new NewThreadCallable();
    ObjectHelper.requireNonNull(newThreadCallable, "Scheduler Callable can't be null");
    AppUtils.callSchedulerCallable(newThreadCallable);

    Callable<Scheduler> computationCallable = new ComputationCallable();
    ObjectHelper.requireNonNull(computationCallable, "Scheduler Callable can't be null");
    computationScheduler = AppUtils.callSchedulerCallable(computationCallable);

    // Reading the shared instance initializes its class.
    Scheduler defaultScheduler = ImmediateThinScheduler.INSTANCE;
    // Any failure while building the trampoline scheduler goes through Exceptions.propagate,
    // and whatever it returns is thrown, so class loading fails.
    try {
      ObjectHelper.requireNonNull(TrampolineHolder.instance, "Scheduler Callable result can't be null");
    } catch (Throwable e) {
      throw Exceptions.propagate(e);
    }
  }

  /**
   * Returns a new ExecutorScheduler on each call, with false for the interruptible flag; nothing
   * is cached.
   */
  public static Scheduler fromExecutor(Executor executor) {
    return new ExecutorScheduler(executor, false);
  }

  public static final class SingleCallable implements Callable {
    @Override public Object call() {
      return SingleHolder.instance;
    }
  }

  public static final class SingleHolder {
    public static final Scheduler instance = new SingleScheduler();
  }

  public static final class NewThreadCallable implements Callable {
    @Override public Object call() {
      return NewThreadHolder.instance;
    }
  }

  public static final class NewThreadHolder {
    public static final Scheduler instance = new NewThreadScheduler();
  }

  public static final class TrampolineHolder {
    /**
     * Holds the shared instance from TrampolineScheduler.instance() rather than building a new
     * scheduler.
     */
    public static final Scheduler instance = TrampolineScheduler.instance();
  }

  public static final class ComputationCallable implements Callable {
    @Override public Object call() {
      return ComputationHolder.instance;
    }
  }

  public static final class ComputationHolder {
    public static final Scheduler instance = new ComputationScheduler();
  }

}
