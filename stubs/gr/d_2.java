// Stands in for RxJava 3's PublishSubject under its obfuscated name; hands on to a PublishSubject.
package gr;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class d_2<T> extends SubjectDelegate<T, PublishSubject<T>> {

    public d_2() {
        super(PublishSubject.create());
    }
}
