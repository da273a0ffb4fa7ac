package data

/** A server payload that turns into the app's own model. */
interface DomainConvertible {
    fun toDomain(): Any
}
