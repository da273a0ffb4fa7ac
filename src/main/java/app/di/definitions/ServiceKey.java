package app.di.definitions;

import app.api.NetworkManager2;
import app.course.config.CourseListConfig;
import app.download.AppConfig;
import app.fillgaps.FillGapsHelperFactory;
import app.network.NetworkErrorHandler;
import app.security.SecureStorageHolder;
import app.storage.KeyValueStore;
import app.storage.RepositoryContext;
import functions.ErrorMapper;
import kotlin.jvm.internal.Reflection;
import logging.Logger2;
import org.koin.core.scope.Scope;
import qs.m_2;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import session3.SessionCredentials;
import vs.b0_2;
import xp.NetworkParameters;

/** The data module's singleton definitions (ScopedLambdaFunction kind 16); each constant builds the service its index picks. */
public final class ServiceKey extends m_2 implements ps.c_2 {
    public static final ServiceKey APP_CONFIG = new ServiceKey(0);
    public static final ServiceKey SCHEDULER_PROVIDER = new ServiceKey(1);
    public static final ServiceKey NETWORK_MANAGER = new ServiceKey(2);
    public static final ServiceKey SECURE_STORAGE_HOLDER = new ServiceKey(3);
    public static final ServiceKey USER_CREDENTIALS = new ServiceKey(4);
    public static final ServiceKey FILL_GAPS_HELPER_FACTORY = new ServiceKey(5);
    public static final ServiceKey REPOSITORY_CONTEXT = new ServiceKey(6);

    public final int index;

    public ServiceKey(int index) {
        super(2);
        this.index = index;
    }

    /** The scope's instance of the type (the definitions' lookup, shared with FactoryKey). */
    static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object k(Object first, Object second) {
        Scope scope = (Scope) first;
        switch (index) {
            case 0:
                return new CourseListConfig();
            case 1:
                return new AppSchedulers();
            case 2:
                return new NetworkManager2((NetworkParameters) get(scope, NetworkParameters.class),
                        (NetworkErrorHandler) get(scope, ErrorMapper.class), (SchedulerProvider) get(scope, SchedulerProvider.class));
            case 3:
                return new SecureStorageHolder(b0_2.d(scope));
            case 4:
                return new SessionCredentials((AppConfig) get(scope, AppConfig.class), (KeyValueStore) get(scope, KeyValueStore.class));
            case 5:
                return new FillGapsHelperFactory((SchedulerProvider) get(scope, SchedulerProvider.class));
            default:
                return new RepositoryContext((Logger2) get(scope, Logger2.class), (SchedulerProvider) get(scope, SchedulerProvider.class));
        }
    }
}
