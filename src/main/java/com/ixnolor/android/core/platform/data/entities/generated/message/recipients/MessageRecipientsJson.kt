/*
 * Holds six string lists of recipient IDs that its adapter reads and writes under the @Json names,
 * and hands them out through RecipientSources and MessageRecipients getters. Each getter builds a
 * new ArrayList from one stored list on every call.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message.recipients

import recipients.MessageRecipients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.message.RecipientSources

@JsonClass(generateAdapter = true)
public class MessageRecipientsJson : RecipientSources, MessageRecipients{
  @Transient
  public var transientBranches: List<String>? = null

  @Json(name = "branches")
  public var _branches: List<String>? = null

  @Transient
  public var transientCourses: List<String>? = null

  @Json(name = "courses")
  public var _courses: List<String>? = null

  @Transient
  public var transientCoursesInstructors: List<String>? = null

  @Json(name = "courses_instructors")
  public var _coursesInstructors: List<String>? = null

  @Transient
  public var transientCustomReports: List<String>? = null

  @Json(name = "custom_reports")
  public var _customReports: List<String>? = null

  @Transient
  public var transientGroups: List<String>? = null

  @Json(name = "groups")
  public var _groups: List<String>? = null

  @Transient
  public var transientUsers: List<String>? = null

  @Json(name = "users")
  public var _users: List<String>? = null

  // Null elements from the parsed JSON fail with the non-null cast error.
  override fun getCourses(): ArrayList<String>? = _coursesInstructors?.map { it as String? as String }?.let { ArrayList(it) }

  /**
   * A caller that edits the returned ArrayList leaves the stored list as it was; a null field
   * yields null and an empty list an empty ArrayList.
   */
  override fun getBranches(): ArrayList<String>? = _branches?.map { it as String? as String }?.let { ArrayList(it) }

  override fun getGroups(): ArrayList<String>? = _customReports?.map { it as String? as String }?.let { ArrayList(it) }

  override fun getUsers(): ArrayList<String>? = _users?.map { it as String? as String }?.let { ArrayList(it) }

  override fun getAllUsers(): ArrayList<String>? = _groups?.map { it as String? as String }?.let { ArrayList(it) }

  override fun getSystemAdmins(): ArrayList<String>? = _courses?.map { it as String? as String }?.let { ArrayList(it) }
}
