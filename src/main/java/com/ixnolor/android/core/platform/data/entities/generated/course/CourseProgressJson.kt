/*
 * Holds four nullable progress counts read from JSON and serves them as CourseStats: completed as
 * views, failed as likes, inProgress as comments and notStarted as shares.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.JsonClass
import app.course.model.CourseStats

@JsonClass(generateAdapter = true)
class CourseProgressJson : CourseStats {

  var completed: Int? = null

  var notStarted: Int? = null

  var inProgress: Int? = null

  var failed: Int? = null

  override fun getViewCount(): Int? {
    return completed
  }

  override fun getLikeCount(): Int? {
    return failed
  }

  override fun getCommentCount(): Int? {
    return inProgress
  }

  override fun getShareCount(): Int? {
    return notStarted
  }
}
