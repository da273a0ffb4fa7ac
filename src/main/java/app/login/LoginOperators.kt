package app.login

import login.LoginFailure
import optional.Optional
import submit.SubmitCancelled

/** The login screen's filters and mappers that need no view model. */
object LoginOperators {
    /** Passes a click whose credentials were valid. */
    @JvmField val LOGIN_FILTER: (Any) -> Boolean = { it as Boolean }

    /** Passes a submit whose domain was valid. */
    @JvmField val DOMAIN_FILTER: (Any) -> Boolean = { it as Boolean }

    /** Changing the domain cancels the domain step, which brings the form back to its first step. */
    @JvmField val CHANGE_DOMAIN_MAPPER: (Any) -> LoginFailure = { LoginFailure(SubmitCancelled()) }

    /** A reload asks for the restriction check again. */
    @JvmField val RELOAD_MAPPER: (Any) -> Unit = { }

    /** A branch that was picked (not the empty choice). */
    @JvmField val BRANCH_FILTER: (Any) -> Boolean = { (it as Optional<*>).value != null }
}
