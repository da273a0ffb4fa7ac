package cache

import com.instabug.library.model.Attachment

/** The attachments of reports kept in memory, removed by id or by name within a crash. */
object AttachmentsCache {
    private class Entry(val crashId: String?, val attachment: Attachment)

    private val entries = ArrayList<Entry>()

    @JvmStatic
    fun add(crashId: String?, attachment: Attachment) = synchronized(entries) { entries.add(Entry(crashId, attachment)) }

    @JvmStatic
    fun deleteById(id: Long): Boolean = synchronized(entries) { entries.removeAll { it.attachment.id == id } }

    @JvmStatic
    fun deleteByName(name: String, crashId: String): Boolean =
        synchronized(entries) { entries.removeAll { it.attachment.name == name && it.crashId == crashId } }
}
