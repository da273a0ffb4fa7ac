// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface CourseModel {
    val description: String?
    val title: String?
    val slug: String?
    val subtitle: String?
    val completionRules: UnitDetails?
    val isActive: Boolean?
    val duration: Int?
    val location: String?
    val url: String?
    val order: String?
}
