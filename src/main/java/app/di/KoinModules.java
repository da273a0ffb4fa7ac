package app.di;

import org.koin.core.context.GlobalContext;

import app.course2.CoursesHolder;
import app.course2.DiscussionsLoader;
import app.course2.MessageSender;
import app.course2.ServerApiHolder;
import app.course2.SessionBootstrap;
import app.course2.TestUnitRepository;
import app.course2.UserSessionHolder;
import kotlin.jvm.internal.Reflection;
import results.SessionService;
import usecase.UnitListUseCase;

/**
 * The use cases that the app's Koin definitions hand to their view models: the data module's
 * singletons, looked up in the root scope.
 */
public final class KoinModules {
    public static final KoinModules dependencies = new KoinModules();

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Sign in, domain and branch, terms, password recovery. */
    public SessionService getAuthUseCase() {
        return get(SessionService.class);
    }

    /** The app-start use case: whether credentials are stored. */
    public UserSessionHolder getUserSessionHolder() {
        return get(UserSessionHolder.class);
    }

    public SessionBootstrap createSessionBootstrap() {
        return get(SessionBootstrap.class);
    }

    public MessageSender createMessageListUseCase() {
        return get(MessageSender.class);
    }

    public DiscussionsLoader createDiscussionUseCases() {
        return get(DiscussionsLoader.class);
    }

    public CoursesHolder getCoursesHolder() {
        return get(CoursesHolder.class);
    }

    public UnitListUseCase getUnitListUseCase() {
        return get(UnitListUseCase.class);
    }

    public TestUnitRepository getTestUnitRepository() {
        return get(TestUnitRepository.class);
    }

    /** The attachment upload use case. */
    public ServerApiHolder getServerApiHolder() {
        return get(ServerApiHolder.class);
    }
}
