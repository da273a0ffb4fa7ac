package responses

/** What PasswordResetResponseJson offers to its readers. */
interface PasswordResetResponse
