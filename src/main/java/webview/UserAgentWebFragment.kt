package webview

import android.os.Bundle
import android.view.View
import app.units.screens.ScreenKindHolder
import app.unit4.UnitEmptyFragment

/**
 * A unit that sets the app's user agent on its web view
 * before the base class sets up the view.
 */
class UserAgentWebFragment : UnitEmptyFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // set the user agent only when the web view and its settings exist
        viewModel.state.webView?.settings?.userAgentString =
            ScreenKindHolder.factory.value as String

        // Runs after the user agent is set, so the base setup already sees the new value.
        super.onViewCreated(view, savedInstanceState)
    }
}
