/*
 * Converts monitoring records into database rows (ContentValues) and compact JSON payloads, with
 * the integer kind given at construction choosing which conversion an instance performs. transform
 * is the entry point: it switches on kind and either builds the result inline or delegates to
 * toContentValues or toJsonArray, which branch on the same kind again to pick the record type. Web
 * view traces and composable span models each have a row form and a JSON form, and toJson builds
 * the per-trace object for the web view array. A JSONException from any branch leaves transform
 * unchecked through sneakyThrow.
 */
package app.sync.mapper;

import android.content.ContentValues;
import android.support.v4.media.d_2;

import app.compose2.ComposeSpansCacheModel;

import base.Pair2;
import kotlin.Result;
import base.Results;

import metrics.TransactionMetrics;

import records.AppLaunchRecord;
import records.FlowRecord;

import app.kotlin.checks.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import webview.WebViewTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import coroutines.CoroutineUtils;
import filters.ExceptionFilter;
import kotlin.text.StringsKt;

import app.function.Transformer;

public final class PayloadMapper implements Transformer {
    /**
     * Set once in the constructor and never changed; it fixes the input type transform casts to,
     * so feeding an object of another type throws ClassCastException.
     */
    public final int kind;

    public PayloadMapper(int i) {
        this.kind = i;
    }

    /**
     * Kind 4 reads the pair as (ComposeSpansCacheModel, session id String); every other kind reads
     * it as (WebViewTrace, ui trace id Long).
     */
    public final ContentValues toContentValues(Pair2 pair) {
        int i = this.kind;
        if (i != 4) {
            Intrinsics.checkNotNullParameter(pair, "from");
            ContentValues contentValues = new ContentValues();
            WebViewTrace webViewTrace = (WebViewTrace) pair.first;
            contentValues.put("url", webViewTrace.url);
            contentValues.put("start_timestamp_micro", Long.valueOf(webViewTrace.startTimestampMicro));
            contentValues.put("duration_micro", Long.valueOf(webViewTrace.durationMicro));
            contentValues.put("vitals_json", webViewTrace.vitalsJson);
            contentValues.put("is_full_screen", Boolean.valueOf(webViewTrace.isFullScreen));
            contentValues.put("ui_trace_id", (Long) pair.second);
            return contentValues;
        }
        Intrinsics.checkNotNullParameter(pair, "from");
        ContentValues contentValues3 = new ContentValues();
        ComposeSpansCacheModel composeSpansCacheModel2 = (ComposeSpansCacheModel) pair.first;
        String str2 = (String) pair.second;
        contentValues3.put("composable_name", composeSpansCacheModel2.name);
        contentValues3.put("spans", composeSpansCacheModel2.spansJsonString);
        contentValues3.put("session_id", str2);
        return contentValues3;
    }

    /**
     * Kind 2 turns composable span models into an array of {n, stgs}; any other kind turns web
     * view traces into an array of toJson objects. Both branches return null for a null or empty
     * list and null when anything throws, so callers must treat null as nothing to send.
     */
    public final JSONArray toJsonArray(List list) {
        Object createFailure;
        int i = this.kind;
        if (i != 2) {
            try {
                if (list == null || list.isEmpty()) {
                    createFailure = null;
                } else {
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        WebViewTrace webViewTrace = (WebViewTrace) it.next();
                        // A null element stays as a JSON null slot, so positions match the list; a
                        // trace whose vitals text is not a JSON object makes toJson throw and
                        // fails the whole array.
                        jSONArray.put(webViewTrace != null ? toJson(webViewTrace) : null);
                    }
                    createFailure = jSONArray;
                }
            } catch (Throwable th) {
                createFailure = CoroutineUtils.createFailure(th);
            }
            // Only this web view branch reports the failure; the result is still null.
            Throwable exception = Results.exceptionOrNull(createFailure);
            if (exception != null) {
                ExceptionFilter.report("Error occurred while syncing WebViewTraces", 0, exception);
            }
            return (JSONArray) (createFailure instanceof Result.Failure ? null : createFailure);
        }
        if (list == null) {
            createFailure = null;
        } else {
            try {
                if (list.isEmpty()) {
                    createFailure = null;
                } else {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ComposeSpansCacheModel composeSpansCacheModel = (ComposeSpansCacheModel) it2.next();
                        String str = composeSpansCacheModel.spansJsonString;
                        JSONObject jSONObject = null;
                        // Models with a null or empty spans string are skipped, so three models
                        // where one holds "" give a two-element array.
                        if (str != null && str.length() != 0) {
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("n", composeSpansCacheModel.name);
                            // The spans string must parse as a JSON array; otherwise the
                            // constructor throws, the catch turns it into a failure, and the whole
                            // result becomes null without any report.
                            jSONObject2.put("stgs", new JSONArray(composeSpansCacheModel.spansJsonString));
                            jSONObject = jSONObject2;
                        }
                        if (jSONObject != null) {
                            arrayList.add(jSONObject);
                        }
                    }
                    createFailure = new JSONArray(arrayList);
                }
            } catch (Throwable th2) {
                createFailure = CoroutineUtils.createFailure(th2);
            }
        }
        return (JSONArray) (createFailure instanceof Result.Failure ? null : createFailure);
    }

    /**
     * Uses short keys u, st, dmus and fsc, adding vtl only when vitalsJson holds non-blank text; a
     * blank value such as "   " is treated like null. Non-blank text that is not a JSON object
     * throws JSONException to the caller.
     */
    public static JSONObject toJson(WebViewTrace webViewTrace) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("u", webViewTrace.url);
        jSONObject.put("st", webViewTrace.startTimestampMicro);
        jSONObject.put("dmus", webViewTrace.durationMicro);
        jSONObject.put("fsc", webViewTrace.isFullScreen);
        String str = webViewTrace.vitalsJson;
        if (str != null) {
            if (!(!StringsKt.isBlank(str))) {
                str = null;
            }
            if (str != null) {
                jSONObject.put("vtl", new JSONObject(str));
            }
        }
        return jSONObject;
    }

    /**
     * Kinds 0 and 1 build rows for flow and app launch records, 2 and 5 build JSON arrays and 4
     * and 6 build rows for composable and web view data, 7 maps a platform name to a number, and
     * any value outside 0 to 7 serializes transaction metrics.
     */
    @Override // app.function.Transformer
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    FlowRecord flowRecord = (FlowRecord) obj;
                    Intrinsics.checkNotNullParameter(flowRecord, "from");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("flow_id", Long.valueOf(flowRecord.flowId));
                    contentValues.put("key", flowRecord.key);
                    contentValues.put("value", flowRecord.value);
                    return contentValues;
                case 1:
                    AppLaunchRecord appLaunchRecord = (AppLaunchRecord) obj;
                    Intrinsics.checkNotNullParameter(appLaunchRecord, "from");
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("name", appLaunchRecord.name);
                    contentValues2.put("start_time_stamp_mu", Long.valueOf(appLaunchRecord.startTimeStampMu));
                    contentValues2.put("start_time_mu", Long.valueOf(appLaunchRecord.startTimeMu));
                    contentValues2.put("app_launch_id", appLaunchRecord.appLaunchId);
                    contentValues2.put("apm_session_id", appLaunchRecord.apmSessionId);
                    contentValues2.put("first_core_session_id", appLaunchRecord.firstCoreSessionId);
                    contentValues2.put("is_background", Boolean.valueOf(appLaunchRecord.isBackground));
                    return contentValues2;
                case 2:
                    // toJsonArray branches on kind again, so kind 2 reads ComposeSpansCacheModel
                    // entries and kind 5 reads WebViewTrace entries.
                    return toJsonArray((List) obj);
                case 3:
                    d_2.z(obj);
                    Intrinsics.checkNotNullParameter(null, "from");
                    throw null;
                case 4:
                    // Kind 4 reaches the composable branch of toContentValues, with a String
                    // session id.
                    return toContentValues((Pair2) obj);
                case 5:
                    return toJsonArray((List) obj);
                case 6:
                    // Kind 6 reaches the web view branch of toContentValues, with a Long ui trace
                    // id.
                    return toContentValues((Pair2) obj);
                case 7:
                    Pair2 pair = (Pair2) obj;
                    Intrinsics.checkNotNullParameter(pair, "from");
                    // Names match case-sensitively and map to fixed codes; for example ("FLUTTER",
                    // 3) returns 8, while an unlisted name such as "OTHER" with 3 returns 3 from
                    // the second element, which must then be a Number. A null name throws
                    // NullPointerException at the switch.
                    switch (((String) pair.first)) {
                        case "XAMARIN":
                            return 5;
                        case "ANDROID":
                            return 2;
                        case "FLUTTER":
                            return 8;
                        case "RN":
                            return 4;
                        case "UNITY":
                            return 7;
                        case "CORDOVA":
                            return 6;
                        default:
                            return ((Number) pair.second).intValue();
                    }
                default:
                    TransactionMetrics transactionMetrics = (TransactionMetrics) obj;
                    Intrinsics.checkNotNullParameter(transactionMetrics, "from");
                    JSONObject jSONObject = new JSONObject();
                    // etmus and dmus are always written; kdmus only when killDmus is non-null.
                    jSONObject.put("etmus", transactionMetrics.elapsedMus);
                    jSONObject.put("dmus", transactionMetrics.dmus);
                    Number l = transactionMetrics.killDmus;
                    if (l != null) {
                        jSONObject.put("kdmus", l.longValue());
                    }
                    // Returned as text, not an object; for example etmus 1200, dmus 300 and no
                    // kill value give a string with those two keys and no kdmus.
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "JSONObject().apply {\n   \u2026Y, it) }\n    }.toString()");
                    return jSONObject2;
            }
        } catch (JSONException e) {
            // JSONException is checked and transform cannot declare it, so it is rethrown
            // unchanged through the helper.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates; the
        // method never returns normally, and its return type only lets callers write throw before
        // the call.
        throw (T) thrown;
    }
}
