package model

/** The CaptionsEntry that CaptionsEntryJson is read into. */
interface CaptionsEntry
