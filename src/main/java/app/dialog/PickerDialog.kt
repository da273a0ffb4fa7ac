/*
 * Shows the PickerViewModel's items as a vertical list inside a card and places that card over the
 * anchor's navigator view. The layout is applied in onViewCreated and again in onDialogReady, and
 * any throwable from the second call is ignored. Tapping the root outside the list closes the
 * dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CardRecyclerBinding
import app.binding.viewBinding
import com.engineeringacademy.android.R
import org.koin.android.ext.android.inject
import app.navigation.AppSettingsProvider
import app.search3.SearchResultsAdapter

class PickerDialog<OPTION> : AlertDialogFragment(R.layout.dialog_picker_default) {

    companion object {}

    private val viewModel: PickerViewModel by viewModels()

    private val binding by viewBinding(CardRecyclerBinding::bind)

    override fun canDismiss(): Boolean = true

    override fun onDialogReady() {
        // Positioning is best effort; any failure leaves the default layout
        try {
            applyPickerLayout()
        } catch (e: Throwable) {
        }
    }

    override fun getDialogHost(): PickerViewModel = viewModel

    // the app settings (appearance mode), which the options' backgrounds follow (SearchResultsAdapter)
    @JvmField val textRenderer: Lazy<AppSettingsProvider> = inject()

    private val adapter = SearchResultsAdapter(this, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup recycler view
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@PickerDialog.adapter
        }

        // Apply Data
        adapter.items = viewModel.items

        // The root fills the dialog, so a tap that the card does not consume closes the picker.
        binding.root.setOnClickListener { dismiss() }

        applyPickerLayout()
    }

    private fun applyPickerLayout() {
        // The layout changes only when both the anchor and its navigator are non-null; otherwise
        // the card keeps the layout from the XML.
        val anchor = anchor ?: return
        val boxView =
            anchor.navigator
            ?: return

        val constraint = ConstraintSet()
        constraint.clone(binding.root)
        // All existing constraints on the card are removed so that only the connections below
        // apply.
        constraint.clear(R.id.card_picker)

        // top
        constraint.connect(
            binding.card.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            boxView.top
        )

        // left
        constraint.connect(
            binding.card.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            boxView.left
        )

        // bottom
        constraint.connect(
            binding.card.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            40
        )

        // The card's top and left margins are taken from boxView.top and boxView.left, its width
        // matches boxView, and its bottom margin is a fixed 40 pixels.
        constraint.constrainWidth(R.id.card_picker, boxView.width)

        // The height wraps its content but stays inside the constraints. With a vertical bias of 0
        // the card sticks to its top margin and grows downward, at most until it is 40 pixels from
        // the bottom.
        constraint.constrainDefaultHeight(binding.card.id, ConstraintSet.MATCH_CONSTRAINT_WRAP)

        constraint.setVerticalBias(binding.card.id, 0f)

        constraint.applyTo(binding.root)
    }
}
