package app.results

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType

/** What a session registration request came to. */
sealed class IltRegistrationResult

object IltRegistrationSuccess : IltRegistrationResult()

class IltRegistrationFailure(@JvmField val type: ILTRegistrationErrorType) : IltRegistrationResult()
