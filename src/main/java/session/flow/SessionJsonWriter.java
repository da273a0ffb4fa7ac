/*
 * Adds a "ts" object to a session's JSON holding trace and flow entries plus two derived counts.
 * Nothing is written unless the session has counts and the kept flows plus the counted flows and
 * traces exceed zero. For traces and for flows, the count not kept in the session is split into a
 * first part and a dropped part. The first parts are summed into "dcsl" and the dropped parts into
 * "dcrl", and the serialized traces and flows are joined into "tl".
 */
package session.flow;

import app.function.Transformer;
import app.sync.mapper.SessionJsonMapper;

import cache.Session;
import cache.SessionCounts;

import base.Pair2;

import hooks.SessionJsonAppender;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import tracemapper.TracesJsonMapper;

public final class SessionJsonWriter implements SessionJsonAppender {
    public final Transformer flowSerializer;
    public final Transformer eventSerializer;

    public SessionJsonWriter(SessionJsonMapper flowSerializer, TracesJsonMapper eventSerializer) {
        this.flowSerializer = flowSerializer;
        this.eventSerializer = eventSerializer;
    }

    @Override
    public final void appendSpansJson(Session session, JSONObject jsonObject) {
        try {
            SessionCounts counts = session.counts;
            if (counts != null) {
                List flows = session.appFlows;
                // Both counts and the kept-flow list size feed the total, so a session with no
                // flows and zero counts leaves jsonObject untouched.
                int total = (flows != null ? flows.size() : 0) + counts.flowsCount + counts.tracesCount;
                if (total <= 0) {
                    counts = null;
                }
                if (counts != null) {
                    Pair2 tracesPair = null;
                    if (counts.tracesCount > 0) {
                        Collection traces = session.traces;
                        // Example: tracesCount 8 with 5 traces kept gives limit 3; with
                        // tracesDroppedCount 1 the pair is (2, 1), and if dropped exceeded 3 the
                        // pair would fall back to (0, 0).
                        int limit = counts.tracesCount - (traces != null ? traces.size() : 0);
                        if (limit > 0) {
                            int dropped = counts.tracesDroppedCount;
                            if (limit >= dropped) {
                                tracesPair = new Pair2(limit - dropped, dropped);
                            }
                        }
                    }
                    if (tracesPair == null) {
                        tracesPair = new Pair2(0, 0);
                    }
                    int limit2 = ((Number) tracesPair.first).intValue();
                    int limit3 = ((Number) tracesPair.second).intValue();

                    Pair2 flowsPair = null;
                    if (counts.flowsCount > 0) {
                        Collection flowCollection = session.appFlows;
                        // As SessionFlowLoader fills them, flowsCount is the total loaded and the
                        // kept list is the rest, so 12 loaded with 10 kept gives 2 here, equal to
                        // flowsDroppedCount, and the pair (0, 2).
                        int limit4 = counts.flowsCount - (flowCollection != null ? flowCollection.size() : 0);
                        if (limit4 > 0) {
                            int allowed = counts.flowsDroppedCount;
                            if (limit4 >= allowed) {
                                flowsPair = new Pair2(limit4 - allowed, allowed);
                            }
                        }
                    }
                    if (flowsPair == null) {
                        flowsPair = new Pair2(0, 0);
                    }
                    int limit6 = ((Number) flowsPair.first).intValue();
                    int extra = ((Number) flowsPair.second).intValue();

                    int dcsl = limit2 + limit6;
                    int dcrl = limit3 + extra;

                    List traceList = session.traces;
                    JSONArray transform = (JSONArray) eventSerializer.transform(traceList);
                    List flowList = session.appFlows;
                    JSONArray transform1 = (JSONArray) flowSerializer.transform(flowList);
                    org.json.JSONArray concat = null;
                    // Traces are appended before flows; a serializer returning null contributes
                    // nothing, and if both are null no "tl" key is written.
                    if (transform != null || transform1 != null) {
                        concat = new JSONArray();
                        if (transform != null) {
                            int length = transform.length();
                            for (int i = 0; i < length; i++) {
                                concat.put(transform.get(i));
                            }
                        }
                        if (transform1 != null) {
                            int length = transform1.length();
                            for (int i = 0; i < length; i++) {
                                concat.put(transform1.get(i));
                            }
                        }
                    }

                    JSONObject json = new JSONObject();

                    // dcsl and dcrl are each written only when positive, so a zero sum produces no
                    // key at all.
                    if (dcsl > 0) {
                        json.put("dcsl", dcsl);
                    }

                    if (dcrl > 0) {
                        json.put("dcrl", dcrl);
                    }

                    if (concat != null) {
                        // An empty joined array is dropped too, so "tl" appears only with at least
                        // one entry, while "ts" is still written even if it ends up an empty
                        // object.
                        if (concat.length() <= 0) {
                            concat = null;
                        }
                        if (concat != null) {
                            json.put("tl", concat);
                        }
                    }

                    jsonObject.put("ts", json);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
