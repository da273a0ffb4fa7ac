package entries

/** One registered entry: a key and its value. */
class Entry(@JvmField val key: String, @JvmField val value: Any?)
