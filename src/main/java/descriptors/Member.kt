package descriptors

/** A member that takes further values, as SurveyUtils' strategies fill it. */
interface Member {
    fun addAll(values: Collection<*>?)
}
