package util

import login.AccountEntry
import login.InvalidCredentialsError
import login.LoginFailure
import login.TokenError

/** How a switch to a stored account ended. */
object LoginResults {
    /** The sign-in failed. */
    @JvmStatic
    fun isError(result: AccountEntry?): Boolean = result is LoginFailure

    /** The stored account's credentials or token were refused, so the account is taken off the device. */
    @JvmStatic
    fun isAccountRemoved(result: AccountEntry?): Boolean =
        result is LoginFailure && (result.reason == InvalidCredentialsError.INSTANCE || result.reason == TokenError.INSTANCE)
}
