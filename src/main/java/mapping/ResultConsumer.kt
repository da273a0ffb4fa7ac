package mapping

import app.login.LoginFragment
import app.login.LoginScreenViewModel
import app.sheet.hide
import login.AccountEntry
import profile.SwitchAccountView

/**
 * The login screen's result steps, picked by kind: 16 and 17 close the account sheet after an
 * account was removed or signed in with, 18 marks the account being signed in (none once done),
 * 19 hands an SSO login result to the view model.
 */
class ResultConsumer(@JvmField val kind: Int, @JvmField val target: Any) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            16, 17 -> (target as LoginFragment).sheetView?.hide()
            18 -> {
                val fragment = target as LoginFragment
                (fragment.sheetView?.content as? SwitchAccountView)?.updateSelection(fragment.viewModel.uiState.pendingEvent)
            }
            else -> (target as LoginScreenViewModel).handleLoginResult(value as AccountEntry)
        }
    }
}
