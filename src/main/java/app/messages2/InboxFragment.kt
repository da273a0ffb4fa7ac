/*
 * Shows the inbox message folder, using an injected MessageListPresenter as the fragment's
 * messageRepository.
 */
package app.messages2

import com.ixnolor.android.core.domain.entities.message.MessageFolder
import org.koin.android.ext.android.inject

class InboxFragment : MessageFolderFragment() {

    private val presenter: MessageListPresenter by inject()

    override val folder: MessageFolder = MessageFolder.inbox

    override val messageRepository: MessageListPresenterBase get() = presenter
}
