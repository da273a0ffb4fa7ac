// Stands in for Kotlin's kotlin.random.Random under an obfuscated name; hands on to it.
package ss;

public abstract class c_2 extends kotlin.random.Random {
}
