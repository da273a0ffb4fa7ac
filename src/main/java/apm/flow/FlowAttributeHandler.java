/*
 * Runs one of two flow operations, chosen by kind. Each passes an enabled check, a filter on the
 * input TimedValue's value and a mapper, then calls the next FlowHandler with the value taken from
 * the time capture. With kind 1 it closes any open flow of the mapped name with end_reason 2 and
 * logs that it was abandoned. It then inserts a new apm_flow row carrying session ids and a cold
 * start flag. With kind 0 it updates, adds within a stored limit, or removes an attribute of the
 * newest open flow of a name. Each database step is wrapped so that failures are logged and read
 * as an empty result.
 */
package apm.flow;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.appcompat.widget.m_2;
import androidx.emoji2.text.w_2;

import app.kotlin.checks.Intrinsics;
import app.flow.SetFlowAttributeCommand;
import app.common.DispatchingHandler;
import locator.ConfigCallback;
import app.runtime.MultiTaskHandler;
import app.dispatch3.TypedHandler;
import app.function2.Predicate;
import app.function2.Transformer;
import app.session.SessionLimitStore;
import apm.log.ApmLogger;
import app.metrics.TimedValue;
import app.runtime.StartedEvent;
import app.runtime.TimedEvent;
import app.flow.store.AppFlowDatabase;
import app.flow.store.AppFlowDatabaseAccess;
import app.flow.store.AppFlowEndRecorder;
import app.instabug.InstabugTaskHandler;

import com.google.common.reflect.f_2;

import base.Pair2;
import base.Results;
import kotlin.Unit;

import database.CacheDatabase;

import coroutines.CoroutineUtils;

import records.AppLaunchRecord;
import records.FlowAttribute;
import records.FlowRecord;

import sessions.Session;

import remoteconfig.AppFlowConfig;
import remoteconfig.ConfigTarget;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

/**
 * All state is final and set by one of two constructors. kind selects the branch of handle and how
 * dependency is cast. The input types differ per kind: kind 0 casts values to FlowAttribute, while
 * kind 1 reads the mapped value as a String.
 */
public final class FlowAttributeHandler implements FlowHandler {

    // 0: set or remove a flow attribute, otherwise: start a new flow
    public final int kind;
    public final Predicate filter;
    public final Predicate enabledCheck;
    public final ApmLogger logger;
    public final AppFlowEndRecorder repository;
    public final Transformer mapper;
    /**
     * Consulted before the database work in both kinds. Kind 0 stops on a TRUE answer, while kind
     * 1 ignores the answer.
     */
    public final FlowHandler next;

    /**
     * Read as an AppFlowConfig for the attribute limit when kind is 0, and as a ConfigCallback for
     * the cold start check otherwise.
     */
    public final Object dependency;

    /**
     * Builds the attribute handler with kind 0. dependency holds the ConfigTarget, which handle
     * later casts to AppFlowConfig to read the attribute store limit.
     */
    public FlowAttributeHandler(
            AppFlowEndRecorder appFlowEndRecorder,
            ApmLogger apmLogger,
            SetFlowAttributeCommand setFlowAttributeCommand,
            InstabugTaskHandler typedHandler,
            Transformer typedHandler2,
            ConfigTarget PropertiesList,
            FlowHandler flowHandler
    ) {
        this.kind = 0;
        this.repository = appFlowEndRecorder;
        this.logger = apmLogger;
        this.enabledCheck = setFlowAttributeCommand;
        this.filter = typedHandler;
        this.mapper = typedHandler2;
        this.dependency = PropertiesList;
        this.next = flowHandler;
    }

    /**
     * Builds the flow-start handler with kind 1. dependency holds the store argument, which handle
     * casts to ConfigCallback when deciding the cold start flag.
     */
    public FlowAttributeHandler(
            AppFlowEndRecorder appFlowEndRecorder,
            ApmLogger apmLogger,
            MultiTaskHandler multiTaskHandler,
            DispatchingHandler dispatchingHandler,
            m_2 m2,
            f_2 bugReportStore,
            FlowHandler flowHandler
    ) {
        this.kind = 1;
        this.repository = appFlowEndRecorder;
        this.logger = apmLogger;
        this.enabledCheck = multiTaskHandler;
        this.filter = dispatchingHandler;
        this.mapper = m2;
        this.dependency = bugReportStore;
        this.next = flowHandler;
    }

    /**
     * Logs the set-attribute failure message with every %R replaced by the name, matched
     * case-sensitively because ignoreCase is false. For example "checkout" yields "...No flow
     * existing with name checkout, please start...". A null name logs nothing.
     */
    public final void logMissingFlow(
            String str
    ) {
        if (str != null) {
            ApmLogger apmLogger = this.logger;
            Intrinsics.checkNotNullParameter(apmLogger, "<this>");
            String stringMessage = "Can’t set flow attribute, No flow existing with name %R," +
                    " please start the flow by calling startFlow first.";
            apmLogger.log(StringsKt.replace(stringMessage, "%R", str, false));
        }
    }

    @Override
    public final Object handle(
            Object param1
    ) {
        TimedValue timedValue4;
        FlowAttribute attribute;

        // kind 0 handles attributes; any other value, including the 1 set by the second
        // constructor, falls to default and starts a flow.
        switch (this.kind) {

            default: {
                TimedValue timedValue = (TimedValue) param1;
                Intrinsics.checkNotNullParameter(timedValue, "param");
                Unit unit = Unit.INSTANCE;
                // The enabled check receives Unit, so it gates the whole call independent of the
                // input; a false result returns Unit with no logging and no database work.
                Object le = this.enabledCheck.test(unit) ? FlowAttributeHandler.this : null;
                if (le != null) {
                    Predicate predicate = this.filter;
                    Intrinsics.checkNotNullParameter(predicate, "<this>");
                    Object value = timedValue.value;
                    // The filter is tested on the unmapped value; a rejection nulls the local, and
                    // every later step is skipped.
                    if (!predicate.test(value)) {
                        timedValue = null;
                    }
                    if (timedValue != null) {
                        Transformer mapper = this.mapper;
                        Intrinsics.checkNotNullParameter(mapper, "<this>");
                        Object obj = mapper.apply(timedValue.value);

                        w_2 w2 = timedValue.timeCapture;
                        Intrinsics.checkNotNullParameter(w2, "timeCapture");
                        // A null mapping ends the call quietly; a non-null mapped name keeps the
                        // original time capture for the start and end values read below.
                        if (obj != null) {
                            timedValue4 = new TimedValue(obj, w2);
                        } else {
                            timedValue4 = null;
                        }
                        if (timedValue4 != null) {
                            TimedValue timedValue3 = timedValue4;
                            w_2 timeCapture = timedValue3.timeCapture;

                            FlowHandler flowHandler = this.next;
                            Object param2 = timeCapture.d();
                            // The next handler's answer is discarded here, unlike in the kind 0
                            // branch, so starting a flow goes on to the database steps whatever it
                            // returns.
                            flowHandler.handle(param2);

                            AppFlowEndRecorder endR = this.repository;
                            String name = (String) timedValue3.value;
                            endR.getClass();
                            Intrinsics.checkNotNullParameter(name, "name");

                            // Each database step rechecks the feature flag through featureFlags;
                            // when it is disabled, bb stays null and both the close step and its
                            // message are skipped.
                            AppFlowEndRecorder altR = ((AppFlowConfig) endR.featureFlags).isFeatureEnabled() ? endR : null;
                            AppFlowDatabase db = endR.database;

                            Boolean bb = null;
                            if (altR != null) {

                                String theAppLaunchId = null;
                                String appLaunchId = endR.getAppLaunchId();
                                AppFlowDatabaseAccess acc = (AppFlowDatabaseAccess) db;
                                acc.getClass();
                                Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");


                                Object obj2 = null;
                                try {
                                    CacheDatabase cacheDb = acc.openDatabase();
                                    ContentValues cv = new ContentValues();
                                    // Closes every open flow with this name in the current launch
                                    // with end_reason 2 before the new row is inserted, so the new
                                    // flow replaces any earlier unended one of the same name.
                                    cv.put("end_reason", 2);
                                    cv.put("is_ended", Boolean.TRUE);
                                    String str;
                                    str = "apm_flow.name = ? AND apm_flow.app_launch_id = ? AND "
                                            + "apm_flow.is_ended = 0";
                                    obj2 = cacheDb.update("apm_flow", cv, str, new String[]{name, appLaunchId});
                                } catch (Throwable th) {
                                    // Throwables from opening the database or updating become a
                                    // failure value instead of escaping handle.
                                    obj2 = CoroutineUtils.toFailure(th);
                                }
                                Throwable th = Results.exceptionOrNull(obj2);
                                if (th != null) {
                                    acc.logError("end app flow with reason", th);
                                }
                                // A logged failure becomes null and then zero rows, so a failed
                                // close is treated as if no flow was open and no abandonment
                                // message is shown.
                                if (obj2 instanceof kotlin.Result.Failure) {
                                    obj2 = theAppLaunchId;
                                }
                                Integer num = (Integer) obj2;
                                int rowId = num != null ? num.intValue() : 0;

                                boolean b = rowId > 0;
                                bb = b;
                            }

                            if (bb != null) {
                                // Here, unlike the end and attribute paths, only a true result,
                                // meaning at least one open flow was closed, leads to the
                                // abandonment message; false is discarded.
                                if (!bb) {
                                    bb = null;
                                }

                                if (bb != null) {
                                    boolean rValue = bb.booleanValue();
                                    ApmLogger apmLogger = this.logger;
                                    Intrinsics.checkNotNullParameter(apmLogger, "<this>");
                                    String stringMsg = "A flow with name %R already started, It will be abandoned and a new flow with the same name will be started.";
                                    apmLogger.log(StringsKt.replace(stringMsg, "%R", name, false));
                                }
                            }
                            // The two capture values are passed to AppLaunchRecord after the
                            // session ids, c() first and a() second.
                            long startModTime = timeCapture.c();
                            long endModTime = timeCapture.a();
                            Object config = this.dependency;
                            ConfigCallback es = (ConfigCallback) config;
                            // dependency is cast to ConfigCallback here, which holds only for the
                            // kind 1 constructor.
                            TimedEvent tE = (TimedEvent) es.createComponent();
                            boolean isColdStart = true;
                            // A missing event and a StartedEvent both count as a cold start; any
                            // other TimedEvent gives false. The initial true is overwritten on
                            // both branches.
                            if (tE == null || (tE instanceof StartedEvent)) {
                                isColdStart = true;
                            } else {
                                isColdStart = false;
                            }

                            AppFlowConfig theC = (AppFlowConfig) endR.featureFlags;
                            // The flag is read again rather than reusing altR, so the insert
                            // follows the flag value at this moment, even if the close step above
                            // was skipped.
                            AppFlowEndRecorder altR2 = theC.isFeatureEnabled() ? endR : null;
                            Long theId = null;
                            if (altR2 != null) {
                                String appLaunchId = endR.getAppLaunchId();
                                // endR.clock is cast to SessionLimitStore. The record takes
                                // sessionId from getCurrentSession() but coreSessionId from the
                                // currentSession field, and each is null when its session is null.
                                SessionLimitStore cC = (SessionLimitStore) endR.clock;
                                Session session = cC.getCurrentSession();
                                Session lastSession = cC.currentSession;
                                AppLaunchRecord taskRecord = new AppLaunchRecord(
                                        name,
                                        appLaunchId,
                                        session != null ? session.sessionId : null,
                                        lastSession != null ? lastSession.coreSessionId : null,
                                        startModTime,
                                        endModTime,
                                        isColdStart
                                );
                                AppFlowDatabaseAccess dbAcc = (AppFlowDatabaseAccess) db;
                                dbAcc.getClass();

                                Object obj2 = null;
                                try {
                                    CacheDatabase cacheDB = dbAcc.openDatabase();
                                    // dbAcc.fileStore converts the AppLaunchRecord into the
                                    // ContentValues inserted into apm_flow.
                                    ContentValues cv = (ContentValues) dbAcc.fileStore.transform(taskRecord);
                                    obj2 = cacheDB.insert("apm_flow", cv);
                                } catch (Throwable th) {
                                    obj2 = CoroutineUtils.toFailure(th);
                                }
                                Throwable th = Results.exceptionOrNull(obj2);
                                if (th != null) {
                                    dbAcc.logError("insert new app flow", th);
                                }
                                // A failed insert, already logged as "insert new app flow", leaves
                                // theId null; handle still returns Unit either way.
                                if (obj2 instanceof kotlin.Result.Failure) {
                                    obj2 = theId;
                                }
                                Long id = (Long) obj2;
                                if (id != null) {
                                    theId = id;
                                }
                            }
                        }
                    }
                }

                break;
            }

            case 0: {

                TimedValue timedValue = (TimedValue) param1;
                Intrinsics.checkNotNullParameter(timedValue, "param");
                Unit unit = Unit.INSTANCE;
                // Same Unit-based gate as kind 1; a false result skips everything, including the
                // missing-flow message.
                Object le = this.enabledCheck.test(unit) ? timedValue : null;

                if (le != null) {
                    Object value = timedValue.value;
                    Predicate predicate = this.filter;
                    // The filter is tested on the raw value; on rejection timedValue2 is null and
                    // the call ends with no log.
                    TimedValue timedValue2 = predicate.test(value) ? (TimedValue) le : null;

                    if (timedValue2 != null) {
                        Object value2 = ((TimedValue) timedValue2).value;
                        // The mapped result is cast to FlowAttribute, and a null result ends the
                        // call. The pair keeps the original value as first and the mapped
                        // attribute as second: first feeds the messages, second feeds the queries.
                        attribute = (FlowAttribute) this.mapper.apply(value2);

                        if (attribute != null) {
                            Pair2 pair = new Pair2(value2, attribute);

                            Object param2 = ((TimedValue) timedValue2).timeCapture.d();
                            // An exact Boolean.TRUE from next counts as a missing flow: the
                            // original attribute's name is logged and nothing is written.
                            boolean isEnded =
                                    Intrinsics.areEqual(this.next.handle(param2), Boolean.TRUE);

                            if (isEnded) {
                                // The original value is cast to FlowAttribute here, so kind 0
                                // inputs must carry FlowAttribute values.
                                logMissingFlow(((FlowAttribute) value2).name);
                            }

                            Pair2 pair2 = isEnded ? null : pair;
                            if (pair2 != null) {
                                FlowAttribute first = (FlowAttribute) pair2.first;
                                FlowAttribute second = (FlowAttribute) pair2.second;

                                // Name and key come from the mapped attribute, and if either is
                                // null the call ends silently. A null value instead selects the
                                // removal branch further down.
                                String s2 = second.name;
                                if (s2 != null) {
                                    String key = second.key;
                                    if (key != null) {
                                        String value3 = second.value;
                                        if (value3 != null) {
                                            FlowAttributeHandler flowAttributeHandler = this;

                                            AppFlowEndRecorder endRecord = this.repository;
                                            endRecord.getClass();

                                            AppFlowConfig flowConfig = (AppFlowConfig) endRecord.featureFlags;
                                            // When the feature is disabled, ijj1 stays null and
                                            // nothing more happens for a non-null value: no
                                            // update, count or insert.
                                            AppFlowEndRecorder aflowConfig = flowConfig.isFeatureEnabled() ? endRecord : null;

                                            AppFlowDatabase db = endRecord.database;
                                            Boolean ijj1 = null;
                                            if (aflowConfig != null) {
                                                String theAppLaunchId = null;
                                                String appLaunchId = endRecord.getAppLaunchId();
                                                AppFlowDatabaseAccess acceses = (AppFlowDatabaseAccess) db;
                                                acceses.getClass();
                                                Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");


                                                Object obj2 = null;
                                                try {
                                                    ContentValues cv = new ContentValues();
                                                    cv.put("value", value3);
                                                    // Tries to overwrite an existing attribute with this
                                                    // key on the newest open flow of the name in this
                                                    // launch. The subquery orders by id descending and
                                                    // takes one row, so older open flows with the same
                                                    // name are left alone.
                                                    obj2 = acceses.openDatabase().update("apm_flow_attribute", cv, "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?", new String[]{s2, appLaunchId, key});
                                                } catch (Throwable th) {
                                                    obj2 = CoroutineUtils.toFailure(th);
                                                }

                                                Throwable th = Results.exceptionOrNull(obj2);
                                                if (th != null) {
                                                    acceses.logError("update app flow attribute", th);
                                                }
                                                if (obj2 instanceof kotlin.Result.Failure) {
                                                    obj2 = theAppLaunchId;
                                                }
                                                Integer num = (Integer) obj2;

                                                // A failed update was mapped to null, so it counts
                                                // as zero rows and falls through to the count and
                                                // insert path, like a missing key.
                                                int rowId = num != null ? num.intValue() : 0;

                                                boolean b = rowId > 0;
                                                ijj1 = b;
                                            }

                                            if (ijj1 != null) {
                                                // If any row was updated, the attribute already
                                                // existed and the work is done; only a false result
                                                // goes on to the limit check and insert.
                                                if (ijj1) {
                                                    ijj1 = null;
                                                }

                                                if (ijj1 != null) {
                                                    boolean rValue = ijj1.booleanValue();

                                                    Number n = null;
                                                    // The flag is checked again; if it has turned off, n
                                                    // stays null and neither the limit check nor the
                                                    // insert runs.
                                                    if (flowConfig.isFeatureEnabled()) {
                                                        endRecord = flowAttributeHandler.repository;
                                                    } else {
                                                        endRecord = null;
                                                    }

                                                    if (endRecord != null) {
                                                        String theAppLaunchId = null;
                                                        String appLaunchId = endRecord.getAppLaunchId();
                                                        AppFlowDatabaseAccess access = (AppFlowDatabaseAccess) db;
                                                        access.getClass();
                                                        Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");

                                                        Object obj2 = null;
                                                        try {
                                                            // Counts the attributes already stored for the same
                                                            // newest open flow, using the same subquery as the
                                                            // update so both refer to one flow.
                                                            String tA = "SELECT COUNT(*) FROM apm_flow_attribute WHERE flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1)";
                                                            Cursor cursor = access.openDatabase().rawQuery(tA, new String[]{s2, appLaunchId});

                                                            if (cursor != null) {
                                                                int i;
                                                                try {
                                                                    Cursor cursor1;
                                                                    // An empty result counts as zero. The cursor is
                                                                    // closed in finally even when reading fails, and the
                                                                    // exception then reaches the outer catch.
                                                                    if (cursor.moveToFirst()) {
                                                                        cursor1 = cursor;
                                                                    } else {
                                                                        cursor1 = null;
                                                                    }
                                                                    i = cursor1 != null ? cursor1.getInt(0) : 0;
                                                                } finally {
                                                                    cursor.close();
                                                                }
                                                                obj2 = i;
                                                            } else {
                                                                // A null cursor gives null, which becomes zero
                                                                // below.
                                                                obj2 = null;
                                                            }
                                                        } catch (Throwable th) {
                                                            obj2 = CoroutineUtils.toFailure(th);
                                                        }
                                                        Throwable th = Results.exceptionOrNull(obj2);
                                                        if (th != null) {
                                                            access.logError("getting attribute count", th);
                                                        }
                                                        if (obj2 instanceof kotlin.Result.Failure) {
                                                            obj2 = theAppLaunchId;
                                                        }
                                                        Integer num = (Integer) obj2;
                                                        // A failed count is logged and read as 0, which lets
                                                        // the insert go ahead whatever the limit is.
                                                        int nValue = num != null ? num.intValue() : 0;

                                                        n = nValue;
                                                    }

                                                    if (n != null) {
                                                        int nValue = n.intValue();
                                                        Object config = flowAttributeHandler.dependency;


                                                        AppFlowConfig cConfig = (AppFlowConfig) config;
                                                        cConfig.getClass();

                                                        KProperty kp = AppFlowConfig.PROPERTIES[4];
                                                        // The limit is read through attributesStoreLimitPref
                                                        // with the fifth entry of AppFlowConfig.PROPERTIES;
                                                        // dependency must be the AppFlowConfig given to the
                                                        // kind 0 constructor.
                                                        int intValue = ((Number) cConfig.attributesStoreLimitPref.getValue(cConfig, kp)).intValue();

                                                        // The comparison is strict: with a limit of 5,
                                                        // counts 0 to 4 allow one more attribute, while a
                                                        // count of 5 goes to the limit message.
                                                        boolean isLocal = nValue < intValue;
                                                        FlowAttributeHandler flowAttributeHandler2 = isLocal ? flowAttributeHandler : null;

                                                        if (flowAttributeHandler2 != null) {
                                                            // first.name is the original attribute's name and is
                                                            // used only for the missing-flow message; the
                                                            // queries use the mapped s2.
                                                            String name = first.name;

                                                            AppFlowEndRecorder endRecorder2 = flowAttributeHandler.repository;
                                                            AppFlowConfig flowConf2 = (AppFlowConfig) endRecorder2.featureFlags;
                                                            boolean ispeat = flowConf2.isFeatureEnabled();
                                                            AppFlowEndRecorder endRecorder3 = ispeat ? endRecorder2 : null;

                                                            Boolean ijj2 = null;
                                                            if (endRecorder3 != null) {
                                                                Long theId = null;

                                                                Long loong = null;
                                                                String appLaunchId = endRecorder2.getAppLaunchId();
                                                                AppFlowDatabaseAccess acces = (AppFlowDatabaseAccess) endRecorder2.database;
                                                                acces.getClass();
                                                                Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");

                                                                Object obj2 = null;
                                                                try {
                                                                    CacheDatabase cacheDB = acces.openDatabase();
                                                                    String str = null;
                                                                    str = "SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow" +
                                                                            ".is_ended = 0 ORDER BY id DESC LIMIT 1";
                                                                    // Looks up the id of the newest open flow with this
                                                                    // name in the launch, the same row the update and
                                                                    // count target.
                                                                    Cursor cursor = cacheDB.rawQuery(str, new String[]{s2, appLaunchId});

                                                                    if (cursor != null) {
                                                                        try {
                                                                            Cursor cursor1;
                                                                            if (cursor.moveToFirst()) {
                                                                                cursor1 = cursor;
                                                                            } else {
                                                                                cursor1 = null;
                                                                            }
                                                                            // moveToFirst returning false means no open flow and
                                                                            // gives a null id. On a read error the cursor is
                                                                            // closed before rethrowing to the outer catch;
                                                                            // otherwise it is closed just after the read.
                                                                            obj2 = cursor1 != null ? cursor1.getLong(cursor.getColumnIndexOrThrow("id")) : null;
                                                                        } catch (Throwable th) {
                                                                            cursor.close();
                                                                            throw th;
                                                                        }
                                                                    } else {
                                                                        obj2 = null;
                                                                    }
                                                                    if (cursor != null) {
                                                                        cursor.close();
                                                                    }

                                                                } catch (Throwable th) {
                                                                    obj2 = CoroutineUtils.toFailure(th);
                                                                }
                                                                Throwable th = Results.exceptionOrNull(obj2);
                                                                if (th != null) {
                                                                    acces.logError("get app flow by name", th);
                                                                }
                                                                if (obj2 instanceof kotlin.Result.Failure) {
                                                                    obj2 = loong;
                                                                }
                                                                Long l2 = (Long) obj2;
                                                                long longValue;
                                                                // Without a flow id nothing is inserted and
                                                                // longValue is -1, which the check below reports as
                                                                // a missing flow.
                                                                if (l2 != null) {
                                                                    long l = l2.longValue();

                                                                    Object obj3 = null;
                                                                    try {
                                                                        CacheDatabase db2 = acces.openDatabase();
                                                                        // acces.sessionStore maps a FlowRecord of flow id,
                                                                        // key and value to the ContentValues inserted into
                                                                        // apm_flow_attribute.
                                                                        ContentValues cv = (ContentValues) acces.sessionStore.transform(new FlowRecord(l, key, value3));

                                                                        obj3 = db2.insert("apm_flow_attribute", cv);

                                                                    } catch (Throwable th3) {
                                                                        obj3 = CoroutineUtils.toFailure(th3);
                                                                    }
                                                                    Throwable th2 = Results.exceptionOrNull(obj3);
                                                                    if (th2 != null) {
                                                                        acces.logError("add app flow attribute", th2);
                                                                    }
                                                                    if (obj3 instanceof kotlin.Result.Failure) {
                                                                        obj3 = theId;
                                                                    }
                                                                    Long id = (Long) obj3;
                                                                    if (id != null) {
                                                                        longValue = id;
                                                                    } else {
                                                                        // A failed insert also gives -1, so a failed lookup
                                                                        // and a failed insert lead to the same missing-flow
                                                                        // message.
                                                                        longValue = -1L;
                                                                    }
                                                                } else {
                                                                    longValue = -1L;
                                                                }

                                                                ijj2 = longValue != -1L;
                                                            }

                                                            if (ijj2 != null) {
                                                                // A successful insert is turned into null; only -1,
                                                                // meaning no open flow or a failed insert, logs the
                                                                // missing-flow message.
                                                                if (ijj2.booleanValue()) {
                                                                    ijj2 = null;
                                                                }

                                                                if (ijj2 != null) {
                                                                    boolean rValue2 = ijj2.booleanValue();

                                                                    flowAttributeHandler2.logMissingFlow(name);
                                                                }
                                                            }
                                                        } else {

                                                            // Reached when the stored count is at or above the
                                                            // limit; the attribute is not added and a message is
                                                            // logged instead.
                                                            String name = first.name;
                                                            ApmLogger apmLogger = flowAttributeHandler.logger;
                                                            Intrinsics.checkNotNullParameter(apmLogger, "<this>");
                                                            String stringMsg = "Flow attribute \"%R1\" wasn't added to \"%R2\". Max allowed trace attributes reached. Please note that you can add up to %R3 attributes to the same flow";

                                                            String key2 = first.key;
                                                            String sss;
                                                            if (key2 == null) {
                                                                sss = "";
                                                            } else {
                                                                sss = key2;
                                                            }
                                                            // The placeholders are filled in order %R1, %R2,
                                                            // %R3, with a null key or name replaced by an empty
                                                            // string. For example, key "step", name "checkout"
                                                            // and limit 5 give: Flow attribute "step" wasn't
                                                            // added to "checkout" ... up to 5 attributes to the
                                                            // same flow.
                                                            stringMsg = StringsKt.replace(stringMsg, "%R1", sss, false);

                                                            if (name == null) {
                                                                name = "";
                                                            }
                                                            stringMsg = StringsKt.replace(stringMsg, "%R2", name, false);
                                                            stringMsg = StringsKt.replace(stringMsg, "%R3", String.valueOf(intValue), false);


                                                            apmLogger.log(stringMsg);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // A null value removes the attribute with this key
                                            // from the newest open flow of the name. It is skipped
                                            // when the feature is disabled.
                                            AppFlowEndRecorder endRecord = this.repository;
                                            endRecord.getClass();
                                            AppFlowEndRecorder endR = ((AppFlowConfig) endRecord.featureFlags).isFeatureEnabled() ? endRecord : null;
                                            if (endR != null) {
                                                String endA = null;

                                                String appLaunchId = endRecord.getAppLaunchId();
                                                AppFlowDatabaseAccess curDB = (AppFlowDatabaseAccess) endRecord.database;
                                                curDB.getClass();
                                                Intrinsics.checkNotNullParameter(appLaunchId, "appLaunchId");

                                                Object obj2 = null;
                                                try {
                                                    String whereString = "flow_id IN (SELECT id FROM apm_flow WHERE apm_flow.name = ? AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 ORDER BY id DESC LIMIT 1) AND key = ?";
                                                    String[] obj4 = new String[]{s2, appLaunchId, key};
                                                    CacheDatabase db2 = curDB.openDatabase();
                                                    // delete returns the number of removed rows; a
                                                    // failure is logged as "remove app flow attribute"
                                                    // and becomes null, and no message is logged when
                                                    // zero rows match.
                                                    obj2 = db2.delete("apm_flow_attribute", whereString, obj4);
                                                } catch (Throwable th) {
                                                    obj2 = CoroutineUtils.toFailure(th);
                                                }

                                                Throwable th = Results.exceptionOrNull(obj2);
                                                if (th != null) {
                                                    curDB.logError("remove app flow attribute", th);
                                                }
                                                if (obj2 instanceof kotlin.Result.Failure) {
                                                    obj2 = endA;
                                                }
                                                Integer diffCount = (Integer) obj2;

                                            }

                                        }
                                    }


                                }


                            }

                        }

                    }

                }


                break;
            }
        }

        // Both kinds return Unit; results reach callers only through the logger and the database.
        return Unit.INSTANCE;
    }
}
