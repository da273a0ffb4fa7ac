package runtime

/** A part of the SDK that runs while the SDK is enabled. */
interface RuntimeComponent {
    fun start()
    fun stop()
}
