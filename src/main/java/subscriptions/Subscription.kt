package subscriptions

import emitters.Emitter

/** Sends its events to the emitter it is subscribed with. */
interface Subscription {
    fun subscribe(event: Emitter)
}
