// Stands in for the SDK's shaded RxJava Disposable under its obfuscated name; the same contract as RxJava 3's Disposable.
package jr;

public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
