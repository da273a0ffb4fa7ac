// Stands in for RxJava 3's CompositeDisposable under its obfuscated name (a adds, d clears); hands on to CompositeDisposable.
package qq;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class a_2 implements Disposable {
    public final CompositeDisposable composite = new CompositeDisposable();

    public boolean a(Disposable disposable) {
        return composite.add(disposable);
    }

    public void d() {
        composite.clear();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
