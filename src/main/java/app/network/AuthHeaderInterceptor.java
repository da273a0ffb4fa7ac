/*
 * Picks an AuthMode for each outgoing request and adds the headers that the handler's
 * RequestHeaderFactory builds for that mode, then passes a rebuilt request on through the chain.
 * The server URL and the header factory are read from the shared NetworkErrorHandler on every
 * call, so changes to the handler's network parameters apply to later requests.
 */
package app.network;

import bv.g_2;


import java.util.Map;

import qs.y_2;

import su.s_2;

import wu.b0_2;
import wu.j0_2;
import wu.k0_2;
import wu.n0_2;

public final class AuthHeaderInterceptor implements b0_2 {
    public final NetworkErrorHandler service;

    public AuthHeaderInterceptor(NetworkErrorHandler networkErrorHandler) {
        this.service = networkErrorHandler;
    }

    @Override
    public final n0_2 a(g_2 chain) {
        AuthMode mode;
        k0_2 request = chain.e;
        Object object = request.f.get(y_2.a(Object.class));

        // Requests tagged SKIP_REQUEST_AUTH, login calls and URLs outside the server get AuthMode.NONE
        if (!(object instanceof String) || !kr.c_2.f(object, "SKIP_REQUEST_AUTH")) {
            if (!s_2.D0(request.a.b(), "login", false)) {
                // Only URLs matching the stored server URL get SESSION.
                if (s_2.d1(request.a.i, this.service.networkParameters.getServerUrl(), false)) {
                    mode = AuthMode.SESSION;
                } else {
                    mode = AuthMode.NONE;
                }
            } else {
                mode = AuthMode.NONE;
            }
        } else {
            mode = AuthMode.NONE;
        }

        j0_2 builder = new j0_2(request);
        builder.b(request.b, request.d);

        // Each entry of the map that buildHeaders returns is added to the copy's header builder.
        // Keys and values are cast to String, so a non-String entry throws ClassCastException.
        for (Object item : this.service.headersProvider.buildHeaders(mode).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.c.a(key, value);
        }

        return chain.b(new k0_2(builder));
    }
}
