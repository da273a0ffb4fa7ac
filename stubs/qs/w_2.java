// Stands in for Kotlin's Ref.IntRef under its obfuscated name: a mutable int cell shared with a lambda (a is its element).
package qs;

public final class w_2 {
    public int a;
}
