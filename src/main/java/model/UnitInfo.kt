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

    // The SCORM names of the values above, as the launcher page's reader calls them.
    val suspendData: String? get() = code
    val studentName: String? get() = location
    val studentId: Int? get() = duration
    val lessonLocation: String? get() = title
    val lessonStatus: String? get() = url
    val totalTime: String? get() = order
    val objectives: Boolean? get() = isEnabled
    val dataFromLms: String? get() = subtitle
    val commitUrl: String? get() = description
}
