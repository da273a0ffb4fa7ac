/*
 * Session filter that reads every stored session JSON from SessionStore. It returns the caller's
 * list unchanged only when at least one stored JSON has a "dmus" key or a "csr" value of 1;
 * otherwise it returns the kotlin.collections.s_2.a value. A failure while reading or parsing is
 * caught, logged and also yields that fallback, so filter reports errors through the log rather
 * than by throwing.
 */
package app.sessions.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import coroutines.CoroutineUtils;
import base.Results;
import app.sessions.storage.SessionRepository;
import app.sessions.storage.SessionStore;
import strings.StringUtils;

public final class RateDetectionFilter implements SessionFilter {
    /**
     * The field is typed as the SessionRepository interface but filter casts it to SessionStore,
     * so assigning another implementation would fail at runtime.
     */
    public final SessionRepository sessionStore = SessionStore.INSTANCE;

    // Keeps the given sessions only if a stored session carries rate detection data
    @Override
    public final List filter(List sessionIds) {
        Object result = sessionIds;
        Object emptyList = kotlin.collections.s_2.a;
        filtering: {
            try {
                List sessionJsons = ((SessionStore) sessionStore).getSessionJsons();
                // An empty store is treated like a missing one and leads to the fallback result.
                if (sessionJsons.isEmpty()) {
                    sessionJsons = null;
                }
                if (sessionJsons != null) {
                    ArrayList jsonObjects = new ArrayList<>(kotlin.collections.n_2.n0(sessionJsons));
                    for (String json : (List<String>) sessionJsons) {
                        jsonObjects.add(new JSONObject(json));
                    }
                    ArrayList rateDetectionFlags = new ArrayList<>(kotlin.collections.n_2.n0(jsonObjects));
                    for (JSONObject object : (ArrayList<JSONObject>) jsonObjects) {
                        // One flag per stored session: true when it has "dmus", or when "csr" is
                        // 1; a missing "csr" defaults to 0.
                        rateDetectionFlags.add(Boolean.valueOf(object.has("dmus") || object.optInt("csr", 0) == 1));
                    }
                    boolean anyRateDetection = false;
                    for (Boolean flag : (ArrayList<Boolean>) rateDetectionFlags) {
                        anyRateDetection = anyRateDetection || flag;
                    }
                    if (anyRateDetection) {
                        // Leaving the block here skips the fallback assignment, so result still
                        // holds the caller's sessionIds.
                        break filtering;
                    }
                }
                result = emptyList;
            } catch (Throwable e) {
                result = CoroutineUtils.createFailure(e);
            }
        }
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            StringUtils.logError("Something went wrong while filtering sessions with rate detection data", error, 0, error, "IBG-Core", error);
        }
        return (List) (Results.exceptionOrNull(result) == null ? result : emptyList);
    }
}
