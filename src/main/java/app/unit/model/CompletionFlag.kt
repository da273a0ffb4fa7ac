// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface CompletionFlag {
    var completed: Boolean?
    val isCompleted: Boolean?
    var completedAt: Long?
}
