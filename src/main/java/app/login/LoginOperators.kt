package app.login

import login.LoginFailure
import optional.Optional
import submit.SubmitCancelled

/** The login screen's filters and mappers that need no view model. */
object LoginOperators {
    /** Passes a click whose credentials were valid. */
    @JvmField val LOGIN_FILTER: (Boolean) -> Boolean = { it }

    /** Passes a submit whose domain was valid. */
    @JvmField val DOMAIN_FILTER: (Boolean) -> Boolean = { it }

    /** Changing the domain cancels the domain step, which brings the form back to its first step. */
    @JvmField val CHANGE_DOMAIN_MAPPER: (Unit) -> LoginFailure = { LoginFailure(SubmitCancelled()) }

    /** A reload asks for the restriction check again. */
    @JvmField val RELOAD_MAPPER: (Any) -> Unit = { }

    /** A branch that was picked (not the empty choice). */
    @JvmField val BRANCH_FILTER: (Optional<*>) -> Boolean = { it.value != null }
}
