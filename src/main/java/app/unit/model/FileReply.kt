// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface FileReply {
    val reply: ReplyContent?
    val fileName: String?
    val size: Long?
}
