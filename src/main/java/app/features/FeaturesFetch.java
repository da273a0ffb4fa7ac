package app.features;

import java.io.IOException;

import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;
import app.remote.ApiClient;
import app.runtime.MultiTaskHandler;
import dispatch.EventDispatcher;
import events.FeaturesEvent;
import events.FeaturesFetchedEvent;

/**
 * The SDK's features fetch at its build: asks the reporting server for the app's features; MultiTaskHandler's
 * features kind keeps the answer's cache settings and hands the answer here, which posts it on the core event bus
 * (the features fetched, then the features' states changed).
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
        EventDispatcher.dispatch(new FeaturesFetchedEvent((String) response));
        EventDispatcher.dispatch(new FeaturesEvent());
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
