package responses

/** What TermsResponseJson offers to its readers. */
interface TermsResponse
