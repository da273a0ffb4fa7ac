package conditions

/** A targeting condition: a key compared by an operator with a value. */
class Condition(@JvmField val key: String?, @JvmField val operator: String?, @JvmField val value: String?) {
    override fun toString(): String = "Condition(key=$key, operator=$operator, value=$value)"
}
