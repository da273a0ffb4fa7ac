package mapping

import app.login.LoginInfo
import com.ixnolor.android.core.application.util.view.QueryType
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListUpdate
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

    /** The domain users' search bar query as the text searched for ("" for any user). */
    @JvmField val QUERY_TEXT: (Any) -> String = { (it as? QueryType.Specific)?.query ?: "" }

    /** The number of users a list update carries. */
    @JvmField val ITEM_COUNT: (Any) -> Int = { (it as? InfiniteListUpdate)?.getUsers()?.size ?: 0 }

    /** Only a busy loading flag passes. */
    @JvmField val FILTER_LOADING: (Any) -> Boolean = { it as Boolean }

    /** A busy flag becomes the signal that shows the list's loader row. */
    @JvmField val TO_LOADING: (Any) -> Unit = { }

    /** The page states are handed on by the step before; nothing more is done with them. */
    @JvmField val PAGE_STATE_CONSUMER: (Any) -> Unit = { }

    /** A new query counts as a refresh of the users' views (the default refresh, asked by the user). */
    @JvmField val TO_REFRESH: (Any) -> Any = { app.attachment.capture.ReloadRefreshParams() }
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

    /** A retry of the domain users' list searches the latest query again. */
    @JvmField val RETRY_WITH_QUERY: (Any, Any) -> String = { _, query -> query as String }

    /** The first load of the domain users' list searches the latest query. */
    @JvmField val LOAD_WITH_QUERY: (Any, Any) -> String = { _, query -> query as String }

    /** The last user shown and the query: where the next page of users starts. */
    @JvmField val PAGE_WITH_QUERY: (Any, Any) -> Pair2<Any, Any> = { lastUserId, query -> Pair2(lastUserId, query) }

    /** A load-more request takes the latest page start. */
    @JvmField val LOAD_MORE_WITH_PAGE: (Any, Any) -> Any = { _, page -> page }

    /** Busy while either the search or the next page loads. */
    @JvmField val ANY_LOADING: (Any, Any) -> Boolean = { loading, loadingMore -> loading as Boolean || loadingMore as Boolean }
}
