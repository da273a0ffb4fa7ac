package app.result

import app.network.CallFailure

/** What an API call came to: its value, if any, and its outcome (Success when nothing went wrong). */
class ApiResult<T>(@JvmField val value: T?, @JvmField val error: ApiOutcome)

/** An API call's outcome; a failed one is thrown where a caller needs the value. */
sealed class ApiOutcome(cause: Throwable? = null) : Exception(cause)

object Success : ApiOutcome()

/** The call carried no error but also no result. */
object EmptyError : ApiOutcome()

/** The call failed without a call failure to tell of. */
object NoFailure : ApiOutcome()

class ThrowableError(@JvmField val throwable: Throwable?) : ApiOutcome(throwable)

class ParseFailure(@JvmField val failure: Throwable) : ApiOutcome(failure)

class CallFailureError(@JvmField val failure: CallFailure) : ApiOutcome(failure)

/** An error stream's item: the outcome of the call that failed. */
class ErrorResult(@JvmField val outcome: ApiOutcome) : Exception(outcome)
