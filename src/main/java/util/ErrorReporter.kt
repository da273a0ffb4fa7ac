package util

/** A ErrorReporter as the JSON entities hand it on. */
interface ErrorReporter
