// Stands in for Kotlin's CollectionsKt (collectionSizeOrDefault) under its obfuscated name.
package kotlin.collections;

public final class n_2 {
    private n_2() {
    }

    public static int n0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
