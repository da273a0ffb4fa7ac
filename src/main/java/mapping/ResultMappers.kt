package mapping

import optional.Optional
import responses.TermsResponse

/** Turns the results of the terms screen's tasks into the optionals its handlers read. */
object ResultMappers {
    /** The loaded terms; anything else counts as none. */
    @JvmField val termsResult: (Any) -> Optional<TermsResponse> = { Optional(it as? TermsResponse) }

    /** Whether the accept call went through (TRUE), else none. */
    @JvmField val acceptResult: (Any) -> Optional<Boolean> = { Optional(it as? Boolean) }
}

/** The response as the app's own model. */
fun responses.ApiResponse.toDomainModel(): Any = toDomain()
