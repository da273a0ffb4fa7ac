package model

import app.unit.model.UnitFile

/** What CaptionsEntryJson offers to its readers. */
interface CaptionsEntry : UnitFile
