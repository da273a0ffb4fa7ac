/*
 * Zero-argument callback that emits Unit on one of two fragment subjects: id 0 on
 * forceSignOutSubject, and any other id on clearDatabaseSignal. It returns Unit, so it fits where
 * a value-returning function is expected.
 */
package profile;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class ProfileEventTrigger extends LambdaBase implements Function0 {
    public final int classId;
    public final ProfileFragment fragment;

    public ProfileEventTrigger(ProfileFragment profileFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = profileFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        switch (this.classId) {
            case 0:
                profileFragment.forceSignOutSubject.onNext(unit);
                return unit;
            default:
                profileFragment.clearDatabaseSignal.onNext(unit);
                return unit;
        }
    }
}
