// Stands in for RxJava 3's replay buffer factory (one slot) under its obfuscated name.
package yq;

public final class h1_2 {
}
