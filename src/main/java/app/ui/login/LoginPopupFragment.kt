package app.ui.login

import android.os.Bundle
import android.view.View
import app.events.LoginScreenFactory
import app.login.LoginFragment
import app.shared.ScreenCompanion
import app.ui.base2.BaseFragment
import app.ui.binding.ImageButtonBinding
import com.engineeringacademy.android.R
import org.koin.android.ext.android.inject

/**
 * The login screen over the current one, to add an account or switch domain or branch: the login form sits in the
 * container, and the exit button closes the pop-up.
 */
class LoginPopupFragment : BaseFragment(R.layout.fragment_login_popup) {

    val viewModel: LoginPopupViewModel by inject()

    companion object : ScreenCompanion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LoginPopupBinder.INSTANCE.invoke(view) as ImageButtonBinding
        // The view model's subject closes the pop-up (it clears the child router).
        binding.actionButton.setOnClickListener { viewModel.disposables6.onNext(Unit) }
        if (savedInstanceState == null) {
            val state = viewModel.state
            val login = LoginScreenFactory.newInstance(LoginFragment.Companion, state.loginType, state.domain, null, 4)
            childFragmentManager.beginTransaction().replace(R.id.login_container, login).commit()
        }
    }
}
