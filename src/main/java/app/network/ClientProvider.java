/*
 * Builds clients whose builder gets an AuthHeaderInterceptor bound to the same
 * NetworkErrorHandler. The kind given at construction sets the builder flag i: true for kind 0 and
 * false for any other kind. f() is the entry point, and each call builds a new client.
 */
package app.network;

import ps.a_2;

import qs.m_2;

import wu.g0_2;
import wu.h0_2;

public final class ClientProvider extends m_2 implements a_2 {
    public final NetworkErrorHandler service;
    public final int kind;

    /**
     * NetworkErrorHandler creates its provider with kind 0, so its client takes the branch that
     * sets i to true.
     */
    public ClientProvider(NetworkErrorHandler networkErrorHandler, int i) {
        super(0);
        this.kind = i;
        this.service = networkErrorHandler;
    }

    public final h0_2 buildClient() {
        int i = this.kind;
        NetworkErrorHandler networkErrorHandler = this.service;
        switch (i) {
            case 0:
                // getClass() on the handler and on its config makes a null value fail with
                // NullPointerException before any builder is used.
                networkErrorHandler.getClass();
                g0_2 builder = new g0_2();
                builder.c.add(new AuthHeaderInterceptor(networkErrorHandler));
                networkErrorHandler.config.getClass();
                builder.i = true;
                return new h0_2(builder);
            default:
                networkErrorHandler.getClass();
                g0_2 builder2 = new g0_2();
                builder2.c.add(new AuthHeaderInterceptor(networkErrorHandler));
                networkErrorHandler.config.getClass();
                builder2.i = false;
                return new h0_2(builder2);
        }
    }

    /**
     * Both branches call buildClient, which switches on kind itself, so the kind check here has no
     * effect on the result.
     */
    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                return buildClient();
            default:
                return buildClient();
        }
    }
}
