package chats

import app.util3.InstabugHelper
import chatui.ChatsView

/** Kind 0: shows the chats again on the presenter's view. */
class PresenterRunnable(@JvmField val kind: Int, @JvmField val helper: InstabugHelper) : Runnable {
    override fun run() {
        val presenter = helper.target as ChatsPresenter
        (presenter.viewHolder.view as? ChatsView)?.getChats()
    }
}
