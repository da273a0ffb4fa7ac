package symbols

/** A named marker state, told apart by identity. */
class SurveyType(val symbol: String, val level: Int) {
    override fun toString(): String = "<$symbol>"
}
