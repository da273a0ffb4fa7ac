/*
 * Makes a fresh TitledRecord carrying only the source's item id, title and description.
 */
package attachmentmappers

import records.TitledRecord

/** Copies a stored attachment row. */
object AttachmentDbMappers {
    fun toAttachmentDb(a: TitledRecord): TitledRecord = TitledRecord().also {
        it.itemId = a.getItemId()
        it.itemTitle = a.getItemTitle()
        it.itemDescription = a.getItemDescription()
    }
}
