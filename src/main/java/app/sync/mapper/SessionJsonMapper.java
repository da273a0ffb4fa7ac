/*
 * Serializes a list of session records into a JSON array with one short-keyed object per record,
 * returning null for a null or empty list. A duration is written when the end time is known and
 * not before the start; otherwise an abandonment reason may be written from the error kind.
 */
package app.sync.mapper;

import records.SessionRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.n_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.function.Transformer;

public final class SessionJsonMapper implements Transformer {
    @Override // app.function.Transformer
    public final Object transform(Object obj) {
        try {
            List<SessionRecord> list = (List) obj;
            JSONArray jSONArray = null;
            if (list != null) {
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    ArrayList arrayList = new ArrayList(n_2.n0(list));
                    for (SessionRecord sessionRecord : list) {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("bg", sessionRecord.inBackground);
                        jSONObject.put("n", sessionRecord.name);
                        jSONObject.put("st", sessionRecord.state);
                        // The if flag is written as true for every record.
                        jSONObject.put("if", true);
                        jSONObject.put("fsid", sessionRecord.sessionId);
                        Number number = sessionRecord.endMicros;
                        Long valueOf = null;
                        if (number != null) {
                            long longValue = number.longValue();
                            long j = sessionRecord.startMicros;
                            // An end earlier than the start counts as unknown, so no dmus is
                            // written.
                            if (longValue >= j) {
                                valueOf = Long.valueOf(number.longValue() - j);
                            }
                        }
                        // put returns the same non-null object, so er is written only when no
                        // duration was computed; start 1000 and end 4000 give dmus 3000 and no er,
                        // while end 500 with errorKind 2 gives er "force_abandonment".
                        if (valueOf == null || jSONObject.put("dmus", valueOf.longValue()) == null) {
                            int i3 = sessionRecord.errorKind;
                            String str3 = i3 != 1 ? i3 != 2 ? null : "force_abandonment" : "abandonment";
                            if (str3 != null) {
                                jSONObject.put("er", str3);
                            }
                        }
                        Map map = sessionRecord.attributes;
                        // attributes must be non-null; an empty map adds no att key.
                        Map map2 = map.isEmpty() ? null : map;
                        if (map2 != null) {
                            jSONObject.put("att", new JSONObject(map2));
                        }
                        arrayList.add(jSONObject);
                    }
                    jSONArray = new JSONArray(arrayList);
                }
            }
            return jSONArray;
        } catch (JSONException e) {
            // The exception escapes unchecked, so one bad value fails the whole list.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
