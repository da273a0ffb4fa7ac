package app.api

import app.result.ApiOutcome

/** A failed call that carries the server's data for it and the outcome it came to. */
class ApiException(@JvmField val data: Any?, @JvmField val error: ApiOutcome?) : Exception(error)
