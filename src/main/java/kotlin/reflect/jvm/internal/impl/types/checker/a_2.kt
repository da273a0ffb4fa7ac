/*
 * Supertype policy whose transform passes a type through a.d, casts the result to d0_2, applies
 * b.i with invariant variance, then passes the result to a.o0.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy.DoCustomTransform as c_2
import kotlin.reflect.jvm.internal.impl.types.d0_2
import kotlin.reflect.jvm.internal.impl.types.h1_2
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState as u0_2
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as e_2
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker as f_2

class a_2(@JvmField val a: b_2, @JvmField val b: h1_2) : c_2() {
    override fun transformType(state: u0_2, type: e_2): f_2 {
        val opt = a.d(type) as d0_2
        // The !! makes a null result from o0 throw NullPointerException.
        return a.o0(b.i(opt, Variance.INVARIANT))!!
    }
}
