package model

/** What CaptionsEntryJson offers to its readers. */
interface CaptionsEntry
