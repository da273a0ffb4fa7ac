// Stands in for RxJava 3's SingleSource under its obfuscated name.
package pq;

import io.reactivex.rxjava3.core.SingleSource;

public interface w_2<T> extends SingleSource<T> {
}
