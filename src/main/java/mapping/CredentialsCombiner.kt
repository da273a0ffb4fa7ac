package mapping

import app.login.LoginInfo
import app.login.LoginScreenViewModel
import com.ixnolor.android.core.domain.entities.domain.Branch
import optional.Optional

/** Combines the login form's inputs into the credentials, kept as the view model's current ones (kind 2). */
class CredentialsCombiner(@JvmField val kind: Int, @JvmField val viewModel: LoginScreenViewModel) :
    (String, Optional<Branch>, CharSequence, CharSequence) -> LoginInfo {

    override fun invoke(domain: String, branch: Optional<Branch>, username: CharSequence, password: CharSequence): LoginInfo {
        val credentials = LoginInfo(domain, branch.value, username.toString(), password.toString())
        viewModel.uiState.credentials = credentials
        return credentials
    }
}
