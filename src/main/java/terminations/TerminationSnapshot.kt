package terminations

import java.io.Serializable

/** What a session recorded before it ended: when, whether the app was visible then and before, and whether a detection was made. */
class TerminationSnapshot(
    @JvmField val timestamp: Long,
    @JvmField val isVisible: Boolean,
    @JvmField val visibilityFlags: List<Boolean>,
    @JvmField val hasDetections: Boolean,
    @JvmField var snapshotState: String? = null
) : Serializable {
    override fun toString(): String =
        "TerminationSnapshot(timestamp=$timestamp, isVisible=$isVisible, visibilityFlags=$visibilityFlags, hasDetections=$hasDetections)"
}
