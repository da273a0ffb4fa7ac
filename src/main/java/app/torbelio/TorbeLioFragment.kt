/*
 * Shows a screen made of HTML text. onCreate locks orientation on phones only. onViewCreated wires
 * two buttons to NavigationClickListener and renders a header and instructions taken from the
 * injected HtmlSource.
 */
package app.torbelio

import android.os.Bundle
import android.view.View
import app.binding.viewBinding
import app.login.renderHtml
import app.attachment.capture.DeviceInfo
import app.player2.HtmlSource
import app.ui.base2.BaseFragment
import app.ui.binding.FragmentTorbeLioBinding
import app.navigation.child.ChildRouterManager
import com.engineeringacademy.android.R
import org.koin.android.ext.android.inject

class TorbeLioFragment : BaseFragment(R.layout.fragment_forgot_domain) {

    private val binding by viewBinding(FragmentTorbeLioBinding::bind)

    private val featureFlags: DeviceInfo by inject()
    private val domainHelper: HtmlSource by inject()

    /** The router the back and OK buttons go back with (NavigationClickListener). */
    val sharedViewModel: ChildRouterManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets keep free rotation, and the flag is set before the view is created.
        orientationLocked = !featureFlags.isTablet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons use the same listener class, told apart only by the integer passed with the
        // fragment.
        binding.backButton.setOnClickListener(NavigationClickListener(this, 1))
        binding.contactSupport.setOnClickListener(NavigationClickListener(this, 0))

        binding.textExample.renderHtml(domainHelper.getTorbeLioHeader())
        binding.instructionsTextView.apply {
            // The HtmlSource instructions fill the format argument of a string resource, and the
            // combined text is rendered as HTML.
            renderHtml(
                context.getString(R.string.forgot_domain_instructions_alt, domainHelper.getTorbeLioInstructions()))
        }
    }
}
