// Stands in for RxJava 3's Action under an invented name: a piece of work run with no argument (here, when a subscription ends).
package actions;

import io.reactivex.rxjava3.functions.Action;

public interface CompletionAction extends Action {
}
