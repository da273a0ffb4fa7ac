// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface ContentRefModel {
    val code: String?
    val id: String?
    val settings: QuotaModel?
}
