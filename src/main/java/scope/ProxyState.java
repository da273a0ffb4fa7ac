package scope;

/**
 * The SDK's state as the repro modes (settings.ReproModeState) read it: active once the SDK is
 * built, ready while it is built and enabled (as app.async.scope.MainDispatcher gives them).
 */
public final class ProxyState {
    private ProxyState() {
    }

    public static boolean isActive() {
        return com.instabug.library.h_2.f();
    }

    public static boolean isReady() {
        return com.instabug.library.h_2.g();
    }
}
