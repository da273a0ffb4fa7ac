package model

import app.unit.model.UnitDetails

/** What ScormJson offers to its readers. */
interface UnitInfo {
    val duration: Int?
    val completionRules: UnitDetails?
    val order: String?
    val title: String?
    val description: String?
    val url: String?
    val subtitle: String?
    val isEnabled: Boolean?
    val code: String?
    val location: String?
}
