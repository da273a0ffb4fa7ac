package registry

/** The app's services below util.StringUtils' numbered range, by number: 5 is the error mapper of the screens' state streams. */
object ConfigRegistry {
    /** The screenshot-capture settings that screen recording pauses; null until a settings provider is registered. */
    @JvmField
    var provider: app.jobs.ConfigProvider? = null

    fun get(number: Int): Any = when (number) {
        5 -> platform.ErrorMapper
        else -> util.StringUtils.resolve(number)
    }
}
