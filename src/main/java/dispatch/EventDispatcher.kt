package dispatch

import java.util.concurrent.CopyOnWriteArrayList

/** Hands SDK events to the listeners registered for them. */
object EventDispatcher {
    private val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    @JvmStatic fun register(listener: (Any) -> Unit) { listeners.add(listener) }
    @JvmStatic fun unregister(listener: (Any) -> Unit) { listeners.remove(listener) }

    @JvmStatic
    fun dispatch(event: Any) {
        for (listener in listeners) listener(event)
    }
}
