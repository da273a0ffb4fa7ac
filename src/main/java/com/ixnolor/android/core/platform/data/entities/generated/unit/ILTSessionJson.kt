package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import model.ILTSession
import model.Instructor

/**
 * The information about an ILT Session, as read from JSON.
 */
@JsonClass(generateAdapter = true)
class ILTSessionJson : ILTSession, courses.SessionAttendance {

  /**
   * The ILT Session ID.
   */
  override var id = 0

  /**
   * The ID of the linked ILT Session.
   */
  override var linkedId: Int? = null

  /**
   * The ID of the user that owns the ILT Session.
   */
  override var ownerId: Int? = null

  /**
   * The ID of the branch of the ILT Session.
   */
  override var branchId: Int? = null

  /**
   * The ID of the parent ILT Unit.
   */
  override var unitId: Int? = null

  /**
   * Timestamp of ILT Session start.
   */
  override var startTimestamp: Long? = null

  /**
   * The duration of the ILT Session in minutes.
   */
  override var durationMinutes: Int? = null

  /**
   * The type of the ILT Session.
   */
  override var sessionType: ILTSessionType? = null

  /**
   * The name of the ILT Session.
   */
  override var name: String? = null

  /**
   * The multi-name of the ILT Session.
   */
  override var multiname: String? = null

  /**
   * The maximum number of users that can register to this ILT Session.
   */
  override var capacity: Int? = null

  /**
   * The number of users registered to this ILT Session.
   */
  override var registeredUsers: Int? = null

  /**
   * The description of the ILT Session.
   */
  override var description: String? = null

  /**
   * An object with information about the ILT session instructor.
   */
  @Json(name = "instructor")
  var _instructor: InstructorJson? = null

  /**
   * Read-only view of _instructor, which receives the JSON instructor key; to change the
   * instructor, assign _instructor. The safe cast returns null both when _instructor is null and
   * when it is not an Instructor, so callers cannot tell those cases apart and no cast exception
   * is thrown. It is evaluated on every read, so later changes to _instructor show through.
   */
  override val instructor: Instructor?
    get() = _instructor as? Instructor

  override val instructorName: String?
    get() = _instructor?.nameFormatted

  override val instructorAvatar: String?
    get() = _instructor?.avatarUrl

  /**
   * Color property of ILT session.
   */
  override var color: String? = null

  /**
   * Location of the ILT session.
   */
  override var location: String? = null

  /**
   * The visibility of the ILT Session.
   */
  override var visibility: String? = null

  /**
   * The audience of the ILT Session.
   */
  override var audience: String? = null

  /**
   * Whether the ILT session is recurring.
   */
  override var recurring: Boolean? = null

  /**
   * The webinar URL.
   */
  override var webinarUrl: String? = null

  /**
   * Earliest timestamp from which trainees can join the ILT Session.
   */
  override var earliestJoinTimestamp: Long? = null
}
