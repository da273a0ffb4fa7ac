/*
 * Turns a crash record into the CrashMetadata sent to listeners. map builds it from the crash id
 * as text, an error name and message read from the "error" object inside the crash's JSON message,
 * a display label for the incident type, and the user attributes flattened to strings by
 * toStringMap. Any exception raised while parsing, checked JSONException included, leaves map
 * unchanged through sneakyThrow, so map declares no checked exceptions.
 */
package crashreport;

import crash.CrashUserData;
import com.instabug.commons.models.Incident;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.kotlin.checks.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import crash.metadata.CrashInfo;
import crash.metadata.CrashMetadata;

import app.util5.InstabugUtils;

public final class CrashReportMapper {
    /**
     * Returns null, not an empty map, when no attributes JSON is present. Otherwise it parses the
     * JSON, keeps only entries whose mapped value is non-null, and stores each remaining value as
     * its String.valueOf text in parse order, so a true value becomes "true".
     */
    public static LinkedHashMap toStringMap(CrashUserData userData) throws JSONException {
        String json = userData.attributesJson;
        LinkedHashMap result;
        if (json != null) {
            // Malformed attribute JSON throws JSONException here, which propagates to the caller.
            LinkedHashMap parsed = InstabugUtils.toMap(new JSONObject(json));
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) parsed.entrySet()) {
                if (entry.getValue() != null) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Sized from the filtered count, so the result holds exactly the non-null entries.
            result = new LinkedHashMap<>(Intrinsics.mapCapacity(linkedHashMap.size()));
            for (Map.Entry next : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                result.put(next.getKey(), String.valueOf(next.getValue()));
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * When message is null or has no "error" object, name becomes "" and message stays null.
     * When the object exists, optString yields "" for a missing key.
     */
    public static CrashMetadata map(CrashInfo crash) {
        try {
            String str;
            Intrinsics.checkParameterNotNull(crash, "crash");
            String valueOf = String.valueOf(crash.id);
            String str2 = crash.message;
            // A message that is not valid JSON throws here. A missing or non-object "error" key
            // gives null, which makes the name "" and the message null below.
            JSONObject jSONObject = str2 != null ? new JSONObject(str2).optJSONObject("error") : null;
            String optString = jSONObject != null ? jSONObject.optString("message") : null;
            String optString2 = jSONObject != null ? jSONObject.optString("name") : null;
            if (optString2 == null) {
                optString2 = "";
            }
            Incident.Type type = crash.getType();
            Intrinsics.checkValueNotNull(type, "type");
            // Example: NonFatalCrash maps to "Non-Fatal" and FatalCrash to "Crash". Every other
            // type falls through to its enum constant name.
            switch (type) {
                case NonFatalCrash:
                    str = "Non-Fatal";
                    break;
                case FatalCrash:
                    str = "Crash";
                    break;
                default:
                    str = type.name();
                    break;
            }
            CrashUserData userData = crash.userData;
            LinkedHashMap crashUserData = userData != null ? toStringMap(userData) : null;
            // The argument order is id, error name, type label, error message, user attributes.
            return new CrashMetadata(valueOf, optString2, str, optString, crashUserData);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unwrapped. The RuntimeException
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
