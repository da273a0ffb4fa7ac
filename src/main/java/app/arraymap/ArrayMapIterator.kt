package app.arraymap

internal class ArrayMapIterator(private val map: ArrayMapStore<Any>) : AbstractIterator<Any>() {

    /**
     * Starts at -1 so the first pre-increment in computeNext checks slot 0.
     */
    private var index = -1

    override fun computeNext() {
        // Skip empty slots until the next occupied one or the end of the storage
        do {
            ++index
        } while (index < map.entries.size && map.entries[index] == null)
        if (index >= map.entries.size) done() else setNext(map.entries[index]!!)
    }
}
