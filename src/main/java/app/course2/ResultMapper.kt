/*
 * Converts response values into app results, and the integer kind fixed at construction picks the
 * conversion in apply. Most kinds only cast the value to an expected type. Others build a result
 * from response fields, copy lists and maps into typed containers, or pass the value on unchanged.
 * The companion holds shared instances per kind, and copyList and mapDomainValidation serve apply
 * for kinds 9 and 13 and for kinds 5 and 6.
 */
package app.course2

import androidx.fragment.app.y_2
import api.DomainValidationError as DomainErrorType
import api.DomainValidation
import api.FailureError as GeneralDomainError
import functions.ValueMapper
import app.ids.IdInstance
import optional.Optional
import app.profile.Profile
import login.AccountEntry
import login.LoginFailure as AccountEntryFailure
import submit.DomainFound as DomainEntry
import login.RequestError as GeneralEntryError
import login.DomainError as GenericEntryError
import app.results.IltRegistrationFailure
import app.results.IltRegistrationSuccess
import submit.DomainRedirect as SmsEntry
import app.userresponses.DeselectSessionResponse
import app.userresponses.ValidationResponse
import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationErrorType
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventJson as UserEvent
import com.ixnolor.android.core.domain.usecases.PasswordRecoveryResult
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationErrorJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson
import responses.TermsResponse

/**
 * kind also steers copyList, mapDomainValidation and toString; in apply, any kind outside 0 to 17
 * treats the value as a system property name and returns that property.
 */
class ResultMapper(val kind: Int) : ValueMapper<Any, Any?> {

    /**
     * Kind 9 returns the same list object; every other kind builds a new ArrayList and fails on
     * the first item that is null or not a UnitViewedUpdateResponseJson.
     */
    fun copyList(list: List<*>): List<*> {
        return when (kind) {
            9 -> list
            else -> {
                val copy = ArrayList<UnitViewedUpdateResponseJson>()
                for (item in list) {
                    copy.add(item as UnitViewedUpdateResponseJson)
                }
                copy
            }
        }
    }

    /**
     * The plain cast branches return the same object and only check its type, throwing
     * ClassCastException on a mismatch.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            0 -> value as Profile
            1 -> value as IdInstance
            2 -> value as DeselectSessionResponse
            3 -> value as ValidationResponse
            4 -> {
                val response = value as PasswordResetResponseJson
                // success is nullable, so both null and false give FAILURE; only true gives
                // SUCCESS.
                if (response.success?.equals(true) == true) PasswordRecoveryResult.SUCCESS else PasswordRecoveryResult.FAILURE
            }
            5 -> mapDomainValidation(value as DomainValidation)
            6 -> mapDomainValidation(value as DomainValidation)
            7 -> {
                val response = value as UserEventsResponseJson
                // Each entry is cast to UserEvent, and a null entry list gives an empty list
                // rather than null.
                response._entries?.map { it as UserEvent }?.toList() ?: emptyList<UserEvent>()
            }
            8 -> Optional(value as Profile)
            9 -> copyList(value as List<*>)
            // Kind 10 only checks that the value is a Boolean, then drops it and returns Unit.
            10 -> {
                value as Boolean
                Unit
            }
            11 -> {
                // Only the first element is read; an empty list gives null, which the check below
                // treats as success.
                val json = (value as List<*>).firstOrNull() as ILTRegistrationResponseJson?
                // A missing response or a flag other than false counts as success.
                if (json?.success != false) {
                    IltRegistrationSuccess
                } else {
                    // Reached only with a non-null response whose success is false; an error of
                    // another class, or a null type, falls back to the unknown error type.
                    val type = (json?.error as? ILTRegistrationErrorJson)?.type ?: ILTRegistrationErrorType.unknown
                    IltRegistrationFailure(type)
                }
            }
            12 -> {
                // The result is a new LinkedHashMap that keeps the source map's iteration order; a
                // key that is not a String or a value that is not a UnitUpdateResponseJson throws.
                val map = value as Map<*, *>
                val target = LinkedHashMap<String, UnitUpdateResponseJson>()
                for ((key, mapValue) in map) {
                    target[key as String] = mapValue as UnitUpdateResponseJson
                }
                target
            }
            13 -> copyList(value as List<*>)
            14 -> {
                val response = value as UploadedAttachmentResponseJson
                // The progress value is paired with the whole response, so callers keep both.
                Pair(response.progress, response)
            }
            15 -> value
            // Whether the server took the acceptance: only an explicit true counts.
            16 -> (value as TermsAcceptanceResponseJson).accepted == true
            17 -> value as TermsResponse
            else -> System.getProperty(value as String)
        }
    }

    /**
     * A valid domain gives a DomainEntry for kind 5 and an SmsEntry for every other kind, both
     * with the domain info. An invalid one is matched first by class, then against the two error
     * constants by equality, and any other error throws y_2(12, 0).
     */
    fun mapDomainValidation(validation: DomainValidation): AccountEntry {
        val genericError = GenericEntryError.INSTANCE
        val notAccessibleError = DomainErrorType.REQUEST_FAILED
        val invalidDomainError = DomainErrorType.DEFAULT

        return if (validation.isValid) {
            if (kind == 5) DomainEntry(validation.domainInfo) else SmsEntry(validation.domainInfo)
        } else {
            when (val error = validation.error) {
                is GeneralDomainError -> AccountEntryFailure(GeneralEntryError(error.failure))
                // Both constants lead to the same generic failure, so these two error types cannot
                // be told apart after mapping.
                notAccessibleError, invalidDomainError -> AccountEntryFailure(genericError)
                else -> throw y_2(12, 0)
            }
        }
    }

    /**
     * Only kind 15 has its own name; other kinds keep the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            15 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Behaviour depends only on the kind passed in, not on the field name, so INSTANCE and
     * FILE_RESULTS act the same.
     */
    companion object {
        @JvmField val NORMAL_INSTANCE = ResultMapper(0)
        @JvmField val ID_INSTANCE = ResultMapper(1)
        @JvmField val DESELECT_SESSION = ResultMapper(2)
        @JvmField val VALIDATION = ResultMapper(3)
        @JvmField val CONFIRMPASSWORD = ResultMapper(4)
        /**
         * DOMAIN and SMS_CONFIRMED share mapDomainValidation and differ only in the entry class
         * built for a valid domain.
         */
        @JvmField val DOMAIN = ResultMapper(5)
        @JvmField val SMS_CONFIRMED = ResultMapper(6)
        @JvmField val USER_EVENT_NAME = ResultMapper(7)
        @JvmField val LOCALE = ResultMapper(8)
        @JvmField val IDENTITY = ResultMapper(9)
        @JvmField val EMPTY_STRING = ResultMapper(10)
        @JvmField val DISCUSSION = ResultMapper(11)
        @JvmField val POSITION = ResultMapper(12)
        @JvmField val FALLBACK = ResultMapper(13)
        @JvmField val APPLOVIN = ResultMapper(14)
        /** Kind 15: the value as it is. */
        @JvmField val INSTANCE = ResultMapper(15)
        /** The found files as they are (kind 15). */
        @JvmField val FILE_RESULTS = ResultMapper(15)
        @JvmField val ACCEPT_TERMS_WRAPPER = ResultMapper(16)
        @JvmField val GET_TERMS_WRAPPER = ResultMapper(17)
    }
}
