// Stands in for a merged group of the app's RxJava predicates that the shrinker placed under this obfuscated name
// (no Guava class); kind 0 is a long-running task's error predicate, handed to RxJava's onErrorComplete.
package com.google.common.cache;

import io.reactivex.rxjava3.functions.Predicate;

public final class g_2 implements Predicate {
    public final int kind;
    public final Object owner;

    public g_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 0: a task's failure, already published on the view model's error trigger, ends that request quietly. */
    @Override
    public boolean test(Object error) {
        if (kind == 6) {
            testing.TestInitiationResult result = (testing.TestInitiationResult) error;
            if (result.error == null) {
                return true;
            }
            ((test.unit.UnitTestViewModel) owner).events.onNext(
                    result.error == com.ixnolor.android.core.domain.entities.unit.InitiateTestError.invalid_password_error
                            ? new app.unit.util.WrongPassword() : new app.unit.util.Failure(null));
            return false;
        }
        return true;
    }
}
