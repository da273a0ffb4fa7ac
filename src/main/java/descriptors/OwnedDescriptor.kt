package descriptors

/** A descriptor that may belong to an owner. */
interface OwnedDescriptor {
    val owner: Any?
}
