/*
 * Builds the "custom_traces" request parameter from the custom traces that DiagnosticsManager
 * holds. The constructor reuses a TracesMapper shared through CacheRegistry. toJson copies the
 * traces, keeps the ones whose duration is not -1, and writes each one with short keys under
 * device and OS fields. It returns a Pair2 of the HeaderPair and a flag that is true when there
 * was nothing to report.
 */
package app.traces;

import android.os.Build;

import base.Pair2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import diagnostics.DiagnosticsManager;

import app.callbacks.AppUtils;
import app.json2.JsonConvertible;
import app.network3.HeaderPair;
import registry.CacheRegistry;
import trace.CustomTrace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomTracesProvider implements JsonConvertible {
    public final TracesMapper mapper;

    public CustomTracesProvider() {
        TracesMapper cachedMapper;
        // Lookup and registration happen under one lock, so constructors that run at the same time
        // share a single registered mapper.
        synchronized (CacheRegistry.lock) {
            LinkedHashMap instances = CacheRegistry.instances;
            // The cache holds only a WeakReference, so once no provider keeps the mapper, it can
            // be collected and a new one is made.
            WeakReference reference = (WeakReference) instances.get("TracesMapper");
            Object cached;
            if (reference != null) {
                cached = reference.get();
            } else {
                cached = null;
            }

            Object instance;
            found: {
                // The instanceof test also rejects null and any entry of another type under this
                // key, replacing it with a new mapper.
                if (cached instanceof TracesMapper) {
                    instance = cached;
                    break found;
                }

                instance = new TracesMapper();
                instances.put("TracesMapper", new WeakReference<>(instance));
            }

            cachedMapper = (TracesMapper) instance;
        }

        this.mapper = cachedMapper;
    }

    @Override
    public final Pair2 toJson() throws JSONException {
        DiagnosticsManager manager = CacheRegistry.getDiagnosticsManager();
        // A disabled trace config is treated like a missing manager, and the result stays null.
        if (!AppUtils.getTraceConfig().enabled) {
            manager = null;
        }

        JSONObject result = null;
        if (manager != null) {
            ArrayList traces;
            // Only the getTraces call runs under the manager's lock. The returned list is read
            // after the lock is released.
            synchronized (manager.lock) {
                traces = manager.cacheManager.getTraces();
            }

            // An empty list takes the same path as a disabled config: the result is null and the
            // flag is true.
            if (traces.isEmpty()) {
                traces = null;
            }

            if (traces != null) {
                ArrayList finished = new ArrayList<>();
                Iterator iterator = traces.iterator();

                while (iterator.hasNext()) {
                    Object trace = iterator.next();
                    // Only traces with duration -1 are skipped. Any other value, including 0, is
                    // kept.
                    if (((CustomTrace) trace).duration != -1L) {
                        finished.add(trace);
                    }
                }

                mapper.getClass();
                JSONObject json = new JSONObject();
                // The device name and the SDK level, as a string, head the payload.
                json.put("dv", AppUtils.getDeviceName());
                json.put("os", String.valueOf(Build.VERSION.SDK_INT));
                JSONArray traceArray = new JSONArray();
                Iterator finishedIterator = finished.iterator();

                while (finishedIterator.hasNext()) {
                    CustomTrace trace = (CustomTrace) finishedIterator.next();
                    kr.c_2.o(trace, "<this>");
                    JSONObject traceJson = new JSONObject();
                    traceJson.put("n", trace.name);
                    traceJson.put("st", trace.startTime);
                    traceJson.put("dmus", trace.duration);
                    // "bg" is true only when the trace both started and ended in the background.
                    traceJson.put("bg", trace.startedInBG && trace.endedInBG);
                    HashMap attributes = trace.attributes;
                    kr.c_2.o(attributes, "<this>");
                    // If there are no attributes, no "att" key is written for that trace.
                    if (attributes.isEmpty()) {
                        attributes = null;
                    }

                    JSONObject attributesJson;
                    if (attributes != null) {
                        attributesJson = new JSONObject();
                        Set keys = attributes.keySet();
                        Iterator keyIterator = keys.iterator();

                        while (keyIterator.hasNext()) {
                            String key = (String) keyIterator.next();
                            attributesJson.put(key, attributes.get(key));
                        }
                    } else {
                        attributesJson = null;
                    }

                    if (attributesJson != null) {
                        traceJson.put("att", attributesJson);
                    }

                    traceArray.put(traceJson);
                }

                // If every trace was filtered out, "tl" is an empty array but the result is still
                // non-null, so the flag below is false.
                json.put("tl", traceArray);
                result = json;
            }
        }

        // A null result still yields a parameter, holding an empty JSONObject.
        HeaderPair parameter = new HeaderPair(result != null ? result : new JSONObject(), "custom_traces");
        Boolean isEmpty;
        // True only when no payload was built: a missing manager, a disabled config or no traces.
        if (result == null) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        return new Pair2(parameter, isEmpty);
    }
}
