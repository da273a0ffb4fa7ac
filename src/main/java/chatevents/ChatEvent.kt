package chatevents

/** A change to the chats, sent to the chats screen. */
class ChatEvent(@JvmField val chatId: String?)
