package app.features;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;
import app.instabug.InstabugSdkHelper;
import app.remote.ApiClient;
import app.runtime.MultiTaskHandler;
import com.instabug.library.d0_2;
import dispatch.EventDispatcher;
import events.FeaturesEvent;
import events.FeaturesFetchedEvent;
import logging.InstabugLog;

/**
 * The SDK's features fetch at its build: asks the reporting server for the app's features; MultiTaskHandler's
 * features kind keeps the answer's cache settings and hands the answer here, which records each feature's availability
 * and posts the answer on the core event bus (the features fetched, then the features' states changed).
 */
public final class FeaturesFetch implements RequestCallbacks {
    public static void fetch() {
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/features";
        builder.method = "GET";
        ApiClient client = ApiClient.getDefaultInstance();
        client.requestManager.doRequest("CORE", 1, builder.build(), new MultiTaskHandler(client, new FeaturesFetch(), 11));
    }

    @Override
    public void onSucceeded(Object response) {
        recordAvailability((String) response);
        EventDispatcher.dispatch(new FeaturesFetchedEvent((String) response));
        EventDispatcher.dispatch(new FeaturesEvent());
    }

    /**
     * Each feature the answer names at its top level with true or false ("announcements": true) is available or not
     * under the SDK's name of it (ANNOUNCEMENTS): in the features' map (d0_2.c) and in the SDK's preferences
     * (InstabugSdkHelper.isFeatureEnabled reads them); a feature it doesn't name is not available. A section of a
     * module ("crashes": {...}) is that module's.
     */
    static void recordAvailability(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            for (Object stored : d0_2.h().c.keySet()) {
                InstabugSdkHelper.saveFeatureState(String.valueOf(stored), false);
            }
            d0_2.h().c.clear();
            for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (answer.get(key) instanceof Boolean) {
                    String feature = key.toUpperCase(Locale.ENGLISH);
                    d0_2.h().c.put(feature, answer.getBoolean(key));
                    InstabugSdkHelper.saveFeatureState(feature, answer.getBoolean(key));
                }
            }
        } catch (JSONException e) {
            InstabugLog.logWarning("IBG-Core", "Features availability not read: " + e.getMessage());
        }
    }

    @Override
    public void onResponse(Object error) {
    }

    @Override
    public void onFailed(IOException error) {
    }

    @Override
    public void onStarted() {
    }
}
