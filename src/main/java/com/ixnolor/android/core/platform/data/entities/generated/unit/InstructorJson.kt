/*
 * Instructor record that also implements ProgressListener and Instructor; the interface members
 * label, slug, description and id are read-only views of surname, nameFormatted, avatarUrl and
 * instructorId.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.Instructor

import com.squareup.moshi.JsonClass
import model.ProgressListener

@JsonClass(generateAdapter = true)
public class InstructorJson(
  public var instructorId: Int = 0,
  public override var name: String? = null,
  public var surname: String? = null,
  public var nameFormatted: String? = null,
  public var avatarUrl: String? = null,
) : ProgressListener, Instructor {
  public override val label: String? get() = surname

  public override val slug: String? get() = nameFormatted

  public override val description: String? get() = avatarUrl

  public override val id: Int get() = instructorId
}
