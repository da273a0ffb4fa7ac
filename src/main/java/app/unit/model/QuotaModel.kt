// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface QuotaModel {
    val depth: Int?
    val width: Int?
    val height: Int?
}
