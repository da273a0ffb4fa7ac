// Stands in for OkHttp's Interceptor under its obfuscated name (its method is a); h0_2 hands each one to OkHttp.
package wu;

public interface b0_2 {
    n0_2 a(bv.g_2 chain);
}
