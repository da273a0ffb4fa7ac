// Stands in for AndroidX collection's ArrayMap under the name the code calls.
package collection;

import androidx.collection.ArrayMap;

public final class CompactMap extends ArrayMap<Object, Object> {
}
