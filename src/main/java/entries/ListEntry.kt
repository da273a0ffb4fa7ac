package entries

/** A list row that is sorted by the title of the item it shows. */
interface ListEntry {
    val item: Item

    interface Item {
        val title: String?
    }
}
