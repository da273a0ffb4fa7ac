package app.messagestate

import android.os.Bundle
import android.view.View
import app.ui.base.BaseViewModel
import app.ui.base.DefaultUnitFragment
import app.ui.binding.UnitInfoMessageBinding
import com.engineeringacademy.android.R
import kotlin.LazyThreadSafetyMode
import qs.SheetHelper

class UnitInfoMessageFragment : DefaultUnitFragment(R.layout.fragment_unit_info_message) {

    companion object

    private val binding by SheetHelper.viewBinding(this, UnitInfoMessageBinding::bind)

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { backStackViewModel<MessageFragment>() }

    /**
     * Nothing is reloaded here; the message is bound once in onViewCreated.
     */
    override fun stop() {}

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title takes the message at view creation, and later changes to the state are not
        // observed.
        viewModel.state.spanned.let {
            binding.titleText.setText(it)
        }
    }
}
