package app.arraymap

/** An array-backed map's slots, empty ones null, which ArrayMapIterator walks. */
internal class ArrayMapStore<T : Any>(val entries: Array<T?>)
