package categorystore

/** The report categories the server sent, as its JSON text; null clears them. */
object ReportCategoriesStore {
    @Volatile private var categories: String? = null

    @JvmStatic fun save(json: String?) { categories = json }
    @JvmStatic fun load(): String? = categories
}
