// Stands in for RxJava 3's OpenHashSet of disposables under an invented name: the subscriptions a DisposableBag holds.
package collections;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.LinkedHashSet;

public final class ResourceSet {
    public final LinkedHashSet<Disposable> items = new LinkedHashSet<>();
}
