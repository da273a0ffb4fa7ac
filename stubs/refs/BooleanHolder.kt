// Stand-in for the library's mutable boolean cell (a captured local), called here under an invented name.
package refs

class BooleanHolder {
    @JvmField
    var value: Boolean = false
}
