package collection

/** Values by key, read with a typed default. */
class KeyValueMap : HashMap<String?, Any?>()
