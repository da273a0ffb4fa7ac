package events

/** What ApiErrorJson offers to its readers. */
interface EventMessages
