/*
 * Producer that creates a BgAnrCacheDirectory on top of the session cache directory from
 * DatabaseProvider; BgAnrModule passes INSTANCE when creating its cacheDirectory field.
 */
package app.anr2;

import com.instabug.commons.caching.SessionCacheDirectory;

import es.l_2;

import functions.Producer;

import locator.DatabaseProvider;

/**
 * Creates the background ANR cache directory for the current session.
 */
public final class CacheDirectoryFactory extends lambdas.LambdaBase implements Producer {
    public static final CacheDirectoryFactory INSTANCE = new CacheDirectoryFactory();

    public CacheDirectoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Object resolver = BgAnrCacheDirectory.bgAnrDirResolver;
        l_2 cacheDirectory = BgAnrModule.cacheDirectory;
        SessionCacheDirectory sessionDirectory = DatabaseProvider.getSessionCacheDirectory();
        // Each call returns a new instance; the current session folder is resolved later, in
        // getFileDirectory, not here.
        BgAnrCacheDirectory bgAnrCacheDirectory = new BgAnrCacheDirectory(sessionDirectory);
        return bgAnrCacheDirectory;
    }
}
