package extensions

import app.model2.UnitProgress
import helpers.SheetHelper

/** Whether the unit's stored download says it can be opened from what was downloaded (its content, or only its data:
 * a page's saved HTML), as the unit list counts it downloaded (UnitDownloadStateUpdater). */
fun UnitProgress.isCompleted(): Boolean = SheetHelper.isAvailable(this)
