package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.ILTMultisession

/** What ILTJson offers to its readers. */
interface ILTModel {
    fun getSettings(): ILTSettingsModel?
    fun getItems(): ArrayList<ILTMultisession>?
}
