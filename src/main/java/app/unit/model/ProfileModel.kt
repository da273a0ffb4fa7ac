// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface ProfileModel {
    val url: String?
    val id: String?
    val subtitle: String?
    val code: String?
    val title: String?
    val slug: String?
    val label: String?
}
