// Stands in for RxJava 3's Consumer of errors (as the missing-error consumer's type) under its obfuscated name.
package app.course;

import io.reactivex.rxjava3.functions.Consumer;

public interface z_2 extends Consumer<Throwable> {
}
