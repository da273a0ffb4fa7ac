/*
 * Adapts an OkHttp Callback to one of two receivers, chosen by the constructor. The kind-0
 * constructor stores a ButtonListener that is invoked as (result, error); the kind-1 constructor
 * pairs a ResponseParser with a ResultListener. onResponse and onFailure both switch on kind, and
 * each outcome reaches the listener through a single call.
 */
package app.video;

import okhttp3.Call;
import events.MessageBus;
import functions.ButtonListener;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.kotlin.checks.Intrinsics;
import app.reporting.ParsedResult;
import app.reporting.ResponseParser;
import app.reporting.ResultListener;
import app.support.SheetHelper;

import java.io.IOException;

/**
 * Kind 0 turns a video config response into a {@link VideoInfo}; kind 1 forwards to a result listener.
 */
public final class ResponseCallback implements Callback {
    /**
     * 0 selects the video-config path and any other value the parser path; only the constructors
     * set it.
     */
    public final int kind;
    /**
     * Holds the ResponseParser for kind 1 and the MessageBus for kind 0.
     */
    public final Object call;
    /**
     * Holds the ResultListener for kind 1 and the ButtonListener for kind 0; the casts below
     * depend on the pairing the constructor sets.
     */
    public final Object callback;

    public ResponseCallback(ResponseParser responseParser, ResultListener resultListener) {
        this.kind = 1;
        this.call = responseParser;
        this.callback = resultListener;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ParsedResult result;
        int i = this.kind;
        Object callTarget = this.call;
        Object listener = this.callback;
        switch (i) {
            case 0:
                // Success means a 2xx status.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    Intrinsics.checkNotNull(responseBody);
                    String bodyText;
                    try {
                        // string() reads the whole body; if reading fails, the listener gets that
                        // error with a null result.
                        bodyText = responseBody.string();
                    } catch (IOException readError) {
                        ((ButtonListener) listener).invoke(null, readError);
                        return;
                    }
                    ((ButtonListener) listener).invoke(new VideoInfo(bodyText), null);
                } else {
                    // Non-success codes map to fixed messages: 403 gives restricted playback, 404
                    // gives not found, and any other code, such as 500, gives the unknown-error
                    // message. The response is closed first because its body is never read.
                    int code = response.code();
                    response.close();
                    ((ButtonListener) listener).invoke(null,
                            code != 403
                            ? code != 404 ? new IOException("An unknown error occurred")
                            : new IOException("Video could not be found")
                            : new IOException("Video has restricted playback"));
                }
                return;
            default:
                // Any Throwable from parsing is reported and turned into onFailure, so onResponse
                // is never reached without a parsed result.
                try {
                    result = ((ResponseParser) callTarget).parseResponse(response);
                } catch (Throwable error) {
                    SheetHelper.report(error);
                    // Errors thrown by the listener are reported and printed but not rethrown, so
                    // they do not propagate out of this callback.
                    try {
                        ((ResultListener) listener).onFailure((ResponseParser) callTarget, error);
                    } catch (Throwable callbackError) {
                        SheetHelper.report(callbackError);
                        callbackError.printStackTrace();
                    }
                    return;
                }
                try {
                    ((ResultListener) listener).onResponse((ResponseParser) callTarget, result);
                } catch (Throwable callbackError) {
                    SheetHelper.report(callbackError);
                    callbackError.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        int i = this.kind;
        Object callTarget = this.call;
        Object listener = this.callback;
        switch (i) {
            case 0:
                // Checks that the call argument is non-null, then forwards the network error with
                // a null result.
                Intrinsics.checkNotNullParameter(call, "call");
                ((ButtonListener) listener).invoke(null, iOException);
                return;
            default:
                // Same guard as in onResponse: a listener that throws is reported and its error is
                // swallowed.
                try {
                    ((ResultListener) listener).onFailure((ResponseParser) callTarget, iOException);
                } catch (Throwable callbackError) {
                    SheetHelper.report(callbackError);
                    callbackError.printStackTrace();
                }
                return;
        }
    }

    /**
     * Kind-0 constructor for the video-config path.
     */
    public ResponseCallback(ButtonListener buttonListener, MessageBus messageBus) {
        this.kind = 0;
        this.callback = buttonListener;
        this.call = messageBus;
    }
}
