package definitionerrors

/** Raised when a definition is declared again for a type that already has one. */
class DefinitionError(message: String, val code: Int) : Exception(message)
