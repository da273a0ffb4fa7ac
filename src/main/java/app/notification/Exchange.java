/*
 * Serves two roles through six untyped fields, chosen by constructor. As an HTTP exchange it wraps
 * an ExchangeCodec to write request headers, read response headers and open the response body. As
 * a notification record it is written by FloatingNotificationPresenter.saveState and read back by
 * AttachListener. Each caught IOException goes through trackFailure, which sets failed and reports
 * the error to the codec's connection before the exception is rethrown, and callDone hands the
 * finished exchange to the RealCall.
 */
package app.notification;

import app.diagnostics4.LaunchTracer;
import app.kotlin.checks.Intrinsics;
import app.mask.WebViewUtils;

import connection.ExchangeFinder;
import connection.RealCall;
import connection.RealConnection;
import connection.ResponseBodySource;

import codec.Connection;
import codec.ExchangeCodec;

import java.io.IOException;
import java.util.UUID;

import okio.BufferedSource;

import okhttp3.Request;
import http.Response;
import http.ResponseBuilder;

import body.ResponseBody;

// Also holds the saved state of a floating notification (id, message, duration, icon, dismissable, showing).
public final class Exchange {
    /**
     * In notification use, call is the id, connection the icon, eventListener the message, timeout
     * the remaining duration, failed the dismissable flag and canceled the showing flag. In HTTP
     * use they hold the RealCall, codec, LaunchTracer and ExchangeFinder, and the methods below
     * cast them to those types.
     */
    public Object call;
    public Object connection;
    public Object eventListener;
    public Object timeout;
    public boolean failed;
    public boolean canceled;

    /**
     * Notification defaults are a random id, an empty message and 5. failed and canceled start
     * false, so AttachListener restores nothing until saveState records a showing notification.
     */
    public Exchange() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.call = uuid;
        this.eventListener = "";
        this.timeout = 5L;
    }

    public Exchange(RealCall realCall, LaunchTracer eventListener, ExchangeFinder finder, ExchangeCodec codec) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        call = realCall;
        this.eventListener = eventListener;
        timeout = finder;
        this.connection = codec;
    }

    /**
     * Only a RealConnection can be returned; any other Connection from the codec, or null, ends in
     * IllegalStateException.
     */
    public final RealConnection getConnection() {
        ExchangeCodec exchangeCodec = (ExchangeCodec) connection;
        Connection connection = exchangeCodec.connection();
        RealConnection realConnection = null;
        if (connection instanceof RealConnection) {
            realConnection = (RealConnection) connection;
        }
        if (realConnection == null) {
            throw new IllegalStateException("no connection for CONNECT tunnels".toString());
        }
        return realConnection;
    }

    /**
     * Builds the body from the codec's length and source. The source is wrapped in a
     * ResponseBodySource tied to this exchange and then buffered, and a failure along the way is
     * tracked before being rethrown.
     */
    public final ResponseBody openResponseBody(Response response) throws IOException {
        try {
            String contentType = Response.header(response, "Content-Type");
            ExchangeCodec exchangeCodec = (ExchangeCodec) this.connection;
            long contentLength = exchangeCodec.contentLength(response);
            BufferedSource source = exchangeCodec.openResponseBodySource(response);
            ResponseBodySource responseBodySource = new ResponseBodySource(this, source, contentLength);
            return new ResponseBody(contentType, contentLength, WebViewUtils.buffer(responseBodySource));
        } catch (IOException e) {
            LaunchTracer eventListener = (LaunchTracer) this.eventListener;
            RealCall realCall = (RealCall) call;
            eventListener.getClass();
            Intrinsics.checkNotNullParameter(realCall, "call");
            trackFailure(e);
            throw e;
        }
    }

    /**
     * A null builder from the codec is passed back unchanged. Otherwise the builder is linked to
     * this exchange and given the codec's trailers method, so trailers are later read from the
     * same codec.
     */
    public final ResponseBuilder readResponseHeaders(boolean z) throws IOException {
        try {
            ResponseBuilder readResponseHeaders = ((ExchangeCodec) connection).readResponseHeaders(z);
            if (readResponseHeaders != null) {
                readResponseHeaders.exchange = this;
                readResponseHeaders.trailers = ((ExchangeCodec) connection)::trailers;
            }
            return readResponseHeaders;
        } catch (IOException e) {
            LaunchTracer eventListener = (LaunchTracer) this.eventListener;
            RealCall realCall = (RealCall) call;
            eventListener.getClass();
            Intrinsics.checkNotNullParameter(realCall, "call");
            trackFailure(e);
            throw e;
        }
    }

    /**
     * Only dereferences the listener and checks the call; nothing is recorded when the request
     * body completes.
     */
    public final void requestBodyDone() {
        LaunchTracer eventListener = (LaunchTracer) this.eventListener;
        RealCall realCall = (RealCall) call;
        eventListener.getClass();
        Intrinsics.checkNotNullParameter(realCall, "call");
    }

    /**
     * Marks the exchange failed and passes the error and call to the codec's connection. It needs
     * the HTTP constructor, since it casts connection to ExchangeCodec.
     */
    public final void trackFailure(IOException iOException) {
        this.failed = true;
        ((ExchangeCodec) connection).connection().connectionFailed((RealCall) call, iOException);
    }

    /**
     * The listener steps before and after the write only touch the listener and the call. The
     * write itself is done by the codec, and its failure is tracked and then rethrown.
     */
    public final void writeRequestHeaders(Request request) throws IOException {
        try {
            LaunchTracer eventListener = (LaunchTracer) this.eventListener;
            RealCall realCall = (RealCall) call;
            eventListener.getClass();
            Intrinsics.checkNotNullParameter(realCall, "call");
            ((ExchangeCodec) connection).writeRequestHeaders(request);
            LaunchTracer eventListener2 = (LaunchTracer) this.eventListener;
            RealCall realCall2 = (RealCall) call;
            eventListener2.getClass();
            Intrinsics.checkNotNullParameter(realCall2, "call");
        } catch (IOException e) {
            LaunchTracer eventListener3 = (LaunchTracer) this.eventListener;
            RealCall realCall3 = (RealCall) call;
            eventListener3.getClass();
            Intrinsics.checkNotNullParameter(realCall3, "call");
            trackFailure(e);
            throw e;
        }
    }

    /**
     * A non-null error is tracked first, so the connection learns of it before the RealCall
     * finishes the message. The result is whatever messageDone returns, with z2 passed before z.
     */
    public final IOException callDone(boolean z, boolean z2, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        if (z) {
            if (e != null) {
                LaunchTracer eventListener = (LaunchTracer) this.eventListener;
                RealCall realCall = (RealCall) this.call;
                eventListener.getClass();
                Intrinsics.checkNotNullParameter(realCall, "call");
            } else {
                LaunchTracer eventListener2 = (LaunchTracer) this.eventListener;
                RealCall realCall2 = (RealCall) this.call;
                eventListener2.getClass();
                Intrinsics.checkNotNullParameter(realCall2, "call");
            }
        }
        if (z2) {
            if (e != null) {
                LaunchTracer eventListener3 = (LaunchTracer) this.eventListener;
                RealCall realCall3 = (RealCall) this.call;
                eventListener3.getClass();
                Intrinsics.checkNotNullParameter(realCall3, "call");
            } else {
                LaunchTracer eventListener4 = (LaunchTracer) this.eventListener;
                RealCall realCall4 = (RealCall) this.call;
                eventListener4.getClass();
                Intrinsics.checkNotNullParameter(realCall4, "call");
            }
        }
        return ((RealCall) this.call).messageDone(this, z2, z, e);
    }
}
