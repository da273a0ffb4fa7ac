// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface UnitMultisession {
    val settings: ProgressModel?
    val items: ArrayList<Session>
}
