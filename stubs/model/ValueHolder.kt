// Stand-in for the library's mutable object cell (a captured local), called here under an invented name.
package model

class ValueHolder(val kind: Int) {
    @JvmField
    var value: Any? = null
}
