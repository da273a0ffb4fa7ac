// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface CompletionFlag {
    var isCompleted: Boolean?
    var completedAt: Long?
}
