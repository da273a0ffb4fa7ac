package events

/** Posted once a termination has been stored, with its id. */
class TerminationCreatedEvent(@JvmField val id: Long)
