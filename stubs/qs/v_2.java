// Stands in for Kotlin's Ref.FloatRef under its obfuscated name: a mutable float cell shared with a lambda (a is its element).
package qs;

public final class v_2 {
    public float a;
}
