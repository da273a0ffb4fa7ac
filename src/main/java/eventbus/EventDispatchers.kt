/*
 * Gives Java callers static access to the single EventDispatcher instance.
 */
package eventbus

import dispatch.EventDispatcher

object EventDispatchers {
    @JvmStatic fun getDispatcher(): EventDispatcher = EventDispatcher
}
