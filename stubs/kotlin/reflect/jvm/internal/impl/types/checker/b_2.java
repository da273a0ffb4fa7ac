// Stands in for kotlin-reflect's classic type-system context under its obfuscated name (members over the type markers).
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import mu.e_2;
import mu.f_2;
import mu.g_2;
import mu.h_2;
import mu.i_2;

public interface b_2 {
    g_2 a0(f_2 type);
    void k0(f_2 type);
    void f(f_2 type);
    List i(h_2 type);
    boolean O(h_2 type);
    Set h(f_2 type);
    boolean t0(mu.b_2 type);
    boolean Z(h_2 type);
    boolean X(h_2 type);
    Collection J(h_2 type);
    void r0(f_2 type, h_2 typeAttribute);
    TypeVariance I(i_2 type);
    int S(e_2 type);
    List H(e_2 type);
    boolean t(h_2 type);
    boolean q0(h_2 a, h_2 b);
    void L(e_2 type);
    int m(h_2 type);
    int Q(g_2 arguments);
    boolean e0(h_2 type);
    boolean w0(e_2 type);
    boolean e(e_2 type);
    boolean q(f_2 type);
    boolean m0(h_2 type);
    boolean n0(f_2 type);
    boolean c0(i_2 type, h_2 constructor);
    boolean g0(h_2 type);
    i_2 f0(h_2 type, int index);
    boolean U(mu.b_2 type);
    CaptureStatus z(mu.b_2 type);
    f_2 A(f_2 type);
    boolean i0(f_2 type);
    boolean v0(f_2 type);
    e_2 D(e_2 type);
    boolean P(f_2 type);
    boolean T(f_2 a, f_2 b);
    mu.b_2 b0(f_2 type);
    boolean l(e_2 type);
}
