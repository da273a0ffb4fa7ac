package mapping

import app.login.LoginInfo
import app.login.LoginScreenViewModel
import com.ixnolor.android.core.domain.entities.domain.Branch
import optional.Optional

/** Combines the login form's inputs into the credentials, kept as the view model's current ones (kind 2). */
class CredentialsCombiner(@JvmField val kind: Int, @JvmField val viewModel: LoginScreenViewModel) :
    (Any, Any, Any, Any) -> LoginInfo {

    override fun invoke(domain: Any, branch: Any, username: Any, password: Any): LoginInfo {
        val credentials = LoginInfo(domain as String, (branch as Optional<*>).value as Branch?, username.toString(), password.toString())
        viewModel.uiState.credentials = credentials
        return credentials
    }
}
