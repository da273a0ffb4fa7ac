// Stands in for RxJava 3's BehaviorSubject under its obfuscated name (C() creates one empty, D(value) with a first value, E() reads the latest); hands on to a BehaviorSubject.
package gr;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class b_2<T> extends SubjectDelegate<T, BehaviorSubject<T>> {

    private b_2(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> b_2<T> C() {
        return new b_2<>(BehaviorSubject.create());
    }

    public static <T> b_2<T> D(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value));
    }

    public final T E() {
        return subject.getValue();
    }
}
