package registry

import entries.Entry

/** Gives the entries registered so far, as an array. */
class EntriesInitializer : () -> Array<Entry> {
    private val entries = ArrayList<Entry>()

    fun register(entry: Entry) {
        synchronized(entries) { entries.add(entry) }
    }

    override fun invoke(): Array<Entry> = synchronized(entries) { entries.toTypedArray() }

    companion object {
        @JvmField
        val instance = EntriesInitializer()
    }
}
