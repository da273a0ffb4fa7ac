/*
 * Builds a two-element ReportWriter array. The first slot is a JSON writer over a shared
 * ReportsManager, and the second is a session flow loader over the APM configuration and the flow
 * end recorder. Either slot is null when its dependencies are missing. The manager is shared
 * through the weak reference c0_2.h and created under the FileIo.class lock. It is built from the
 * reports store, a task handler over the request executor, and the handler from c0_2.z().
 */
package app.config;

import apmcore.ApmDataHandler;

import apm.log.ApmLogger;

import apmproviders.ReportDataSource;

import cachecore.CacheHandler;

import events.ReportJsonWriter;

import functions.Producer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.collections.c0_2;

import lambdas.LambdaBase;

import session.flow.SessionFlowLoader;

import app.callbacks.AppUtils;

import mapping.Mapper;

import reportconfig.ReportConfig;

import reports.ReportsManager;

import reportstore.ReportsStore;

import requests.RequestExecutor;

import app.runtime.MultiTaskHandler;

import writers.ReportWriter;

public final class ReportProvider extends LambdaBase implements Producer {
    public static final ReportProvider INSTANCE = new ReportProvider();

    public ReportProvider() {
        super(0);
    }

    @Override
    public final Object provide() {
        ReportWriter[] writers = new ReportWriter[2];
        Reference reference = c0_2.h;
        SessionFlowLoader sessionFlowLoader = null;
        ReportsManager reportsManager;
        // The assignment inside the condition leaves reportsManager set whenever the weak
        // reference is still alive, so that path skips the lock entirely.
        if (reference == null || (reportsManager = (ReportsManager) reference.get()) == null) {
            // Double-checked creation of the shared reports manager.
            synchronized (FileIo.class) {
                Reference current = c0_2.h;
                // The check is repeated under the lock because another thread may have rebuilt the
                // manager since the unlocked read.
                if (current == null || (reportsManager = (ReportsManager) current.get()) == null) {
                    ReportsStore reportsStore = FileIo.getReportsStore();
                    if (reportsStore != null) {
                        RequestExecutor executor = FileIo.getRequestExecutor();
                        MultiTaskHandler taskHandler;
                        if (executor != null) {
                            CacheHandler cacheHandler = new CacheHandler(4);
                            Mapper mapper = new Mapper(13);
                            ApmLogger logger = FileIo.getApmLogger();
                            // A new task handler, cache handler and mapper are built each time
                            // creation runs; none of them is cached on its own.
                            taskHandler = new MultiTaskHandler(logger, executor, cacheHandler, mapper);
                        } else {
                            taskHandler = null;
                        }
                        if (taskHandler != null) {
                            // A null result here leaves the manager null and c0_2.h untouched, so
                            // a later call retries.
                            ApmDataHandler dataHandler = c0_2.z();
                            if (dataHandler != null) {
                                ApmLogger logger = FileIo.getApmLogger();
                                reportsManager = new ReportsManager(taskHandler, reportsStore, dataHandler, logger);
                                // The reference is weak, so once no writer holds the manager it
                                // can be collected, and the next call builds a new one.
                                c0_2.h = new WeakReference<>(reportsManager);
                            } else {
                                reportsManager = null;
                            }
                        } else {
                            reportsManager = null;
                        }
                    } else {
                        reportsManager = null;
                    }
                }
            }
        }
        // When no manager could be built, the first slot is null rather than a writer.
        writers[0] = reportsManager != null ? new ReportJsonWriter(reportsManager) : null;
        // The flow loader is built outside the lock and anew on every call, because it has no
        // shared cache.
        ReportDataSource dataSource = AppUtils.getApmConfiguration();
        if (dataSource != null) {
            ReportConfig config = AppUtils.getAppFlowEndRecorder();
            if (config != null) {
                sessionFlowLoader = new SessionFlowLoader(config, dataSource);
            }
        }
        // The second slot stays null unless both the configuration and the recorder are present.
        writers[1] = sessionFlowLoader;
        return writers;
    }
}
