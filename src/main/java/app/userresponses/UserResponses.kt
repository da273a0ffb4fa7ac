package app.userresponses

/** The server's answer to deselecting a session. */
interface DeselectSessionResponse

/** The server's answer to a validation request. */
interface ValidationResponse
