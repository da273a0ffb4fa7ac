/*
 * Runnable that copies data for one session, keyed by sessionSerial, into the local database. Mode
 * 0 stores the session's experiments, and any other mode stores its feature flags. The experiment
 * path reads an enabled switch and a limit from Configurations, caps the cached experiment list
 * and inserts one row into session_experiment_table. The flag path runs a FeatureFlagsTask on the
 * repository's keyed executor and waits for its list. It then inserts the flags as JSON text into
 * session_features_flags_table, or deletes that session's row when there are none. Database
 * failures are logged and swallowed, and any other throwable leaves run unchanged.
 */
package session;

import app.kotlin.checks.Intrinsics;
import com.instabug.library.util.threading.KeyedExecutor;
import config.Configurations;
import logging.InstabugLog;
import kotlin.reflect.KProperty;
import coroutines.CoroutineUtils;
import database.ContentValuesBuilder;
import database.QueryArg;
import database.SqlDatabase;
import delegates.PropertyDelegate;
import experiments.ExperimentsCache;
import app.featureflags.FeatureFlagsComponents;
import flagdata.FeatureFlagEntry;
import instances.InstanceRegistry;
import experiments.SessionExperiments;
import org.json.JSONObject;
import base.Results;
import kotlin.Unit;
import services.ServiceRegistry;
import app.sessions.storage.ExperimentStore;
import storage.FeatureFlagsRepository;
import app.support.SupportUtils;
import app.config.FeatureFlagsTask;
import strings.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public final class SessionFlagsTask implements Runnable {

    /**
     * 0 selects the experiments path; every other value selects the feature-flags path.
     */
    public final int mode;
    /**
     * Written with the experiments and flags, and used as the argument of the delete's where
     * clause.
     */
    public final long sessionSerial;

    public SessionFlagsTask(long sessionSerial, int mode) {
        this.mode = mode;
        this.sessionSerial = sessionSerial;
    }

    @Override
    public final void run() {
        try {
            Object result = null;
            switch (mode) {
                case 0:
                    Object saved = null;
                    ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
                    Configurations configurations = Configurations.INSTANCE;
                    Intrinsics.checkNotNullParameter(configurations, "configurations");
                    PropertyDelegate propertyDelegate = Configurations.enabledDelegate;
                    KProperty[] kPropertyArr = Configurations.properties;
                    // When the enabled switch is off, configurations is set to null, so no
                    // experiments are built and the warning below is logged.
                    if (!((Boolean) propertyDelegate.getValue(configurations, kPropertyArr[6])).booleanValue()) {
                        configurations = null;
                    }
                    SessionExperiments sessionExperiments = null;
                    if (configurations != null) {
                        PropertyDelegate propertyDelegate2 = Configurations.limitDelegate;
                        int intValue = ((Number) propertyDelegate2.getValue(configurations, kPropertyArr[7])).intValue();
                        InstanceRegistry.getInstance();
                        List experiments = ExperimentsCache.getExperiments(1.0f);
                        // A null list is replaced before size() is read.
                        if (experiments == null) {
                            experiments = kotlin.collections.s_2.a;
                        }
                        // z marks an over-limit list. For example, 12 experiments with a limit of
                        // 10 make z true and store an overflow count of 2, while 8 experiments
                        // store 0 and pass the list unchanged.
                        boolean z = experiments.size() > intValue;
                        List limitedExperiments = experiments;
                        if (z) {
                            limitedExperiments = kotlin.collections.q_2.c1(intValue, experiments);
                        }
                        sessionExperiments = new SessionExperiments(sessionSerial, limitedExperiments, z ? experiments.size() - intValue : 0);
                    }
                    if (sessionExperiments != null) {
                        ExperimentStore experimentStore = (ExperimentStore) VideoRecordController.experimentStoreLazy.getValue();
                        experimentStore.getClass();
                        SqlDatabase sqlDatabase = (SqlDatabase) ExperimentStore.databaseLazy.getValue();
                        // Insert errors are turned into a failure result instead of propagating,
                        // and are logged below.
                        try {
                            result = sqlDatabase.insert("session_experiment_table", SupportUtils.toContentValues(sessionExperiments));
                        } catch (Throwable e) {
                            result = CoroutineUtils.createFailure(e);
                        }
                        Throwable e2 = Results.exceptionOrNull(result);
                        if (e2 != null) {
                            StringUtils.logError("something went wrong while inserting experiments", e2, 0, e2, "IBG-Core", e2);
                        }
                        // Marked as saved even if the insert failed, so the warning only reports
                        // the disabled case.
                        saved = Unit.INSTANCE;
                    }
                    if (saved == null) {
                        VideoRecordController videoRecordController2 = VideoRecordController.INSTANCE;
                        InstabugLog.warn("IBG-Core", "experiments weren't saved as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
                        return;
                    }
                    return;
                default:
                    List flagsList = null;
                    FeatureFlagsRepository featureFlagsRepository = (FeatureFlagsRepository) VideoRecordController.featureFlagsLazy.getValue();
                    FeatureFlagsComponents featureFlagsComponents = (FeatureFlagsComponents) featureFlagsRepository.components;
                    featureFlagsComponents.getClass();
                    FeatureFlagsTask featureFlagsTask = new FeatureFlagsTask(featureFlagsComponents, 1.0f, 1);
                    KeyedExecutor keyedExecutor = (KeyedExecutor) featureFlagsComponents.executor;
                    // future.get() blocks this thread until the flag task finishes; its checked
                    // exceptions leave through sneakyThrow.
                    Future future = keyedExecutor.submitKeyed("ff_executor", featureFlagsTask);
                    Object taskResult = future.get();
                    SqlDatabase sqlDatabase2 = featureFlagsRepository.database;
                    if (taskResult != null) {
                        List list = (List) taskResult;
                        // i is 1 only for a non-empty list: true ^ isEmpty() equals !isEmpty(),
                        // and negating that gives isEmpty(). An empty list therefore leads to the
                        // delete below, just like a null result.
                        int i = !(true ^ list.isEmpty()) ? 0 : 1;
                        if (i != 0) {
                            flagsList = list;
                        }
                        if (flagsList != null) {
                            ArrayList flags = kotlin.collections.q_2.B0(flagsList);
                            // Each entry becomes a JSONObject with key and value, and the list's
                            // toString joins their JSON text in brackets, for example
                            // [{"key":"a","value":"b"}].
                            ArrayList jsonArray = new ArrayList(kotlin.collections.n_2.n0(flags));
                            Iterator it = flags.iterator();
                            while (it.hasNext()) {
                                FeatureFlagEntry entry = (FeatureFlagEntry) it.next();
                                Intrinsics.checkNotNullParameter(entry, "<this>");
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put("key", entry.key);
                                jSONObject.put("value", entry.value);
                                jsonArray.add(jSONObject);
                            }
                            ContentValuesBuilder contentValuesBuilder = new ContentValuesBuilder();
                            contentValuesBuilder.putLong(true, "session_serial", sessionSerial);
                            contentValuesBuilder.putString("features_flags_array", jsonArray.toString(), false);
                            try {
                                result = sqlDatabase2.insert("session_features_flags_table", contentValuesBuilder);
                            } catch (Throwable th) {
                                result = CoroutineUtils.createFailure(th);
                            }
                            Throwable exceptionOrNull = Results.exceptionOrNull(result);
                            if (exceptionOrNull != null) {
                                StringUtils.logError("Something went wrong while inserting session features flags", exceptionOrNull, 0, exceptionOrNull, "IBG-Core", exceptionOrNull);
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the task returned null or an empty list, so a session without
                    // flags keeps no row.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new QueryArg(String.valueOf(sessionSerial), true));
                    try {
                        result = sqlDatabase2.delete("session_features_flags_table", "session_serial=? ", arrayList);
                    } catch (Throwable th2) {
                        result = CoroutineUtils.createFailure(th2);
                    }
                    Throwable exceptionOrNull2 = Results.exceptionOrNull(result);
                    if (exceptionOrNull2 != null) {
                        StringUtils.logError("Something went wrong while clearing session features flags", exceptionOrNull2, 0, exceptionOrNull2, "IBG-Core", exceptionOrNull2);
                        return;
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            // Rethrows whatever escaped, checked exceptions included, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
