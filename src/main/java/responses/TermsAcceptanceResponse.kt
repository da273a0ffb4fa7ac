package responses

/** What TermsAcceptanceResponseJson offers to its readers. */
interface TermsAcceptanceResponse
