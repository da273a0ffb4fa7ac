package app.model2

import app.unit.model.CaptionSettings
import io.realm.RealmList
import io.realm.RealmObject

open class CaptionSettingsDb : RealmObject(), CaptionSettings {

    private var enabled: Boolean? = null

    private var captions: RealmList<ContentItem> = RealmList()

    override fun getRules(): List<ContentItem> {
        return captions.map { it }
    }

    /**
     * Null means no value was stored, which is not the same as false.
     */
    override fun isEnabled(): Boolean? {
        return enabled
    }
}
