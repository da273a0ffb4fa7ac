package app.session4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineUtils;
import kotlin.Unit;
import callbacks.SuspendCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ButtonListener;
import app.profile.Profile;
import scopes.TaskScope;
import storage.SessionProfileRepository;

// Coroutine body that stores the profile of the account switched to.
public final class SwitchAccountCoroutine extends SuspendLambda implements ButtonListener {
    public final Profile $profile;
    public final UserSession this$0;

    public SwitchAccountCoroutine(UserSession userSession, Profile profile, SuspendCallback continuation) {
        super(2, continuation);
        this.this$0 = userSession;
        this.$profile = profile;
    }

    @Override // lambdas.ButtonListener
    public final Object invoke(Object obj, Object obj2) {
        SwitchAccountCoroutine coroutine = (SwitchAccountCoroutine) create((TaskScope) obj, (SuspendCallback) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.ContinuationBase
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new SwitchAccountCoroutine(this.this$0, this.$profile, continuation);
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        SessionProfileRepository sessionProfileRepository = this.this$0.dbUsers;
        Profile profileValue = this.$profile;
        sessionProfileRepository.saveProfile(profileValue);
        return Unit.INSTANCE;
    }
}
