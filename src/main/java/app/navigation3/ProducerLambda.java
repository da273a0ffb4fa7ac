/*
 * Wraps one stored producer, and f() applies the behaviour chosen by kind. Kind 0 builds a
 * TermsFragment without calling the producer, and kinds 3 and 4 return the ViewModelStore of the
 * owner that the producer yields. Kind 5 unwraps a KotlinType, kind 6 passes the producer's
 * Iterable to q_2.i1, and any other kind returns the producer's List.
 */
package app.navigation3;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.anr2.SuspendEffect;
import app.terms.TermsFragment;
import app.ui.base2.BaseFragment;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.s_2;

import ps.a_2;
import qs.m_2;

// Several lambdas share this class; kind selects the one that runs.
public final class ProducerLambda extends m_2 implements a_2 {
    public final int kind;
    /**
     * Called afresh on each f() or viewModelStore() call, except for kind 0; its result is never
     * cached.
     */
    public final a_2 producer;

    public ProducerLambda(a_2 function0, int i) {
        super(0);
        this.kind = i;
        this.producer = function0;
    }

    /**
     * Both branches do the same work: the producer must return a ViewModelStoreOwner or the cast
     * throws ClassCastException, and the store is fetched again on every call.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 3:
                {
                    ViewModelStore store = ((ViewModelStoreOwner) this.producer.f()).getViewModelStore();
                    kr.c_2.n(store, "ownerProducer().viewModelStore");
                    return store;
                }
            default:
                {
                    ViewModelStore store = ((ViewModelStoreOwner) this.producer.f()).getViewModelStore();
                    kr.c_2.n(store, "ownerProducer().viewModelStore");
                    return store;
                }
        }
    }

    @Override
    public final Object f() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        a_2 function0 = this.producer;
        // Kinds 1 and 2 run the producer only for its effect, discard its result and return
        // kotlin.Unit.INSTANCE.
        switch (i) {
            case 0:
                TermsFragment.Companion.getClass();
                kr.c_2.o(function0, "onDismiss");
                BaseFragment fragment = new TermsFragment();
                // The producer goes, with the fragment, into a SuspendEffect tagged 28 that
                // becomes the fragment's pendingJob.
                fragment.pendingJob = new SuspendEffect(28, fragment, function0);
                return fragment;
            case 1:
                switch (i) {
                    case 1:
                        function0.f();
                        return unit;
                    default:
                        function0.f();
                        return unit;
                }
            case 2:
                switch (i) {
                    case 1:
                        function0.f();
                        return unit;
                    default:
                        function0.f();
                        return unit;
                }
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                kotlin.reflect.jvm.internal.impl.types.KotlinType value = (kotlin.reflect.jvm.internal.impl.types.KotlinType) function0.f();
                // A wrapped type is replaced by what unwrap() returns; any other value is
                // returned unchanged.
                return value instanceof kotlin.reflect.jvm.internal.impl.types.WrappedType ? ((kotlin.reflect.jvm.internal.impl.types.WrappedType) value).unwrap() : value;
            case 6:
                return kotlin.collections.q_2.i1((Iterable) function0.f());
            // Kinds from 7 up, and negative kinds, land here; if the producer throws
            // SSLPeerUnverifiedException, s_2.a is returned in place of a list.
            default:
                try {
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) function0.f();
                } catch (SSLPeerUnverifiedException e) {
                    return s_2.a;
                }
        }
    }
}
