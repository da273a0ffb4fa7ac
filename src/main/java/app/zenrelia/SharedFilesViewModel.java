/*
 * The state holder for the shared-files screen. It keeps the logger, unit-list use case and router
 * passed in, the current items list, a State object, and a files use case assembled from Koin
 * lookups.
 */
package app.zenrelia;

import app.ui.base2.LongRunningViewModel;

import java.util.List;

import kotlin.collections.s_2;

import logging.Logger2;

import app.navigation.child.ChildRouterManager;

import usecase.UnitListUseCase;

public final class SharedFilesViewModel extends LongRunningViewModel {

    public final Logger2 log;
    public final UnitListUseCase useCase;
    public final ChildRouterManager router;
    /**
     * ListOrErrorConsumer kind 0 replaces this whole list on each emission.
     */
    public List items = s_2.a;

    public final State state = new State();

    /** The course's shared files: the server's coursefiles request on the app's schedulers. */
    public final usecases.FilesUseCase filesUseCase = new usecaseimpl.FilesUseCaseImpl(new repository.FilesRepository(
            (app.api.NetworkManager2) org.koin.java.KoinJavaComponent.get(app.api.NetworkManager2.class),
            (schedulers.SchedulerProvider) org.koin.java.KoinJavaComponent.get(schedulers.SchedulerProvider.class)));

    /**
     * Field initializers, including the two Koin lookups for filesUseCase, run before this body.
     * Both types must therefore be registered with Koin before any instance is constructed.
     */
    public SharedFilesViewModel(Logger2 log, UnitListUseCase useCase, ChildRouterManager router) {
        super();
        kr.c_2.o(log, "log");
        kr.c_2.o(useCase, "useCase");
        kr.c_2.o(router, "router");
        this.log = log;
        this.useCase = useCase;
        this.router = router;
    }
}
