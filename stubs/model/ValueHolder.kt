// Stand-in for the library's mutable object cell (a captured local), called here under an invented name.
package model

class ValueHolder(val kind: Int) : java.io.Serializable {
    @JvmField
    var value: Any? = null
}
