// Stands in for kotlin-reflect's default owner equivalence of the override check under its obfuscated name (b: no two owners are equivalent).
package zt;

public final class b_2 {
    public static final ps.c_2 b = (first, second) -> Boolean.FALSE;

    private b_2() {
    }
}
