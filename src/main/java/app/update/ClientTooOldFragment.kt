/*
 * Shows a notice that the client is too old, naming the app by its label when that can be read and
 * otherwise using a generic text. Its single button is handled by an ActionClickListener.
 */
package app.update

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseFragment
import app.ui.binding.ButtonTextBinding
import app.binding.viewBinding
import app.player.ActionClickListener
import com.engineeringacademy.android.R

class ClientTooOldFragment : BaseFragment(R.layout.fragment_client_too_old) {
    private val binding: ButtonTextBinding by viewBinding { ClientTooOldBinder.INSTANCE.invoke(it) as ButtonTextBinding }
    override fun handleBackPress(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packageName = context?.packageName
        val packageManager = if (packageName != null) context?.packageManager else null
        val appName = if (packageName != null && packageManager != null) {
            try {
                // A label that is not a String, or any failure to look it up, leaves appName null,
                // which selects the generic message.
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)) as? String
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }

        binding.textView.text = if (appName != null) {
            String.format(
                getString(R.string.client_too_old_known_appname),
                appName
            )
        }
        else {
            getString(R.string.client_too_old_unknown_appname)
        }

        binding.button.setOnClickListener(ActionClickListener(11, this))
    }
}
