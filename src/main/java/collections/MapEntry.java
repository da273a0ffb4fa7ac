package collections;

import app.kotlin.checks.Intrinsics;

import filters.ExceptionFilter;

import java.util.Map;

import markers.MappedMarker;

/**
 * A {@link Map.Entry} for one key-value pair of an {@link ArrayBackedMap},
 * addressed by its index in the map's arrays.
 */
public final class MapEntry implements Map.Entry, MappedMarker {

  /**
   * The {@link ArrayBackedMap} this entry belongs to.
   */
  public final ArrayBackedMap map;

  /**
   * The index of this entry within the map's internal arrays.
   */
  public final int index;

  /**
   * Constructs a new {@code MapEntry} for a given map and index.
   *
   * @param map The {@link ArrayBackedMap} this entry belongs to.
   * @param index The index of the key-value pair.
   */
  public MapEntry(ArrayBackedMap map, int index) {
    // Only map is checked. index is not checked, so an out-of-range index fails only when the
    // entry is read.
    Intrinsics.checkNotNullParameter(map, "map");
    this.map = map;
    this.index = index;
  }

  /**
   * Compares this entry to a specified object for equality.
   *
   * @param other The object to compare with.
   * @return `true` if the object is a map entry with the same key and value; `false` otherwise.
   */
  @Override
  public boolean equals(Object other) {
    // Any Map.Entry with an equal key and value counts as equal, including entries from other map
    // types.
    if (other instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) other;
      if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the key corresponding to this entry.
   *
   * @return The key of this entry.
   */
  @Override
  public Object getKey() {
    ArrayBackedMap collection;
    // Reads the map's live keys array on each call, so the result follows later changes to that
    // slot.
    Object str = (collection = this.map).keys[this.index];
    return str;
  }

  /**
   * Returns the value corresponding to this entry.
   *
   * @return The value of this entry.
   */
  @Override
  public Object getValue() {
    ArrayBackedMap collection;
    Object[] str2 = (collection = this.map).values;
    // The values array is created only on the first setValue; reading before that fails here.
    Intrinsics.checkNotNull(str2);
    Object str3 = str2[this.index];
    return str3;
  }

  /**
   * Returns the hash code of this entry.
   * The hash code is the XOR of the hash codes of the key and value.
   *
   * @return The hash code for this entry.
   */
  @Override
  public int hashCode() {
    int n = 0;
    Object key = this.getKey();
    // A null key or value hashes as 0. For example, key "a" with a null value hashes to
    // "a".hashCode() ^ 0.
    n = ((key == null) ? 0 : key.hashCode());
    int n2;
    Object value = this.getValue();
    if (value == null) {
      n2 = 0;
    } else {
      n2 = value.hashCode();
    }
    return n ^ n2;
  }

  /**
   * Sets the value for this entry and returns the previous value.
   * The values array is created on first use.
   *
   * @param newValue The new value to set.
   * @return The old value that was previously associated with this key.
   */
  @Override
  public Object setValue(Object newValue) {
    ArrayBackedMap collection;
    collection = this.map;
    // Checked before any allocation, so a read-only map is left unchanged.
    collection.checkIsMutable();
    ArrayBackedMap collection2;
    if ((collection2 = collection).values == null) {
      // Sized to the keys array length, not the entry count, so every key slot, this index
      // included, gets a value slot.
      Object[] array = ExceptionFilter.newArray(collection.keys.length);
      collection2.values = array;
    }
    // The old value is read before it is overwritten; it is null when the array was just created.
    Object str3 = collection2.values[this.index];
    collection2.values[this.index] = newValue;
    return str3;
  }

  /**
   * Returns a string representation of the entry.
   * The format is "key=value".
   *
   * @return A string representation of this entry.
   */
  @Override
  public String toString() {
    return this.getKey() + "=" + this.getValue();
  }
}
