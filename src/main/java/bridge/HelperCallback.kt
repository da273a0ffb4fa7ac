package bridge

import app.util3.InstabugHelper
import io.reactivex.rxjava3.functions.Consumer

/** Hands what it receives to its helper (kind 24: errors of an event stream). */
class HelperCallback(@JvmField val kind: Int, @JvmField val helper: InstabugHelper) : Consumer<Any> {
    override fun accept(value: Any) = helper.accept(value)
}
