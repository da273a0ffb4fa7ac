package chats

import chatui.ChatsView

/** The chats screen's presenter; its view holder holds the screen. */
class ChatsPresenter(view: ChatsView?) {
    class ViewHolder(@JvmField var view: ChatsView?)

    @JvmField val viewHolder = ViewHolder(view)
}
