// Stands in for Kotlin stdlib's collection helpers (kotlin.collections.CollectionsKt) under the name the merged lambdas
// give them, handing on to them.
package collectionhelpers;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
