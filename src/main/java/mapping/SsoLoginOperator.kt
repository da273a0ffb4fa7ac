package mapping

import app.login.LoginScreenViewModel
import app.navigation2.BaseScreen
import app.navigation3.DomainFragmentFactory
import app.rx.observable.SharedStream
import com.ixnolor.android.core.application.ui.Ids
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson
import io.reactivex.rxjava3.core.Flowable
import optional.Optional
import sso.SsoResult

/**
 * Kind 13: opens the SSO web login for the domain, unless the view already holds a pending SSO
 * result. The result comes back through the router into the view model (pendingResult), and the
 * next login view takes it, so this step emits nothing itself.
 */
class SsoLoginOperator(
    @JvmField val kind: Int,
    @JvmField val viewModel: LoginScreenViewModel,
    @JvmField val pendingResults: SharedStream<SsoResult>
) : (Any) -> Any {

    override fun invoke(info: Any): Any = pendingResults.toFlowable().isEmpty.flatMapPublisher { none ->
        if (none) open((info as Optional<*>).value as DomainInfoJson?)
        Flowable.empty<SsoResult>()
    }

    private fun open(info: DomainInfoJson?) {
        // The token sign-in reads the SSO domain, branch and effective domain from this info.
        val domainInfo = info ?: viewModel.domainInfo
        viewModel.domainInfo = domainInfo
        val url = domainInfo?.getSso()?.integrationUrl
        viewModel.router.forward(BaseScreen(Ids.SSO_WEBVIEW, DomainFragmentFactory(url, 1)))
    }
}
