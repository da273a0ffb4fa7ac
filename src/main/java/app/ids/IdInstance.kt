package app.ids

/** A server answer that identifies an instance. */
interface IdInstance
