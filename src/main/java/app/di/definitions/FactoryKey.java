package app.di.definitions;

import app.course2.CoursesHolder;
import app.course2.UserSessionHolder;
import app.diagnostics2.AppVersionProvider;
import app.diagnostics2.FileManager;
import app.diagnostics2.HtmlUtil;
import app.diagnostics2.LogImpl;
import app.json.JsonSerializer;
import app.unit6.UserSession;
import courses.CoursesRepository;
import logging.Logger2;
import org.koin.core.scope.Scope;
import qs.m_2;
import session3.PreferenceStore;
import vs.b0_2;

/** The data module's other singleton definitions (ScopedLambdaFunction kind 16); each constant builds what its index picks. */
public final class FactoryKey extends m_2 implements ps.c_2 {
    public static final FactoryKey KEY_VALUE_STORE = new FactoryKey(0);
    public static final FactoryKey JSON_SERIALIZATION = new FactoryKey(1);
    public static final FactoryKey LOGGER = new FactoryKey(2);
    public static final FactoryKey USER_SESSION_HOLDER = new FactoryKey(3);
    public static final FactoryKey COURSES_HOLDER = new FactoryKey(4);
    public static final FactoryKey APP_VERSION_PROVIDER = new FactoryKey(5);
    public static final FactoryKey FILE_UTIL = new FactoryKey(6);
    public static final FactoryKey CONTENT_RESOLVER = new FactoryKey(7);
    public static final FactoryKey HTML_UTIL = new FactoryKey(8);

    public final int index;

    public FactoryKey(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public final Object k(Object first, Object second) {
        Scope scope = (Scope) first;
        switch (index) {
            case 0:
                return new PreferenceStore(b0_2.d(scope));
            case 1:
                return new JsonSerializer();
            case 2:
                return new LogImpl();
            case 3:
                return new UserSessionHolder((UserSession) ServiceKey.get(scope, UserSession.class));
            case 4:
                return new CoursesHolder((CoursesRepository) ServiceKey.get(scope, CoursesRepository.class));
            case 5:
                return new AppVersionProvider(b0_2.d(scope));
            case 6:
                return new FileManager(b0_2.d(scope), (Logger2) ServiceKey.get(scope, Logger2.class));
            case 7:
                return b0_2.d(scope).getContentResolver();
            default:
                return new HtmlUtil();
        }
    }
}
