// Stands in for RxJava 3's Action interface under its obfuscated name.
package tq;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
