package extensions

import app.model2.UnitProgress
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus

/** Whether the unit's stored progress says completed. */
fun UnitProgress.isCompleted(): Boolean = status == UnitUpdateStatus.completed.name
