// Stands in for RxJava 3's Maybe under its obfuscated name.
package pq;

import io.reactivex.rxjava3.core.Maybe;

public abstract class i_2<T> extends Maybe<T> {
}
