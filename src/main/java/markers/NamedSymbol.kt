package markers

/** A unique marker value, told apart by identity and shown by its name. */
class NamedSymbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
