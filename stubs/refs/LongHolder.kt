// Stand-in for the library's mutable long cell (a captured local), called here under an invented name.
package refs

class LongHolder {
    @JvmField
    var value: Long = 0L
}
