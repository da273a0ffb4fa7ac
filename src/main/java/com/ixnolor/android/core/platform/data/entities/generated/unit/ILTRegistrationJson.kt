package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import model.ErrorListener

/**
 * The registration of a trainee to an ILT Unit.
 */
@JsonClass(generateAdapter = true)
class ILTRegistrationJson : ErrorListener, courses.SessionRegistration {

  /**
   * Whether the trainee has registered to this ILT Unit.
   */
  var registered: Boolean? = null

  /**
   * If the trainee has registered to this ILT Unit,
   * this is the timestamp of registration completion.
   */
  var registeredTimestamp: Long? = null

  // MARK: - Implementation -

  override fun setCompleted(completed: Boolean?) {
    // Completion, in ErrorListener terms, is the registration flag.
    registered = completed
  }

  override fun isRegistered(): Boolean? = registered

  override fun getCompletedAt(): Long? {
    return registeredTimestamp
  }

  /**
   * Start and completion share one field: a value passed to setStartedAt is what getCompletedAt
   * returns.
   */
  override fun setStartedAt(startedAt: Long?) {
    registeredTimestamp = startedAt
  }

  override fun isCompleted(): Boolean? {
    return registered
  }
}
