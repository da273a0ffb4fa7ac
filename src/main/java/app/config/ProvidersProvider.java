/*
 * Returns a new one-element SessionDataProvider array on each call, holding whatever
 * AppUtils.getSdkComponent returns.
 */
package app.config;

import functions.Producer;

import lambdas.LambdaBase;

import app.callbacks.AppUtils;

import sessiondata.SessionDataProvider;

public final class ProvidersProvider extends LambdaBase implements Producer {
    public static final ProvidersProvider INSTANCE = new ProvidersProvider();

    public ProvidersProvider() {
        super(0);
    }

    @Override
    public final Object provide() {
        return new SessionDataProvider[]{AppUtils.getSdkComponent()};
    }
}
