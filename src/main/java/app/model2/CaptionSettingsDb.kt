package app.model2

import app.unit.model.CaptionSettings
import io.realm.k0_2
import model.CaptionsEntry
import io.realm.RealmObject

open class CaptionSettingsDb : RealmObject(), CaptionSettings {

    var enabled: Boolean? = null

    var captions: k0_2<ContentItem> = k0_2()

    override fun getRules(): MutableList<CaptionsEntry>? {
        return `realmGet$captions`().map<ContentItem, CaptionsEntry> { it }.toMutableList()
    }

    /**
     * Null means no value was stored, which is not the same as false.
     */
    override fun isEnabled(): Boolean? {
        return `realmGet$enabled`()
    }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    open fun `realmGet$enabled`(): Boolean? = enabled
    open fun `realmGet$captions`(): k0_2<ContentItem> = captions
    open fun `realmSet$captions`(value: k0_2<ContentItem>) { captions = value }
}
