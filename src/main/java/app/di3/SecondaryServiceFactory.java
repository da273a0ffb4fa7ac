package app.di3;

import pj.SecondaryService;

import ps.Function0;

import qs.LambdaBase;

public final class SecondaryServiceFactory extends LambdaBase implements Function0 {
    public static final SecondaryServiceFactory INSTANCE = new SecondaryServiceFactory();

    public SecondaryServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Stateless; every call returns a new SecondaryService, so any sharing is up to the
        // caller.
        return new SecondaryService();
    }
}
