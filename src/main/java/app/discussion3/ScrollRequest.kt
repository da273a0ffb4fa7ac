package app.discussion3

/** Where the replies list scrolls to: a row position, or none. */
class ScrollRequest(@JvmField val position: Int?)
