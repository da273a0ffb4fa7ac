/*
 * Turns request failures into RequestFailure values and holds the config, header factory and
 * network parameters that the client pieces read. The constructor builds a kind-0 ClientProvider
 * bound to this instance and wraps it in httpClient, so the provider and its interceptor share
 * this handler's state. mapThrowable sorts a throwable into an API, parse, no-connection, network
 * or unexpected failure. For a q_2 that carries a response it hands off to toApiError, which
 * parses the body as an ApiBaseResponseJson and keeps only its error type and message.
 */
package app.network;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiBaseResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import app.api.RequestFailure;
import app.download.AppConfig;
import app.network.headers.RequestHeaderFactory;
import app.network5.NetworkReachabilityMonitor;

import es.l_2;

import logging.Logger2;

import app.reporting.q0_2;
import app.reporting.q_2;

import java.io.IOException;
import java.net.UnknownHostException;

import app.serialization.JsonSerialization;

import wu.k0_2;
import wu.o0_2;


import app.network.HttpFailure;

public final class NetworkErrorHandler implements ErrorMapper {
    public final AppConfig config;
    public final l_2 httpClient;
    public final RequestHeaderFactory headersProvider;
    public final NetworkParameters networkParameters;

    public NetworkErrorHandler(Logger2 log, AppConfig appConfig, RequestHeaderFactory requestHeaderFactory, NetworkParameters networkParameters) {
        kr.c_2.o(log, "log");
        kr.c_2.o(appConfig, "config");
        kr.c_2.o(requestHeaderFactory, "headersProvider");
        kr.c_2.o(networkParameters, "networkParameters");
        this.config = appConfig;
        this.headersProvider = requestHeaderFactory;
        this.networkParameters = networkParameters;
        ClientProvider clientProvider = new ClientProvider(this, 0);
        this.httpClient = new l_2(clientProvider);
    }

    public final RequestFailure toApiError(o0_2 responseBody, int code, k0_2 request) {
        String str;
        kr.c_2.o(request, "request");
        // A null body leaves str null, which skips parsing, and the log line then reads "⛔ API
        // Error - null".
        if (responseBody != null) {
            str = responseBody.y();
        } else {
            str = null;
        }
        JsonSerialization serializer = (JsonSerialization) i0.c_2.j(21);
        ApiBaseResponseJson apiBaseResponse = null;
        // Only a non-empty body is parsed. A parse failure is logged and treated as no response,
        // so the result falls back to ApiErrorCategory.unknown with a null message.
        if ((str != null ? str.length() > 0 : false)) {
            try {
                apiBaseResponse = (ApiBaseResponseJson) serializer.fromJson2(ApiBaseResponseJson.class, str);
            } catch (Throwable th) {
                xf.c_2.x((Logger2) i0.c_2.j(22), th, 6);
                apiBaseResponse = null;
            }
        }
        // The category stays unknown unless the parsed response holds an ApiErrorJson whose type
        // is not null.
        ApiErrorCategory errorCategory = ApiErrorCategory.unknown;
        if (apiBaseResponse != null && apiBaseResponse.get_error() instanceof ApiErrorJson) {
            ApiErrorJson apiError = apiBaseResponse.get_error();
            if (apiError != null) {
                errorCategory = apiError.type;
                if (errorCategory == null) {
                    errorCategory = ApiErrorCategory.unknown;
                }
            }
        }
        // A new ApiErrorJson is built instead of returning the parsed one, so only type and
        // message are carried into the failure.
        ApiErrorJson apiErrorJson = new ApiErrorJson();
        apiErrorJson.type = errorCategory;
        if (apiBaseResponse != null && apiBaseResponse.get_error() instanceof ApiErrorJson) {
            apiErrorJson.message = apiBaseResponse.get_error().message;
        } else {
            apiErrorJson.message = null;
        }

        xf.c_2.w((Logger2) i0.c_2.j(23), "⛔ API Error - " + str);
        // The failure records the code passed in, the rebuilt error and request.a.i, which is the
        // same field the interceptor compares with the server URL.
        HttpFailure response = new HttpFailure(code, apiErrorJson, request.a.i);
        return new RequestFailure(response, request);
    }

    public final RequestFailure mapThrowable(Throwable th, k0_2 request) {
        kr.c_2.o(th, "throwable");
        kr.c_2.o(request, "request");
        // Every throwable is logged before it is classified.
        xf.c_2.x((Logger2) new ek.c_2(24).a(), th, 6);
        // For a q_2, the request argument is replaced by response.a.a from the response, and the
        // code comes from response.a.d. The JSON check must come before the IOException branch,
        // because Moshi's JsonEncodingException is an IOException and would otherwise become a
        // NetworkError.
        if (th instanceof q_2) {
            q0_2 response = ((q_2) th).a;
            if (response == null) {
                return new RequestFailure(new NetworkError(th), request);
            }
            return toApiError(response.c, response.a.d, response.a.a);
        } else if ((th instanceof JsonDataException) || (th instanceof JsonEncodingException)) {
            // Moshi's exceptions become ParseError.
            return new RequestFailure(new ParseError(th), request);
        } else {
            // UnknownHostException becomes NoConnectionError only when the monitor reports no
            // connection. Otherwise it is an IOException and becomes a NetworkError. Anything that
            // is not an IOException becomes UnexpectedError.
            if (th instanceof UnknownHostException && !((NetworkReachabilityMonitor) i0.c_2.j(25)).isConnected()) {
                return new RequestFailure(NoConnectionError.INSTANCE, request);
            }
            return th instanceof IOException ? new RequestFailure(new NetworkError(th), request) : new RequestFailure(UnexpectedError.INSTANCE, request);
        }
    }
}
