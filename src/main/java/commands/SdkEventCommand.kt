package commands

import logging.InstabugLog
import app.velnetra.ThrowingTask
import sdk.SDKEntity

/** Records one SDK event (kind, level, name, who made it and where it was called from) in the SDK's log. */
class SdkEventCommand(
    @JvmField val kind: Int,
    @JvmField val level: Int,
    @JvmField val event: String,
    @JvmField val entity: SDKEntity,
    @JvmField val stackTrace: Array<StackTraceElement>
) : ThrowingTask {
    override fun run() {
        val caller = stackTrace.getOrNull(3)?.toString() ?: "unknown"
        InstabugLog.verbose("IBG-Core", "SDK event $event (kind $kind, level $level, origin ${entity.origin}) from $caller")
    }
}
