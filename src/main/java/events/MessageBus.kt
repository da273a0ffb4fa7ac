package events

/** The SDK's events to whoever listens; its class also serialises the making of event records. */
object MessageBus {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(Any) -> Unit>()

    @JvmStatic val shared: MessageBus get() = this

    /** The bus the SDK's events (SdkEventKey) are posted on: this one. */
    val eventBus: MessageBus get() = this

    @JvmStatic fun subscribe(listener: (Any) -> Unit) { listeners.add(listener) }
    @JvmStatic fun post(event: Any) { for (l in listeners) l(event) }

    /** The SDK events' part of the diagnostics upload (the counts kept in sdk_events). */
    fun getDiagnostics(): app.json2.JsonConvertible = app.events.SdkEventsDiagnostics()
}
