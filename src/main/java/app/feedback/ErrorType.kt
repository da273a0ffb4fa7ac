package app.feedback

/** Why the single sign-on page failed to load: no connection, an authentication failure or an HTTP error status. */
sealed class ErrorType : Exception()

object BadConnectionError : ErrorType()

object AuthError : ErrorType()

class HttpError(val statusCode: Int) : ErrorType()
