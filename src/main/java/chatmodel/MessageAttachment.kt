/*
 * A chat message's attachment: name, local file path and state, each null at first.
 */
package chatmodel

class MessageAttachment {
    var name: String? = null
    var localPath: String? = null
    var state: String? = null
}
