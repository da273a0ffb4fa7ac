package registry

/** The app's services below util.StringUtils' numbered range, by number: 5 is the error mapper of the screens' state streams. */
object ConfigRegistry {
    fun get(number: Int): Any = when (number) {
        5 -> platform.ErrorMapper
        else -> util.StringUtils.resolve(number)
    }
}
