/*
 * Records or plays audio through a RecorderPlayerPresenter, which is found lazily via the view
 * tree. The length and period properties read and write the presenter's mediaHolder and fall back
 * to fixed defaults when there is no presenter. On each attach the view makes sure the holder has
 * an ExoPlayer and subscribes handlers to the presenter's mode, player state and recorder state
 * flows, keeping every result in disposables. It also sets a click listener on the card. On detach
 * those subscriptions are disposed and the loader animation is stopped. The callbacks registered
 * through the setOn methods are stored in fields.
 */
package com.ixnolor.android.core.application.util.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBindings
import app.rx.observable.SharedStream
import app.ui.animation.AppUtils
import app.ui.binding.MediaCardBinding
import com.engineeringacademy.android.R
import app.gesture.ActionClickListener
import app.jobs.DispatchRunnable
import app.player2.PlayerEventListener
import app.player2.PlayerRecorderStateAction
import app.player2.UriTrack
import java.io.File
import org.koin.core.component.KoinComponent

class PlayerRecorderView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(
    context,
    attrs,
    DEFAULT_FLAG
), KoinComponent {

    /**
     * Because of lazy, this is resolved once on first access. If no ViewModelStoreOwner is found
     * at that moment, null is cached for the life of the view.
     */
    internal val viewModel: RecorderPlayerPresenter? by lazy {
        findViewTreeViewModelStoreOwner()?.let { owner ->
            app.ui.adapter.ItemViewHolderFactory(this, 2).invoke() as RecorderPlayerPresenter
        }
    }

    @JvmField
    internal val binding: MediaCardBinding

    @JvmField
    internal var elapsedMillis = 0L

    // isPlaying: the minimum-length listener has run for this recording; isPrepared: the last
    // recording state seen; isRecording and isPaused: the start and stop listeners have run;
    // isAttached: the last playing state seen.
    @JvmField
    internal var isPlaying = false
    @JvmField
    internal var isRecording = false
    @JvmField
    internal var isPaused = false
    @JvmField
    internal var isPrepared = false
    @JvmField
    internal var isAttached = false

    /**
     * Null without a presenter, or while the holder has no source file.
     */
    val currentRecordingFile: File?
        get() = viewModel?.mediaHolder
            ?.sourceFile

    /**
     * Without a presenter the getter returns 7_200_000 ms and the setter changes nothing. The same
     * holds for the other holder-backed properties below, each with its own default.
     */
    var maxRecordingLength: Long
        get() = viewModel?.mediaHolder
            ?.maxLengthMs ?: 7_200_000L
        set(value) {
            viewModel?.mediaHolder?.run {
                maxLengthMs = value
            }
        }

    var minRecordingLength: Long
        get() = viewModel?.mediaHolder
            ?.minLengthMs ?: 5_000L
        set(value) {
            viewModel?.mediaHolder?.run {
                minLengthMs = value
            }
        }

    var mode: Mode
        get() = viewModel?.modeSubject?.E() as Mode? ?: Mode.NOT_SET
        set(value) {
            // Asking for RECORDER without RECORD_AUDIO permission writes an error message into the
            // title view and returns, so the mode stays as it was. Other modes go straight to the
            // presenter.
            if (value == Mode.RECORDER)
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    (binding.titleView as AppCompatTextView).text = context.getString(R.string.assignments_error_audio_permission)
                    return
                }
            viewModel?.setMode(value)
        }

    /**
     * Backed by the holder's bufferMs, defaulting to 100 ms.
     */
    var playerUpdatePeriod: Long
        get() = viewModel?.mediaHolder
            ?.bufferMs ?: 100L
        set(value) {
            viewModel?.mediaHolder?.run {
                bufferMs = value
            }
        }

    /**
     * Backed by the holder's seekStepMs, defaulting to 100 ms.
     */
    var recorderUpdatePeriod: Long
        get() = viewModel?.mediaHolder
            ?.seekStepMs ?: 100L
        set(value) {
            viewModel?.mediaHolder?.run {
                seekStepMs = value
            }
        }

    internal var recordingCompleteListener: ((File?) -> Unit)? = null
    internal var recordingStartedListener: (() -> Unit)? = null
    /**
     * Private, and among the members here it is called only from deleteRecording.
     */
    private var recordingDeletedListener: (() -> Unit)? = null

    @JvmField
    internal var minLengthListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_player_recorder_view, this, false)
        addView(view)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val buttonAction = ViewBindings.findChildViewById<CardView>(view, R.id.button_action)
            ?: throw missingView(R.id.button_action)
        val buttonDelete = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.button_delete)
            ?: throw missingView(R.id.button_delete)
        val imageViewHelper = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_view_helper)
            ?: throw missingView(R.id.image_view_helper)
        val imageViewPrimary = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.image_view_primary)
            ?: throw missingView(R.id.image_view_primary)
        val seekView = ViewBindings.findChildViewById<SeekView>(view, R.id.seek_view)
            ?: throw missingView(R.id.seek_view)
        val textViewStatus = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_view_status)
            ?: throw missingView(R.id.text_view_status)
        val textViewWaveformLoading =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_view_waveform_loading)
                ?: throw missingView(R.id.text_view_waveform_loading)
        val waveformView = ViewBindings.findChildViewById<WaveformView>(view, R.id.waveform_view)
            ?: throw missingView(R.id.waveform_view)

        // The argument order must match MediaCardBinding's constructor. Later code reaches these
        // views only through binding.titleView, label, imageView and cardView.
        binding = MediaCardBinding(
            view as ConstraintLayout,
            buttonAction,
            buttonDelete,
            imageViewHelper,
            imageViewPrimary,
            seekView,
            textViewStatus,
            textViewWaveformLoading,
            waveformView
        )
    }

    /**
     * Replaced with a fresh instance on every attach.
     */
    private var disposables = qq.a_2()

    /**
     * Shared by the handlers, and its animation is stopped on detach.
     */
    internal val loaderDrawable = ContextCompat.getDrawable(context, R.drawable.loader_on_light)

    fun setOnMinLengthReachedListener(listener: () -> Unit) {
        minLengthListener = listener
    }

    fun setOnRecordingCompleteListener(listener: (File?) -> Unit) {
        recordingCompleteListener = listener
    }

    fun setOnRecordingStartedListener(listener: () -> Unit) {
        recordingStartedListener = listener
    }

    fun setOnRecordingDeletedListener(listener: () -> Unit) {
        recordingDeletedListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val coroutineScope = findViewTreeLifecycleOwner()?.lifecycleScope
        // The previous instance is passed to d() and then replaced before any new subscriptions
        // are added.
        disposables.d()
        disposables = qq.a_2()

        viewModel?.run {
            val context = this@PlayerRecorderView.context
            // A player already kept on the holder is reused across detach and reattach. A new one
            // is built only when the holder has none.
            var player = mediaHolder.player
            if (player == null) {
                // Builds a new player and registers the view model's listener on it
                val exoPlayer = ExoPlayer.Builder(context).build()
                exoPlayer.addListener(PlayerEventListener(exoPlayer, this))
                player = exoPlayer
            }
            mediaHolder.player = player

            // Five subscriptions are added here, and all of them end when disposables is disposed
            // on detach. The three PlayerRecorderStateAction handlers differ only by their int
            // argument.
            disposables.a(
                modeFlow.k(
                    PlayerModeHandler(this@PlayerRecorderView, this)
                ).e()
            )

            disposables.a(
                playerStateFlow.f(
                    PlayerRecorderStateAction(this@PlayerRecorderView, 0)
                )
            )

            disposables.a(
                modeFlow.k(
                    ModeToTrackFlow(this@PlayerRecorderView, this)
                ).f(
                    PlayerRecorderStateAction(this@PlayerRecorderView, 1)
                )
            )

            disposables.a(
                modeFlow.f(
                    ModeUiUpdater(this@PlayerRecorderView, this)
                )
            )

            disposables.a(
                recorderStateFlow.asDriver().f(
                    PlayerRecorderStateAction(this@PlayerRecorderView, 2)
                )
            )
        }

        // coroutineScope is null when no lifecycle owner is found in the view tree.
        binding.cardView.setOnClickListener(ActionClickListener(18, coroutineScope, this))
    }

    override fun onDetachedFromWindow() {
        // Subscriptions are disposed before super detaches the view.
        disposables.dispose()
        AppUtils.stopAnimation(loaderDrawable)
        super.onDetachedFromWindow()
    }

    /**
     * These three streams return empty streams when there is no presenter, so callers can
     * subscribe either way.
     */
    val mediaPlayerDriver
        get() = viewModel?.recordingFlow ?: SharedStream.empty<Any>()

    val trackDriver
        get() = viewModel?.sourceFlow ?: SharedStream.empty<Any>()

    val modeDriver
        get() = viewModel?.modeFlow ?: SharedStream.empty<Any>()

    /**
     * Null without a presenter. Otherwise it returns whatever finishRecording gives.
     */
    fun getRecordedFile(): File?
        = viewModel?.finishRecording()

    /**
     * Does nothing without a view model or a recorded file. The mode goes back to RECORDER and the
     * holder is cleared before the file is removed from disk. This setMode call skips the
     * permission check in the mode setter. Then the deleted listener is told.
     */
    fun deleteRecording() {
        val viewModel = viewModel ?: return
        val file = viewModel.mediaHolder.sourceFile ?: return

        viewModel.setMode(Mode.RECORDER)
        viewModel.mediaHolder
            .sourceTrack = null
        viewModel.mediaHolder.sourceFile = null
        // The result of delete() is not checked, so the listener below runs even if the file stays
        // on disk.
        file.delete()
        recordingDeletedListener?.invoke()
    }

    /**
     * Without a presenter the URL is wrapped in a UriTrack and then dropped.
     */
    fun setTrack(url: String) {
        val track = UriTrack(url)
        viewModel?.setSource(track)
    }

    fun animateIconSwap(resId: Int, scale: Float) {
        // The old icon is copied onto imageView, and label shrinks to zero and gets the new
        // resource. Over the same 300 ms, imageView spins 180 degrees down to nothing while label
        // grows to the given scale.
        val imageDrawable = (binding.label as AppCompatImageView).drawable
        binding.imageView.run {
            setImageDrawable(imageDrawable)
            visibility = View.VISIBLE
        }

        (binding.label as AppCompatImageView).run {
            scaleX = 0f
            scaleY = 0f
            setImageResource(resId)
        }

       binding.imageView.run {
           animate()
               .rotation(180f)
               .scaleY(0f)
               .scaleX(0f)
               .setDuration(300L)
               .withEndAction(DispatchRunnable(9, this@PlayerRecorderView))
       }

        @Suppress("MagicNumber")
        binding.label.animate()
            .scaleY(scale)
            .scaleX(scale)
            .setDuration(300L)
    }

    /**
     * NOT_SET is also what the mode getter returns when there is no presenter or no value.
     */
    enum class Mode {
        PLAYER,
        RECORDER,
        NOT_SET
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * For example, 125_034 ms gives minutes 125_034 / 60_000 = 2 as "02", seconds 125 % 60 = 5
         * as "05", and 34 leftover millis as "034" before the last step.
         */
        @JvmStatic
        fun formatDuration(view: PlayerRecorderView, millis: Long): String {
            // Minutes do not wrap at 60: 3_600_000 ms gives "60".
            val minutes = formatTwoDigits(millis / 60_000)
            val seconds = formatTwoDigits((millis / 1_000) % 60)
            // take(2) keeps the first two of the three padded digits. For example, 34 becomes
            // "034" and then "03", and 999 becomes "99".
            val rawMillis = (millis % 1_000).toString().padStart(3, '0').take(2)

            return view.context.getString(R.string.player_recorder_recorder_position, minutes, seconds, rawMillis)
        }

        private fun formatTwoDigits(number: Long): String {
            // For example, 5 gives "05" and 125 gives "125".
            return if (number < 10) "0$number" else number.toString()
        }

        /**
         * Sets the minimum length, maximum length and seekStepMs, but not bufferMs. If the
         * presenter's mode is still NOT_SET, it then switches to RECORDER through the presenter,
         * which skips the permission check in the mode setter. Without a presenter, mode is null
         * rather than NOT_SET, so nothing is switched.
         */
        @JvmStatic
        fun initDefaults(view: PlayerRecorderView) {
            view.viewModel?.run {
                mediaHolder?.minLengthMs = 5_000L
                mediaHolder?.maxLengthMs = 7_200_000L
                mediaHolder?.seekStepMs = 100L
            }

            val viewModel = view.viewModel

            val mode = viewModel?.let { it.modeSubject.E() ?: Mode.NOT_SET }

            if (mode == Mode.NOT_SET)
                view.viewModel?.setMode(Mode.RECORDER)
        }
    }
}
