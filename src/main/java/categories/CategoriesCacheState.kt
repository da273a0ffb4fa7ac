package categories

/** The key of the last report-categories request. */
object CategoriesCacheState {
    @JvmField @Volatile var lastRequestKey: String? = null
}
