/*
 * Implements a two-argument coroutine lambda whose body saves one profile through the
 * UserSession's profile repository. create copies the captured session and profile into a new
 * instance bound to the given continuation. invoke builds that instance and runs its body at once.
 */
package app.session4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ButtonListener;
import app.profile.Profile;
import kotlinx.coroutines.CoroutineScope;
import app.storage.ProfileRepository;

// Coroutine body that stores the profile of the account switched to.
public final class SwitchAccountCoroutine extends SuspendLambda implements ButtonListener<Object, Object, Object> {
    public final Profile $profile;
    public final UserSession this$0;

    public SwitchAccountCoroutine(UserSession userSession, Profile profile, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke takes.
        super(2, continuation);
        this.this$0 = userSession;
        this.$profile = profile;
    }

    @Override // lambdas.ButtonListener
    public final Object invoke(Object obj, Object obj2) {
        SwitchAccountCoroutine coroutine = (SwitchAccountCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit without checking for the suspended
        // marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.ContinuationBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwitchAccountCoroutine(this.this$0, this.$profile, continuation);
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure runs first, so the save happens only if that call returns normally.
        CoroutineUtils.throwOnFailure(obj);
        ProfileRepository sessionProfileRepository = this.this$0.dbUsers;
        Profile profileValue = this.$profile;
        sessionProfileRepository.saveProfile(profileValue);
        return Unit.INSTANCE;
    }
}
