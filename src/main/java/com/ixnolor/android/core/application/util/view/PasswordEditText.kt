/*
 * Wraps an inflated password field and a show/hide button in one FrameLayout. The binding holds
 * the button as firstView and the field as secondView, and every member below casts them back in
 * that order. Enabled state, text and IME options are forwarded to the inner field. The button
 * toggles isPasswordVisible. Visibility is read back from the field: the password counts as
 * visible when it has no transformation method.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.viewbinding.ViewBindings
import app.ui.binding.OverlayBinding
import com.engineeringacademy.android.R
import util.toEditable

class PasswordEditText(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(
    context,
    attrs,
    DEFAULT_FLAG
) {

    val binding: OverlayBinding

    init {
        // The view is inflated with attachToRoot false and added by hand. The lookups below then
        // throw a NullPointerException naming the resource if the layout lacks either ID.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_edit_text_password, this, false)
        addView(view)
        val buttonPasswordShow = ViewBindings.findChildViewById<ImageButton>(view, R.id.button_password_show)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_password_show))
            )
        val editTextPassword = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text_password)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.edit_text_password))
            )
        binding = OverlayBinding(5, buttonPasswordShow, editTextPassword, view as FrameLayout)
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * The click listener is set on every attach, and each call replaces the previous one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (binding.firstView as ImageButton).setOnClickListener {
            isPasswordVisible = !isPasswordVisible
        }
    }

    /**
     * Only the two children are toggled. super is not called, so this layout's own enabled flag
     * stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        (binding.firstView as ImageButton).isEnabled = enabled
        (binding.secondView as EditText).isEnabled = enabled
    }

    var text: String
        get() = (binding.secondView as EditText).text.toString()
        set(value) {
            (binding.secondView as EditText).setText(value.toEditable())
        }

    /**
     * The initial value is copied from the field at construction, and only assignments through
     * this property update both places.
     */
    var imeOptions: Int = (binding.secondView as EditText).imeOptions
        set(value) {
            field = value
            (binding.secondView as EditText).imeOptions = value
        }

    var isPasswordVisible: Boolean
        get() = (binding.secondView as EditText).transformationMethod == null
        set(value) {
            val editText = binding.secondView as EditText
            // The selection is saved because swapping the transformation method re-sets the text.
            // It is restored only if both ends still fit the text length, otherwise the cursor
            // goes to the end. For example, selection 2..4 in "abcde" comes back as 2..4.
            val selectionStart = editText.selectionStart
            val selectionEnd = editText.selectionEnd

            editText.transformationMethod = if (value) {
                null
            } else {
                PasswordTransformationMethod()
            }

            if (editText.text.length >= selectionStart && editText.text.length >= selectionEnd) {
                editText.setSelection(selectionStart, selectionEnd)
            } else {
                editText.setSelection(editText.text.length)
            }
        }
}
