package responses

import data.DomainConvertible

/** A server response that the app reads as its own model. */
interface ApiResponse : DomainConvertible
