// Stands in for RxJava 3's FlowableRefCount (a connectable flowable connected while subscribed) under its obfuscated name.
package yq;

public final class d1_2<T> extends pq.d_2.Wrapped<T> {
    public d1_2(a1_2<T> source) {
        super(source.connectable.refCount());
    }
}
