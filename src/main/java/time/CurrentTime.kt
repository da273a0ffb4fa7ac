package time

/** The current time in whole seconds since the epoch. */
fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000
