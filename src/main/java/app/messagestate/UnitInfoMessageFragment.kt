/*
 * Shows an info-message unit page. The factory attaches an arguments initializer carrying the
 * given HTML. The view model is looked up on the back stack the first time it is needed, and once
 * the view is created, the spanned text from the view model's state is set on the title text view.
 */
package app.messagestate

import android.os.Bundle
import android.view.View
import app.ui.base.BaseViewModel
import app.ui.base.DefaultUnitFragment
import app.errormessage.DispatchingLambda
import app.ui.binding.UnitInfoMessageBinding
import com.engineeringacademy.android.R
import kotlin.LazyThreadSafetyMode
import qs.SheetHelper

class UnitInfoMessageFragment : DefaultUnitFragment(R.layout.fragment_unit_info_message) {

    companion object {
        /** An info-message unit page that shows the given HTML. */
        @JvmStatic
        fun createHtmlMessage(html: String): UnitInfoMessageFragment =
            UnitInfoMessageFragment().apply { argumentsInitializer = DispatchingLambda(8, this, html) }
    }

    private val binding by SheetHelper.viewBinding(this, UnitInfoMessageBinding::bind)

    @JvmField
    val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { backStackViewModel<MessageFragment>() }

    override fun stop() {}

    override fun getViewModel(): BaseViewModel = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.value.state.spanned.let {
            binding.titleText.setText(it)
        }
    }
}
