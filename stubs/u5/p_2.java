// Stands in for the SDK's shaded RxJavaPlugins under its obfuscated name: g reports an undeliverable error; hands on to RxJava 3's RxJavaPlugins.
package u5;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class p_2 {
    private p_2() {
    }

    public static void g(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
