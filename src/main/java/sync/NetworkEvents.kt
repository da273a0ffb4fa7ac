package sync

import io.reactivex.rxjava3.core.Observable

/**
 * The device's network changes: true each time it can reach the network, false each time it can't.
 */
interface NetworkEvents {

    val changes: Observable<Boolean>
}
