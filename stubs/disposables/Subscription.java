// Stands in for RxJava 3's Disposable under an invented name: a subscription that can be ended.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Subscription extends Disposable {
}
