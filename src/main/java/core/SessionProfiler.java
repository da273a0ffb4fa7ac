/*
 * Runs a 500 ms sampling subscription during SDK sessions, started only when the SESSION_PROFILER
 * feature is ENABLED. The lazily created singleton registers itself with TertiaryHandler when
 * built, and the session callbacks call startProfiling and stopProfiling. startProfiling replaces
 * any running subscription with an interval on the computation scheduler. SurveyFetchHandler maps
 * each tick to elapsed milliseconds, results go to TypedHandler and errors go to m_2.
 */
package core;

import androidx.appcompat.widget.m_2;

import com.instabug.library.Feature;
import com.instabug.library.d0_2;

import app.dispatch3.TypedHandler;

import disposables.Disposable;

import welvovio.CacheHandler;

import app.runtime.MultiTaskHandler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import app.runtime.TertiaryHandler;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import timeline.ProfilerTimeline;

import app.util3.InstabugHelper;

public final class SessionProfiler implements sessions.SessionTracker {

    public static SessionProfiler instance;
    /**
     * Holds the current RxJava Disposable from startProfiling, or the executor when built by the
     * three-argument constructor.
     */
    public Object disposable;
    public final Object store;
    public final long sampleRate;

    public Object cacheHandler;

    public SessionProfiler() {
        this.cacheHandler = Boolean.FALSE;
        this.sampleRate = 0;
        this.store = new ProfilerTimeline();
        TertiaryHandler.getInstance().register( new InstabugHelper(29, this));
    }

    /**
     * Synchronized so that concurrent first calls through here create just one instance.
     */
    public static synchronized SessionProfiler getInstance() {
        if (instance == null) {
            instance = new SessionProfiler();
        }
        return instance;
    }

    public void startProfiling() {
        if (d0_2.h().f("SESSION_PROFILER") == Feature.State.ENABLED) {
            // Disposing first means a restart never leaves the previous interval running alongside
            // the new one.
            stopProfiling();
            long sampleDelay = 500;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Initial delay and period are both 500 ms, so the first tick arrives after 500 ms.
            // Math.max keeps negative values at zero.
            ObservableInterval interval = new ObservableInterval(Math.max(0, sampleDelay), Math.max(0, sampleDelay), unit, scheduler);
            this.disposable = new ObservableMap(interval, new SurveyFetchHandler(this)).subscribe(new TypedHandler(26, this), new m_2(27, this));
        }
    }

    public void stopProfiling() {
        Disposable disposable2 = (Disposable) disposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    /** The SDK session's start and finish (told through InstabugHelper kind 29) start and stop the sampling. */
    @Override
    public void onSessionStarted() {
        startProfiling();
    }

    @Override
    public void onSessionFinished() {
        stopProfiling();
    }

    /**
     * Reuses the untyped fields for a cache handler, a MultiTaskHandler and an executor, and sets
     * sampleRate to 3. Unlike the default constructor, it does not register with TertiaryHandler.
     */
    public SessionProfiler( CacheHandler cacheHandler, MultiTaskHandler cache, ExecutorService executor) {
        this.cacheHandler = cacheHandler;
        this.store = cache;
        this.disposable = executor;
        this.sampleRate = 3;
    }
}
