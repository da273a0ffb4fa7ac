package incidents

import java.io.File
import model.State

/** An app termination found in a past session: its id (the detection time), the session it ended and the state saved with it. */
class Termination(
    @JvmField val id: Long,
    @JvmField val sessionId: String,
    @JvmField val state: State?,
    @JvmField val stateFile: File?
)
