package app.unit.model

import com.ixnolor.android.core.platform.data.entities.generated.unit.InteractionsJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ObjectivesJson

/** What ScormExtraJson offers to its readers. */
interface UnitDetails {
    val children: ArrayList<InteractionsJson>?
    val url: String?
    val title: String?
    val code: String?
    val order: Int?
    val items: ArrayList<ObjectivesJson>?
    val slug: String?
}
