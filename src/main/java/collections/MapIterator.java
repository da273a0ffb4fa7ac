package collections;

import app.kotlin.checks.Intrinsics;

import iterators.IteratorBase;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

/**
 * An {@link Iterator} over an {@link ArrayBackedMap}.
 *
 * The {@code kind} selects what is returned:
 * <ul>
 *     <li>0: entries.</li>
 *     <li>1: keys.</li>
 *     <li>any other value: values.</li>
 * </ul>
 */
public final class MapIterator extends IteratorBase implements Iterator, MappedMarker {

  /**
   * The type of iteration to perform.
   * 0 for entries, 1 for keys, anything else for values.
   */
  public final int kind;

  /**
   * Constructs a new {@code MapIterator} for a given {@link ArrayBackedMap}.
   *
   * @param map The {@link ArrayBackedMap} to iterate over.
   * @param kind The type of iteration (0 for entries, 1 for keys, otherwise values).
   */
  public MapIterator(ArrayBackedMap map, int kind) {
    // Java requires super first, so the null check on map runs only after the base constructor has
    // received it.
    super(map);
    this.kind = kind;
    Intrinsics.checkNotNullParameter(map, "map");
  }

  /**
   * Returns the next element in the iteration.
   *
   * @return The next element: a {@code MapEntry}, a key or a value,
   * depending on the iteration kind.
   * @throws NoSuchElementException if there are no more elements.
   */
  @Override
  public Object next() {
    // In every branch the modification check runs before the bounds check, so a changed map is
    // reported before exhaustion is.
    switch (this.kind) {
      case 0: {
        this.checkForComodification();
        ArrayBackedMap obj;
        // index is the next slot to read; once it reaches length, iteration is finished.
        if (this.index >= (obj = ((ArrayBackedMap) this.map)).length) {
          throw new NoSuchElementException();
        }
        this.index = this.index + 1;
        // lastIndex is the slot being returned. For example, index 3 becomes 4 and lastIndex
        // becomes 3.
        this.lastIndex = this.index - 1;
        // The entry reads the map by index on each access, so it reflects later writes to that
        // slot.
        MapEntry entry = new MapEntry((ArrayBackedMap) this.map, this.lastIndex);
        this.initNext();
        return entry;
      }
      case 1: {
        this.checkForComodification();
        ArrayBackedMap collection;
        if (this.index >= (collection = ((ArrayBackedMap) this.map)).length) {
          throw new NoSuchElementException();
        }
        this.index = this.index + 1;
        this.lastIndex = this.index - 1;
        Object str = collection.keys[this.lastIndex];
        this.initNext();
        return str;
      }
      default: {
        this.checkForComodification();
        ArrayBackedMap arr;
        if (this.index >= (arr = ((ArrayBackedMap) this.map)).length) {
          throw new NoSuchElementException();
        }
        this.index = this.index + 1;
        this.lastIndex = this.index - 1;
        Object[] str2 = arr.values;
        // The values array may never have been created; this fails here instead of indexing a null
        // array.
        Intrinsics.checkNotNull(str2);
        Object str3 = str2[this.lastIndex];
        this.initNext();
        return str3;
      }
    }
  }
}
