/*
 * Ends a named flow. A TimedValue must pass an enabled check, a filter on its value and a mapper.
 * The next FlowHandler is then asked about the value taken from the time capture. If it answers
 * TRUE, or if no open apm_flow row gets marked ended, a "no flow existing" message with the
 * original value is logged. Otherwise every unended row with the mapped name in the current app
 * launch gets end_time_mu and is_ended set. Each path that completes returns Unit, and outcomes
 * show only through the logger and the database.
 */
package apm.flow;

import android.content.ContentValues;

import androidx.appcompat.widget.m_2;
import androidx.emoji2.text.w_2;

import app.kotlin.checks.Intrinsics;
import app.common.DispatchingHandler;
import app.runtime.MultiTaskHandler;
import app.function2.Predicate;
import app.function2.Transformer;
import apm.log.ApmLogger;
import app.metrics.TimedValue;
import remoteconfig.AppFlowConfig;
import app.flow.store.AppFlowDatabaseAccess;
import app.flow.store.AppFlowEndRecorder;

import base.Results;
import kotlin.Unit;

import database.CacheDatabase;

import coroutines.CoroutineUtils;

import kotlin.text.StringsKt;

/**
 * Each collaborator is injected once into a final field. The constructor's argument order differs
 * from the field order: enabledCheck receives the MultiTaskHandler and filter receives the
 * DispatchingHandler.
 */
public final class EndFlowHandler implements FlowHandler {
    public final Predicate filter;
    public final Predicate enabledCheck;
    public final AppFlowEndRecorder repository;
    public final Transformer mapper;
    public final ApmLogger logger;
    /**
     * Asked about the time capture's d() value before anything is written; an exact TRUE answer
     * cancels the end.
     */
    public final FlowHandler next;

    public EndFlowHandler(
            AppFlowEndRecorder appFlowEndRecorder,
            ApmLogger apmLogger,
            MultiTaskHandler multiTaskHandler,
            DispatchingHandler dispatchingHandler,
            Transformer m2,
            FlowHandler flowHandler
    ) {
        this.repository = appFlowEndRecorder;
        this.logger = apmLogger;
        this.enabledCheck = multiTaskHandler;
        this.filter = dispatchingHandler;
        this.mapper = m2;
        this.next = flowHandler;
    }

    @Override
    public final Object handle(Object param) {
        TimedValue timedValue = (TimedValue) param;
        Intrinsics.checkNotNullParameter(timedValue, "param");
        Unit unit = Unit.INSTANCE;
        // The enabled check is tested with Unit, not with the input, so it gates the whole call
        // whatever the value is; a false result skips every later step, including all logging.
        TimedValue param1 = this.enabledCheck.test(unit) ? timedValue : null;
        if (param1 != null) {
            TimedValue timedValue2 = (TimedValue) timedValue;
            Predicate predicate = this.filter;
            Intrinsics.checkNotNullParameter(predicate, "<this>");
            Object value = timedValue2.value;
            // The filter sees the raw value, before mapping; when it rejects, nothing is logged or
            // written and Unit is returned.
            TimedValue freshTimedValue3 = predicate.test(value) ? timedValue : null;
            if (freshTimedValue3 != null) {
                TimedValue timedValue3 = (TimedValue) freshTimedValue3;
                Transformer mapper = this.mapper;
                Intrinsics.checkNotNullParameter(mapper, "<this>");
                Object value2 = timedValue3.value;
                Object obj = mapper.apply(value2);
                w_2 w2 = timedValue3.timeCapture;
                Intrinsics.checkNotNullParameter(w2, "timeCapture");
                TimedValue theTimedValue = null;
                // A null mapping result drops the call silently; a non-null one is wrapped with
                // the original time capture, so later steps read the same capture as the input.
                if (obj != null) {
                    theTimedValue = new TimedValue(obj, w2);
                }

                if (theTimedValue != null) {
                    Object param2 = theTimedValue.timeCapture.d();
                    // Only an exact Boolean.TRUE from the next handler counts; null, FALSE or any
                    // other object lets the end go ahead.
                    boolean bh4 = Intrinsics.areEqual(this.next.handle(param2), Boolean.TRUE);

                    // The message uses the original value cast to String, not the mapped one. A
                    // null value suppresses the message but still blocks the update below.
                    String name = (String) value2;
                    if (bh4 && name != null) {
                        ApmLogger apmLogger = this.logger;
                        Intrinsics.checkNotNullParameter(apmLogger, "<this>");
                        String stringMsg = "Can’t end flow, No flow existing with name %R, please start the flow by calling startFlow first.";
                        apmLogger.log(StringsKt.replace(stringMsg, "%R", name, false));
                    }
                    // A TRUE answer from next stops here, so the database is never touched once
                    // this first message has been considered.
                    TimedValue timedValue4 = bh4 ? null : theTimedValue;
                    if (timedValue4 != null) {
                        TimedValue timedValue5 = (TimedValue) timedValue4;
                        String name3 = (String) timedValue5.value;
                        long timeMu = timedValue5.timeCapture.a();

                        AppFlowEndRecorder endRecord = this.repository;
                        endRecord.getClass();
                        Intrinsics.checkNotNullParameter(name3, "name");
                        AppFlowEndRecorder theEndRecord;
                        Boolean theBoolean = null;
                        // The feature flag is read at this point; when it is disabled theBoolean
                        // stays null, so neither the update nor the second message happens.
                        if (((AppFlowConfig) endRecord.featureFlags).isFeatureEnabled()) {
                            theEndRecord = endRecord;
                        } else {
                            theEndRecord = null;
                        }
                        if (theEndRecord != null) {
                            String theAppLaunchId = null;
                            String appLaunchId = endRecord.getAppLaunchId();
                            AppFlowDatabaseAccess access = (AppFlowDatabaseAccess) endRecord.database;
                            access.getClass();
                            Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");

                            Object obj2 = null;
                            try {
                                CacheDatabase db = access.openDatabase();
                                ContentValues values = new ContentValues();
                                values.put("end_time_mu", timeMu);
                                values.put("is_ended", Boolean.TRUE);
                                // Marks every still-open row for this mapped name and app launch
                                // as ended and stores timeMu in end_time_mu. Rows already ended
                                // are excluded by is_ended = 0, so a second end call for the same
                                // flow matches nothing.
                                obj2 = db.update(
                                        "apm_flow",
                                        values,
                                        "apm_flow.name = ? AND apm_flow.app_launch_id = ? "
                                                + "AND apm_flow.is_ended = 0",
                                        new String[]{name3, appLaunchId}
                                );
                            } catch (Throwable th) {
                                // Any throwable from opening the database or running the update
                                // becomes a failure value instead of propagating out of handle.
                                obj2 = CoroutineUtils.toFailure(th);
                            }

                            Throwable exceptionOrNull = Results.exceptionOrNull(obj2);
                            if (exceptionOrNull != null) {
                                access.logError("end app flow with duration", exceptionOrNull);
                            }
                            // A failure, already logged above, is replaced by null, and the next
                            // lines read that as zero rows changed.
                            if (obj2 instanceof kotlin.Result.Failure) {
                                obj2 = theAppLaunchId;
                            }
                            Integer num = (Integer) obj2;
                            int i = num != null ? num.intValue() : 0;

                            // For example, one open flow updated gives 1 and true; no matching
                            // open flow, or a failed update, gives 0 and false.
                            theBoolean = i > 0;
                        }

                        if (theBoolean != null) {
                            // Success is turned into null, so only a false result, meaning no open
                            // flow was ended, reaches the "no flow existing" message below.
                            if (theBoolean) {
                                theBoolean = null;
                            }

                            if (theBoolean != null) {
                                boolean bb = theBoolean.booleanValue();
                                String s = name;
                                if (s != null) {
                                    ApmLogger apmLogger = this.logger;
                                    Intrinsics.checkNotNullParameter(apmLogger, "<this>");
                                    String stringMsg = "Can’t end flow, No flow existing with name %R, please start the " +
                                            "flow by calling startFlow first.";
                                    apmLogger.log(StringsKt.replace(stringMsg, "%R", s, false));
                                }
                            }
                        }
                    }
                }
            }
        }

        return unit;
    }
}
