// Stands in for Kotlin stdlib's kotlin.collections.builders.ListBuilder (the list buildList fills) under the name the
// code calls: a growable list, read once built.
package builders;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList<Object> {
}
