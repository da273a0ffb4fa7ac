// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface SessionSummaryModel {
    val label: String?
    val id: Int
    val name: String?
    val description: String?
    val slug: String?
}
