// Stands in for RxJava 3's DisposableHelper under an obfuscated name: DISPOSED and a (dispose what the reference holds); hands on to DisposableHelper.
package io.talbelia.internal.disposables;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2 {
    public static final DisposableHelper DISPOSED = DisposableHelper.DISPOSED;

    private d_2() {
    }

    public static boolean a(AtomicReference field) {
        return DisposableHelper.dispose(field);
    }
}
