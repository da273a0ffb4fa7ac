/*
 * Shows a loading overlay with a spinner and a text line that steps through timed messages chosen
 * by messagesType, and gives a colour that alternates with elapsed seconds. Timing state lives in
 * a PlayerViewModel taken from the hosting activity's ViewModelStore. It is built through Koin, so
 * spinners in the same activity share one instance. Making the view visible starts the timer's
 * poll loop if it is not already running, and any other visibility resets the timer. Attaching
 * subscribes to the view model's state with a SecondsConsumer, and detaching disposes that
 * subscription and cancels the animator.
 */
package com.ixnolor.android.core.application.util.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.styleable.StyleableIds
import app.player2.ColorEvaluator
import app.player2.MessageAndDuration
import app.player2.PlayerViewModel
import app.player2.PollLoopCoroutine
import app.ui.binding.FrameVariantBinding
import app.unit.ui.SecondsConsumer
import com.engineeringacademy.android.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import views.ErrorReporter
import app.download.AppConfig
import filters.ExceptionFilter
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import colors.ColorResolver

class SpinnerWithMessage(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), KoinComponent {

    enum class MessagesType {
        SlowConnection,
        SendingMessage,
        SendingReply,
        PostingTopic,
        PostingComment
    }

    /**
     * Both lazies postpone the Koin lookup and the activity search until first use rather than
     * doing them in the constructor.
     */
    private val appConfigLazy = lazy { getKoin().get<AppConfig>() }
    private val appConfig by appConfigLazy
    @JvmField internal val binding: FrameVariantBinding
    internal val colorEvaluator = ArgbEvaluator()
    @JvmField internal var animator: ObjectAnimator? = null
    @JvmField internal var messages = listOf<MessageAndDuration>()
    @JvmField internal var durations: ArrayList<Int> = arrayListOf()
    @JvmField internal var durationBoundaries: List<Int> = listOf()
    /**
     * Yields null when the context's activity is not a ViewModelStoreOwner. Every use goes through
     * a safe call, so the view then runs without a timer.
     */
    private val viewModelLazy = lazy {
        (ErrorReporter.findActivity(context) as? ViewModelStoreOwner)
            ?.let { ViewModelProvider(it, object : ViewModelProvider.Factory { @Suppress("UNCHECKED_CAST") override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>) = getKoin().get<PlayerViewModel>() as T })[PlayerViewModel::class.java] }
    }
    private val viewModel by viewModelLazy
    private var compositeDisposable = qq.a_2()
    @JvmField internal val colorUpdateListener = ColorEvaluator(0, this)

    var withOverlay: Boolean = true
        set(value) {
            field = value
            applyOverlayState()
        }

    var messagesType: MessagesType = MessagesType.SlowConnection
        set(value) {
            field = value
            updateMessages()
        }

    var colorChangeFrequencyInSeconds: Int = 3
        set(value) {
            // Zero and negative values are ignored, which keeps the division in colorFor from
            // dividing by zero.
            if (value > 0) field = value
        }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_spinner_with_message, this, false)
        addView(rootView)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val overlay = ErrorReporter.findChildViewById<View>(rootView, R.id.overlay)
            ?: throw missingView(R.id.overlay)
        val spinnerGeneral = ErrorReporter.findChildViewById(rootView, R.id.spinner_general) as ProgressBar?
            ?: throw missingView(R.id.spinner_general)
        val textSpinner = ErrorReporter.findChildViewById(rootView, R.id.text_spinner) as TextView?
            ?: throw missingView(R.id.text_spinner)
        binding = FrameVariantBinding(rootView as FrameLayout, overlay, spinnerGeneral, textSpinner)
        context.theme.obtainStyledAttributes(attrs, StyleableIds.twelfthAttrIds, 0, 0).run {
            try {
                // binding is assigned before these lines because the setters they trigger read it.
                // Attribute 1 is the overlay flag and defaults to true. Attribute 0 is an enum
                // ordinal, and an out-of-range value leaves SlowConnection.
                withOverlay = getBoolean(1, true)
                getInt(0, 0).takeIf { it in MessagesType.values().indices }
                    ?.let { messagesType = MessagesType.values()[it] }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Builds the second at which each message starts. For durations [4, 7, 7, 4], durations grows
     * to [0, 4, 11, 18, 22]. Dropping the last total leaves [0, 4, 11, 18], and durationBoundaries
     * becomes [-1, 3, 10, 17]. An empty list replaces messages but leaves durations and boundaries
     * as they were.
     */
    private fun setMessageAndDurationList(messages: List<MessageAndDuration>) {
        this.messages = messages.also {
            if (it.isNotEmpty()) {
                this.durations = arrayListOf(0)
                it.map { message -> message.duration }.forEachIndexed { index, int ->
                    val newPosition = durations.getOrElse(index) { 0 } + int
                    durations.add(newPosition)
                }
                durations.removeLast()
                durationBoundaries = this.durations.map { it - 1 }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The device's animation settings where the spinner is shown (read before animating its colour). */
        @JvmStatic
        fun settingsOf(spinner: SpinnerWithMessage): animations.AnimationSettings = animations.AnimationSettings.of(spinner.context)
    }

    // Alternates between the two colors every colorChangeFrequencyInSeconds seconds
    fun colorFor(second: Int): Int {
        // With a frequency of 3, seconds 0 to 2 give accent, 3 to 5 give blue_electric and 6 gives
        // accent again. mod(2) keeps the result at 0 or 1 even for a negative quotient.
        return when ((second / colorChangeFrequencyInSeconds).mod(2)) {
            0 -> R.color.accent
            else -> R.color.blue_electric
        }.let { ColorResolver.resolve(context, it) }
    }

    fun markPending() {
        // Only raises the flag. flushPending acts on it, and it does nothing when there is no view
        // model.
        viewModel?.released = true
    }

    fun flushPending() {
        val viewModel = viewModel
        // The flag is consumed once. When the timer job is running, the count restarts at 0 and 0
        // is pushed to subscribers.
        if (viewModel != null && viewModel.released) {
            viewModel.released = false
            val timer = viewModel.player
            if (timer.timerJob?.isActive == true) {
                timer.count = 0
                timer.countSubject.onNext(0)
            }
        }
    }

    private fun updateMessages() {
        setMessageAndDurationList(
            when (messagesType) {
                MessagesType.SlowConnection -> {
                    val message1 = resources.getString(R.string.slow_connection_1)
                    val message2 = resources.getString(R.string.slow_connection_2)
                    val message3 = resources.getString(R.string.slow_connection_3)
                    // The blank first entry delays the first slow-connection message until second
                    // 4.
                    val emptyMessage = MessageAndDuration("", 4)
                    listOf(
                        emptyMessage,
                        MessageAndDuration(message1, 7),
                        MessageAndDuration(message2, 7),
                        MessageAndDuration(message3, 4)
                    )
                }
                MessagesType.SendingMessage -> {
                    val message = resources.getString(R.string.messages_sending_message)
                    listOf(
                        MessageAndDuration(message, 4)
                    )
                }
                MessagesType.SendingReply -> {
                    val message = resources.getString(R.string.messages_sending_reply)
                    listOf(
                        MessageAndDuration(message, 4)
                    )
                }
                MessagesType.PostingTopic -> {
                    val message = resources.getString(R.string.discussion_posting_topic)
                    listOf(
                        MessageAndDuration(message, 4)
                    )
                }
                MessagesType.PostingComment -> {
                    val message = resources.getString(R.string.discussion_posting_comment)
                    listOf(
                        MessageAndDuration(message, 4)
                    )
                }
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyOverlayState()
        updateMessages()
        // The subscription goes into compositeDisposable, which onDetachedFromWindow disposes.
        viewModel?.state?.let { state ->
            compositeDisposable.a(state.subscribeWith(SecondsConsumer(13, this)))
        }
    }

    private fun applyOverlayState() {
        // INVISIBLE rather than GONE keeps the overlay's layout space when it is hidden.
        binding.firstView.visibility = if (withOverlay) View.VISIBLE else View.INVISIBLE
        (binding.secondView as TextView).setTextColor(
            ColorResolver.resolve(context, when {
                // The text is white on the overlay and uses the disabled colour without it.
                withOverlay -> R.color.white
                else -> R.color.disabled
            })
        )
    }

    override fun getKoin(): Koin = ExceptionFilter.getKoin(this)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable.dispose()
        // A new container replaces the disposed one, so the next attach adds its subscription to a
        // container that has not been disposed.
        compositeDisposable = qq.a_2()
        animator?.cancel()
    }

    override fun setVisibility(visibility: Int) {
        val viewModel = viewModel
        if (visibility == VISIBLE) {
            // Restart the seconds counter unless it is already running
            viewModel?.player?.let { timer ->
                if (timer.timerJob?.isActive != true) {
                    // The timer is reset before a new loop starts, so no count from an earlier run
                    // carries over.
                    timer.reset()
                    timer.count = 0
                    // Started once assigned: the loop stops when timerJob is not active, and on the IO threads
                    // it could look before the assignment and stop at once, leaving the messages unshown.
                    timer.timerJob = timer.scope.launch(start = CoroutineStart.LAZY) { PollLoopCoroutine(timer).run() }
                    timer.timerJob?.start()
                }
            }
        } else {
            // Both INVISIBLE and GONE reset the timer. super is called last in every branch, so
            // the visibility always changes.
            viewModel?.player?.reset()
        }
        super.setVisibility(visibility)
    }
}
