/*
 * A unit update as its readers see it: status, timing, and the learner's reply, recording or
 * answers.
 */
package com.ixnolor.android.core.domain.entities.unit

import model.QuestionUpdate

/** What UnitUpdateJson offers to its readers. */
interface UnitUpdate {
    val id: Int
    /**
     * Nullable, unlike timestamp.
     */
    val totalTime: Long?
    val status: UnitUpdateStatus?
    val replyType: UnitUpdateAssignmentReplyType?
    val timestamp: Long
    val attempt: Int
    val progress: Float?
    val duration: Int?
    val replyText: String?
    val record: UnitUpdateExtra?
    val answers: ArrayList<QuestionUpdate>?
}
