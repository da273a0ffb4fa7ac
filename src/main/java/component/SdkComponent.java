package component;

/**
 * The app flows component: the providers of its handlers (start, attribute, end, cleanup, session
 * start), the APM configuration, the report store, the event handler and the memory cache it was
 * built with, in AppUtils.createSdkComponent's order.
 */
public final class SdkComponent {
    public final Object serviceProvider;
    public final Object observables;
    public final Object sdkHelper;
    public final Object lifecycleProvider;
    public final Object fallbackProvider;
    public final Object config;
    public final Object sessionStartListener;
    public final Object reportStore;
    public final Object eventHandler;
    public final Object trailingHelper;
    public final Object memoryCache;
    public final Object trailingObservables;

    public SdkComponent(Object serviceProvider, Object observables, Object sdkHelper, Object lifecycleProvider,
            Object fallbackProvider, Object config, Object sessionStartListener, Object reportStore, Object eventHandler,
            Object trailingHelper, Object memoryCache, Object trailingObservables) {
        this.serviceProvider = serviceProvider;
        this.observables = observables;
        this.sdkHelper = sdkHelper;
        this.lifecycleProvider = lifecycleProvider;
        this.fallbackProvider = fallbackProvider;
        this.config = config;
        this.sessionStartListener = sessionStartListener;
        this.reportStore = reportStore;
        this.eventHandler = eventHandler;
        this.trailingHelper = trailingHelper;
        this.memoryCache = memoryCache;
        this.trailingObservables = trailingObservables;
    }
}
