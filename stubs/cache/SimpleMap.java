// Stands in for AndroidX's SimpleArrayMap under an invented name; hands on to androidx.collection.SimpleArrayMap.
package cache;

import androidx.collection.SimpleArrayMap;

public final class SimpleMap extends SimpleArrayMap<Object, Object> {
}
