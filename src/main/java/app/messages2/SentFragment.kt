/*
 * Shows the sent message folder, using an injected MessageDetailPresenter as its
 * messageRepository. On start, a positive messageIdToFlash in the screen state shows a "message
 * sent" notification, pushes the id into the content stream and scrolls the list to the top.
 */
package app.messages2

import com.engineeringacademy.android.R
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import rx.observeOnMain
import org.koin.android.ext.android.inject
import app.rx.mergeStreams as merge
import app.notification.FloatingNotificationPresenter as NotificationModel

class SentFragment : MessageFolderFragment() {
    private val presenter: MessageDetailPresenter by inject()

    override val folder: MessageFolder = MessageFolder.sent
    override val messageRepository: MessageListPresenterBase get() = presenter

    private val snackbarHost: NotificationModel by inject()

    /**
     * A PublishSubject does not replay, so ids pushed before the merged content stream is
     * subscribed are lost.
     */
    private val sentSubject = PublishSubject.create<Int>()

    override fun createContentObservable(): Observable<MessagesRefreshParams> {
        val content = super.createContentObservable()
        viewModel
        val sentUpdates = sentSubject.observeOnMain()
            .map { newArguments(true, false, adapter = it) }
        return merge(content, sentUpdates)
    }

    override fun onStart() {
        super.onStart()
        val screen = viewModel
        // A missing screen or state is treated as -1, and only ids above 0 trigger the
        // notification.
        val sentMessageId = screen?.state?.messageIdToFlash ?: -1
        if (sentMessageId > 0) {
            snackbarHost.showNotification(getString(R.string.message_sent), R.drawable.ic_check_green_bg)
            sentSubject.onNext(sentMessageId)
            recyclerView.scrollToPosition(0)
            // The id is reset so the notification and scroll happen only once for each sent
            // message.
            screen?.state?.messageIdToFlash = -1
        }
    }
}
