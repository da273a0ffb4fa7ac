/*
 * Serializes one part of a Session into a JSON object under a fixed key. The constructor used sets
 * the kind: the PayloadMapper constructor gives kind 0, which writes compose data under "cps", and
 * the UiTraceMapper constructor gives kind 1, which writes UI traces under "uis". Each section
 * pairs the stored items with counters for how many items were dropped and how many were counted
 * but neither stored nor dropped. Keys are added only when they carry a value, so absent counters,
 * empty lists and -1 values leave fields out. Any throwable raised while writing is rethrown
 * unchanged.
 */
package app.feedback2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.function.Mapper;
import app.kotlin.checks.Intrinsics;
import app.sync.mapper.PayloadMapper;
import mapping.UiTraceMapper;
import report.JsonSectionWriter;
import tracing.Session;
import tracing.SessionCounters;
import tracing.SlowRenderingInfo;
import tracing.UiTraceCacheModel;

/**
 * Writes the "cps" (kind 0) or "uis" (kind 1) section of a session into a JSON object.
 */
public final class EventJsonWriter implements JsonSectionWriter {
    /**
     * Chooses the branch in writeJson: 0 takes the compose branch and any other value takes the UI
     * trace branch. It is fixed by the constructor that ran.
     */
    public final int kind;

    /** Mapper used for the written list */
    public final Object mapper;

    public EventJsonWriter(PayloadMapper mapper) {
        this.kind = 0;
        this.mapper = mapper;
    }

    public EventJsonWriter(UiTraceMapper mapper) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public final void writeJson(Session src, JSONObject dst) {
        try {
            switch (kind) {
                case 0: {
                    SessionCounters counters = src.counters;
                    // The whole "cps" section is skipped when counters are missing or composeCount
                    // is zero or below, even if compose items are stored.
                    if (counters != null && counters.composeCount > 0) {
                        JSONObject out = new JSONObject();
                        List task = src.composeItems;
                        int cachedTasks = task != null ? task.size() : 0;
                        // Counts items that were counted but neither stored nor dropped. For
                        // example, composeCount 10 with 6 stored items and 3 dropped gives 1. Only
                        // a positive result is written.
                        int diagnosticsLostCachedSize = counters.composeCount - cachedTasks - counters.composeDroppedCount;
                        if (diagnosticsLostCachedSize > 0) {
                            out.put("dcsl", diagnosticsLostCachedSize);
                        }
                        if (counters.composeDroppedCount > 0) {
                            out.put("dcrl", counters.composeDroppedCount);
                        }
                        // The item list goes to the mapper as is, even when it is null. "cl" is
                        // left out when the mapper returns null.
                        JSONArray array = (JSONArray) ((Mapper) this.mapper).map(task);
                        if (array != null) {
                            out.put("cl", array);
                        }
                        dst.put("cps", out);
                    }
                    return;
                }
                default: {
                    List uiTraces = src.uiTraces;
                    JSONArray array2;
                    // A null or empty trace list leaves array2 null, so no "uil" key can be added
                    // later.
                    if (uiTraces != null && !uiTraces.isEmpty()) {
                        // The mapper field is cast to UiTraceMapper here. Its slowRenderingConfig
                        // and webViewMapper control parts of each trace's output.
                        UiTraceMapper delegate = (UiTraceMapper) this.mapper;
                        array2 = new JSONArray();
                        for (UiTraceCacheModel milaTia : (List<UiTraceCacheModel>) uiTraces) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("n", milaTia.name);
                            jsonObject.put("dmus", milaTia.duration);
                            long largeDrops = milaTia.largeDropsDuration;
                            long smallDrops = milaTia.smallDropsDuration;
                            // Both drop durations must differ from -1, or neither "ldd" nor "sdd"
                            // is written.
                            if (largeDrops != -1L && smallDrops != -1L) {
                                jsonObject.put("ldd", largeDrops);
                                jsonObject.put("sdd", smallDrops);
                            }
                            jsonObject.put("ud", milaTia.userDefined);
                            jsonObject.put("st", milaTia.startTime);
                            jsonObject.put("rr", milaTia.refreshRate);
                            int bl = milaTia.batteryLevel;
                            // A battery level of -1 counts as absent and is not written.
                            if (bl != -1) {
                                jsonObject.put("bl", bl);
                            }
                            // The four optional strings below share one variable. Each key is
                            // written only when its value is non-null.
                            String value = milaTia.containerName;
                            if (value != null) {
                                jsonObject.put("cn", value);
                            }
                            value = milaTia.screenTitle;
                            if (value != null) {
                                jsonObject.put("snt", value);
                            }
                            value = milaTia.orientation;
                            if (value != null) {
                                jsonObject.put("o", value);
                            }
                            value = milaTia.moduleName;
                            if (value != null) {
                                jsonObject.put("mn", value);
                            }
                            Boolean isPowerSaveMode = milaTia.isPowerSaveMode;
                            if (isPowerSaveMode != null) {
                                jsonObject.put("pws", isPowerSaveMode);
                            }
                            SlowRenderingInfo slowRenderingInfo = milaTia.slowRendering;
                            // "sl" is written only when the trace has slow rendering data and the
                            // mapper has a slowRenderingConfig.
                            if (slowRenderingInfo != null && delegate.slowRenderingConfig != null) {
                                String type = slowRenderingInfo.type;
                                Map stages = slowRenderingInfo.stages;
                                JSONObject slowRenderingJson = new JSONObject();
                                slowRenderingJson.put("dmus", slowRenderingInfo.duration);
                                slowRenderingJson.put("st", slowRenderingInfo.startTime);
                                if (type != null) {
                                    slowRenderingJson.put("t", type);
                                }
                                if (stages != null) {
                                    JSONObject statesJson = new JSONObject();
                                    // Each stage value is wrapped in a one-element array under its
                                    // stage name, so a stage mapped to 12 becomes "name": [12].
                                    // Keys are cast to String.
                                    for (Map.Entry entry : (Set<Map.Entry>) stages.entrySet()) {
                                        JSONArray jsonArray = new JSONArray();
                                        jsonArray.put(entry.getValue());
                                        statesJson.put((String) entry.getKey(), jsonArray);
                                    }
                                    slowRenderingJson.put("stgs", statesJson);
                                }
                                jsonObject.put("sl", slowRenderingJson);
                            }
                            List webViews = milaTia.webViews;
                            // The web view list is passed to webViewMapper even when it is null.
                            // "wv" is added only if an array comes back.
                            JSONArray webViewsJson = delegate.webViewMapper.toJsonArray(webViews);
                            if (webViewsJson != null) {
                                jsonObject.put("wv", webViewsJson);
                            }
                            array2.put(jsonObject);
                        }
                    } else {
                        array2 = null;
                    }

                    SessionCounters counters = src.counters;
                    JSONObject deviceInfoJson;
                    // The section is written when milaTiaCount is positive or at least one trace
                    // was mapped. Otherwise "uis" is absent.
                    if ((counters != null ? counters.milaTiaCount : 0) <= 0 && array2 == null) {
                        deviceInfoJson = null;
                    } else {
                        deviceInfoJson = new JSONObject();
                    }
                    if (deviceInfoJson != null) {
                        // Counters are checked again because the section also exists when traces
                        // were mapped but counters are null. In that case only "uil" is written.
                        SessionCounters uiCounters = src.counters;
                        if (uiCounters != null) {
                            int droppedCount = uiCounters.milaTiaDroppedCount;
                            // Any nonzero dropped count is written, not only positive ones.
                            if (droppedCount != 0) {
                                deviceInfoJson.put("dcrl", droppedCount);
                            }
                            List webViewInfoList = src.uiTraces;
                            int storedCount = webViewInfoList != null ? webViewInfoList.size() : 0;
                            // For example, milaTiaCount 8 with 2 dropped and 5 stored writes dcsl
                            // 1. Unlike "cps", any nonzero value is written here, including a
                            // negative one.
                            int newTasksCountForReport = uiCounters.milaTiaCount - uiCounters.milaTiaDroppedCount - storedCount;
                            if (newTasksCountForReport != 0) {
                                deviceInfoJson.put("dcsl", newTasksCountForReport);
                            }
                        }
                        SessionCounters webViewCounters = src.counters;
                        if (webViewCounters != null) {
                            int webViewDroppedCount = webViewCounters.webViewDroppedCount;
                            if (webViewDroppedCount != 0) {
                                deviceInfoJson.put("wv_dcrl", webViewDroppedCount);
                            }
                            // The stored web view count comes from the session, not from a list
                            // size. For example, webViewCount 7 with 4 stored and 2 dropped gives
                            // wv_dcsl 1. Any nonzero result is written.
                            int webViewDiagnosticsLostCachedSize = src.getWebViewTraceCount();
                            int webViewDiagnosticsLostCachedSize2 = webViewCounters.webViewCount
                                    - webViewDiagnosticsLostCachedSize
                                    - webViewCounters.webViewDroppedCount;
                            if (webViewDiagnosticsLostCachedSize2 != 0) {
                                deviceInfoJson.put("wv_dcsl", webViewDiagnosticsLostCachedSize2);
                            }
                        }
                        if (array2 != null) {
                            deviceInfoJson.put("uil", array2);
                        }
                        dst.put("uis", deviceInfoJson);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // without wrapping.
        throw (T) thrown;
    }
}
