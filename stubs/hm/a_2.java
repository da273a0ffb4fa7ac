// Stands in for RxJava 3's Action (as the empty action's type) under its obfuscated name.
package hm;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
