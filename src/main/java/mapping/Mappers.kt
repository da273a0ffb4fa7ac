package mapping

import app.login.LoginInfo
import base.Pair2
import com.ixnolor.android.core.domain.entities.domain.Branch
import login.AccountEntry
import optional.Optional
import submit.DomainFound
import submit.DomainRedirect
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson

/** The login screen's one-argument stream steps. */
object Mappers {
    /** A branch picked in the sheet, as the optional the branch steps read (a non-branch is none). */
    @JvmField val BRANCH_SELECTION: (Any) -> Optional<Branch> = { it as? Optional<Branch> ?: Optional(it as? Branch) }

    /** The typed domain as text. */
    @JvmField val DOMAIN_INPUT: (Any) -> String = { it.toString() }

    /** A domain that is not blank. */
    @JvmField val DOMAIN_FILTER: (Any) -> Boolean = { (it as String).isNotBlank() }

    /** Credentials that can be sent: a user name with a non-space character and a password. */
    @JvmField val LOGIN_VALIDITY: (Any) -> Boolean = { (it as LoginInfo).username.isNotBlank() && it.password.isNotEmpty() }

    /** Credentials whose domain can be submitted. */
    @JvmField val DOMAIN_VALIDITY: (Any) -> Boolean = { (it as LoginInfo).domain.isNotBlank() }

    /** A domain or branch result that no SSO click triggered. */
    @JvmField val TO_SSO_RESULT: (Any) -> Pair2<AccountEntry, Boolean> = { Pair2(it as AccountEntry, false) }

    /** The domain info an SSO login starts from (none when the result carries none). */
    @JvmField val SSO_MAPPER: (Any) -> Optional<DomainInfoJson> = {
        Optional(when (val result = (it as Pair2<*, *>).first) { is DomainFound -> result.info; is DomainRedirect -> result.info; else -> null })
    }

    /** Any domain event asks for the restriction check again. */
    @JvmField val RETRY_MAPPER: (Any) -> Unit = { }

    /** A force-sign-out notice is shown only when there is one. */
    @JvmField val ACCOUNT_PROMPT_FILTER: (Any) -> Boolean = { (it as Optional<*>).value != null }

    @JvmField val ACCOUNT_PROMPT_MAPPER: (Any) -> Any = { (it as Optional<*>).value!! }
}

/** The login screen's two-argument stream steps. */
object Combiners {
    /** A login click with whether the credentials are valid at that moment. */
    @JvmField val LOGIN_COMBINER: (Any, Any) -> Boolean = { _, valid -> valid as Boolean }

    /** A domain submit with whether the domain is valid at that moment. */
    @JvmField val DOMAIN_COMBINER: (Any, Any) -> Boolean = { _, valid -> valid as Boolean }

    /** A passed domain submit becomes the latest domain. */
    @JvmField val DOMAIN_REQUEST_COMBINER: (Any, Any) -> String = { _, domain -> domain as String }

    /** An SSO click with the latest domain or branch result. */
    @JvmField val SSO_COMBINER: (Any, Any) -> Pair2<AccountEntry, Boolean> = { _, result -> Pair2(result as AccountEntry, true) }
}
