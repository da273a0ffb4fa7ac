// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface ProgressModel {
    val fileName: String?
    val size: Long?
    val rank: Int?
}
