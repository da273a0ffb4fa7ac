/*
 * Builds a message dialog from the state held in its DialogViewModel. The title and message go
 * through the injected HTML renderer, and flags in the view model decide whether the icon, the
 * small image, the progress bar and the checkbox are shown. The view model's buttons are laid out
 * in one horizontal row with equal weights and dividers between them. A button click first goes to
 * the DialogPresenter held in the view model's state, and then the dialog closes if that button's
 * dismissOnClick is set.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.DialogMessageButtonDefaultBinding
import app.ui.binding.DialogMessageDefaultBinding
import com.engineeringacademy.android.R
import androidx.lifecycle.lifecycleScope
import app.binding.viewBinding
import org.koin.android.ext.android.inject
import app.feedback.DismissPolicy
import app.feedback.UploadProgressDialog
import app.feedback.HtmlRendererContract
import kotlin.math.max

class MessageDialog : AlertDialogFragment(R.layout.dialog_message_default), DismissPolicy, UploadProgressDialog {

    companion object {}

    private val viewModel: DialogViewModel by viewModels()

    val binding by viewBinding(DialogMessageDefaultBinding::bind)

    private val textRenderer: HtmlRendererContract by inject()

    /**
     * Returns the inverse of cancelable, so a cancelable dialog reports false here; the same flag
     * also shows the progress bar.
     */
    override fun canDismiss() = !viewModel.cancelable

    override fun getDialogHost(): DialogViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the root closes the dialog only when there is at most one button and cancelable
        // is false. For example, zero or one button on a non-cancelable dialog gives a closing
        // listener, while two buttons give no root listener at all.
        binding.root.setOnClickListener(
            if (viewModel.buttons.size <= 1 && !viewModel.cancelable) View.OnClickListener { dismiss() } else null
        )

        // The title is hidden when it is null or its string form is empty. The renderer below
        // still runs for a non-null empty title.
        binding.titleTextView.isVisible = !viewModel.title?.toString().isNullOrEmpty()

        viewModel.title?.let {
            textRenderer.render(
                it.toString(), binding.titleTextView, false, viewLifecycleOwner.lifecycleScope, null, null
            )
        }

        // The message is rendered only when it is non-null, and this method never changes the
        // message view's visibility.
        viewModel.message?.let {
            textRenderer.render(
                it.toString(),
                binding.messageTextView,
                false,
                viewLifecycleOwner.lifecycleScope,
                null,
                null
            )
        }

        val hasIcon = viewModel.iconResId != null
        val hasAvatar = viewModel.labelResId != null

        // The existing layout params are cast to MarginLayoutParams so that only the height
        // changes and the margins stay. The cast throws if the spacer's params are of another
        // type. The height is spacing_xxlarge when an icon is present and 0 otherwise.
        binding.spacer.let {
            it.layoutParams =
                (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height =
                        if (hasIcon) binding.frame.context.resources.getDimension(R.dimen.spacing_xxlarge).toInt()
                        else 0
                }
        }

        binding.imageView.isVisible = hasIcon
        viewModel.iconResId?.let { binding.imageView.setImageResource(it) }

        binding.imageViewSmall.isVisible = hasAvatar
        viewModel.labelResId?.let { binding.imageViewSmall.setImageResource(it) }

        binding.progressBar.isVisible = viewModel.cancelable

        // The checkbox is shown only when dialogTag is non-null, and the tag is used as its label.
        // It starts from dismissOnTap and writes every toggle back to the view model.
        with(binding.dialogCheckBox) {
            isVisible = viewModel.dialogTag != null
            text = viewModel.dialogTag.orEmpty()
            isChecked = viewModel.dismissOnTap
            setOnCheckedChangeListener { _, checked -> viewModel.dismissOnTap = checked }
        }

        (binding.container).apply {
            // Each button gets weight 1, so n buttons share the row width equally once the
            // unweighted dividers take their width. The floor of 1 keeps weightSum positive when
            // there are no buttons. For example, 3 buttons give a weightSum of 3.
            weightSum = max(viewModel.buttons.size, 1).toFloat()

            viewModel.buttons.forEachIndexed { index, buttonRes ->
                val context = this@MessageDialog.context ?: return
                val buttonBinding = DialogMessageButtonDefaultBinding.inflate(layoutInflater)

                // Set Text
                buttonBinding.textTitle.also { textView ->
                    if (buttonRes.isBold) {
                        // Only bold buttons switch to the bold font; the others keep the typeface
                        // from the inflated layout.
                        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.arimo_bold)
                    }
                    textView.text = buttonRes.text
                }

                // Set Listener
                buttonBinding.root.setOnClickListener {
                    // The presenter's listener sees the dialog still open; a button with
                    // dismissOnClick false leaves it open.
                    (viewModel.state as? DialogPresenter)?.onPositiveClick?.onClick(this@MessageDialog, buttonRes)
                    if (buttonRes.dismissOnClick) dismissSafely()
                }

                // Add separator
                if (index > 0) {
                    // A divider goes before every button except the first, so n buttons get n − 1
                    // dividers. Each divider is shadow_alternative_height wide and spans the row's
                    // full height.
                    val divider = View(ContextThemeWrapper(context, R.style.IxnoLorTheme2_Divider)).apply {
                        background = ColorDrawable(
                            ResourcesCompat.getColor(context.resources, R.color.dashboard_divider_color, null)
                        )
                    }
                    addView(
                        divider, LinearLayout.LayoutParams(
                            context.resources?.getDimensionPixelSize(R.dimen.shadow_alternative_height) ?: 0,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }

                // Add button
                addView(
                    buttonBinding.root, LinearLayout.LayoutParams(
                        0,
                        context.resources?.getDimensionPixelSize(R.dimen.dialog_button_height)
                            ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                )
            }
        }
    }
}
