// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface NamedEntity {
    val id: Int?
    val name: String?
}
