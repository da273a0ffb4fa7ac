/*
 * A source of entries whose type is left open.
 */
package registry

interface EntriesSource {
    fun getEntries(): Any?
}
