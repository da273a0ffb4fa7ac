/*
 * An input-bar view that shows either an attach button or the current attachment's name with a
 * remove button, plus a send button. The attachment, its category and the upload state live in a
 * view-model state object, and this view only reads and writes that state. Each change made here,
 * and each signal from the view model's selection stream, ends in updateAttachmentViews, which
 * recomputes what is shown. The stream subscription is made when the view is attached to a window
 * and disposed when it is detached.
 */
package com.ixnolor.android.core.application.ui.toolbar_attachment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.attachment.capture.CaptureLauncher
import app.question.ui.ViewModelDelegate
import app.ui.binding.ToolbarAttachmentBinding
import app.upload.AttachedFileInfo
import app.upload.AttachmentUploader
import com.ixnolor.android.core.application.util.AndroidUtil
import com.engineeringacademy.android.R
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import toolbar2.ToolbarAttachmentViewModel

/**
* Custom view to handle attachment in input bar.
*/
class ToolbarAttachment(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), KoinComponent {

    private val viewModel: ToolbarAttachmentViewModel? by ViewModelDelegate(1)

    private val androidUtil: AndroidUtil by inject()
    private val attachmentUploader: AttachmentUploader by inject()

    /**
     * Built once in init from views looked up by id; a missing id throws, so the layout must
     * contain every one of them.
     */
    private val binding: ToolbarAttachmentBinding
    private val uploader: AttachmentUploader
    private var compositeDisposable = CompositeDisposable()

    /**
     * Category read from the XML attribute in init; it stays null when the attribute is absent or
     * out of range.
     */
    private var initialAttachmentCategory: AttachmentCategory? = null

    private val buttonAttach: ImageButton
        get() = binding.attachButton

    val buttonSend: Button
        get() = binding.sendButton

    /**
     * Changing this refreshes the views at once, so hiding attachments also hides the attachment
     * group.
     */
    var allowAttachments: Boolean = true
        set(value) {
            field = value
            updateAttachmentViews()
        }

    /**
     * Reads and writes go straight to the view-model state; with no view model, reads give null
     * and writes are dropped.
     */
    var attachmentCategory: AttachmentCategory?
        get() = viewModel?.state?.attachmentCategory
        set(value) {
            viewModel?.state?.attachmentCategory = value
        }

    /**
     * The state holds at most one attachment, so the getter gives a list of zero or one element.
     */
    var attachments: List<AttachedFileInfo>
        get() = viewModel?.state?.attachment?.let { listOf(it) } ?: listOf()
        set(value) {
            // Only the first element is stored; a list of two keeps the first and drops the
            // second, and an empty list clears the attachment.
            viewModel?.state?.attachment = value.firstOrNull()

            updateAttachmentViews()
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_attachment, this, false)
        addView(view)

        binding = ToolbarAttachmentBinding(
            view as ConstraintLayout,
            view.requireChildView<ImageButton>(R.id.button_attach),
            view.requireChildView<ImageView>(R.id.button_attachment_remove),
            view.requireChildView<Button>(R.id.button_send),
            view.requireChildView<Group>(R.id.group_attachment),
            view.requireChildView<ImageView>(R.id.image_attachment),
            view,
            view.requireChildView<TextView>(R.id.text_attachment_name),
        )

        // Resolves the uploader as soon as the view is created
        uploader = attachmentUploader

        context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarAttachment, 0, 0).apply {
            try {
                // Reads the first attribute of the styleable, using -1 when it is not set.
                val index = getInt(0, -1)

                // Guards the array lookup: -1, or any value at or above the number of categories,
                // leaves the category null.
                if (index > -1 && index < AttachmentCategory.values().size) {
                    initialAttachmentCategory = AttachmentCategory.values()[index]
                }
            } finally {
                // In finally so the typed array is released even when reading fails.
                recycle()
            }
        }
    }

    /** True while an attachment upload runs (its progress is being followed). */
    fun isBusy(): Boolean = viewModel?.subscription != null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Applied on every attach, so it overwrites any category set on the state since the last
        // attach.
        initialAttachmentCategory?.let { attachmentCategory = it }
        updateAttachmentViews()

        binding.attachButton.setOnClickListener {
            // Lets the user pick a document, image, video or audio file
            viewModel?.let { vm ->
                (androidUtil as CaptureLauncher).launchCapture(
                    vm.selectionEventName,
                    *arrayOf(
                        "application/mspowerpoint",
                        "application/powerpoint",
                        "application/vnd.ms-powerpoint",
                        "application/x-mspowerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/msword",
                        "application/ms-doc",
                        "application/doc",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/pdf",
                        "image/*",
                        "video/*",
                        "audio/*"
                    )
                )
            }
        }

        binding.attachmentRemoveButton.setOnClickListener {
            // Clearing the state makes attachments empty, so the refresh below shows the attach
            // button again when attachments are allowed.
            viewModel?.state?.attachment = null
            updateAttachmentViews()
        }

        // Subscribed on each attach and disposed on detach, so reattaching never stacks
        // subscriptions. The stream only signals (Unit) that the state's attachment changed.
        viewModel?.let { vm ->
            vm.selectionStream?.subscribeOnNext {
                // Each signal refreshes the views from the current state.
                updateAttachmentViews()
            }?.let { disposable ->
                compositeDisposable.add(disposable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // created for the next attach.
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Updates the layout views based on the available attachments.
     */
    fun updateAttachmentViews() {
        // Skip while the view has no parent
        if (parent == null) return

        // Example: no attachment and attachments allowed gives VISIBLE; one attachment, or
        // allowAttachments false, gives GONE.
        buttonAttach.visibility = if (attachments.isEmpty() && allowAttachments) View.VISIBLE else View.GONE
        // The group is the complement of the attach button, except that both are hidden when
        // attachments are not allowed.
        binding.groupAttachment.visibility = if (buttonAttach.visibility == View.VISIBLE ||
            !allowAttachments) View.GONE else View.VISIBLE

        // Null clears the text when there is no attachment.
        binding.attachmentName.text = attachments.firstOrNull()?.title
        binding.attachmentName.setBackgroundColor(ContextCompat.getColor(context, R.color.attachment_view_background))
    }
}

/**
 * Finds a required child view, failing when the layout does not contain it.
 */
private fun <T : View> View.requireChildView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
