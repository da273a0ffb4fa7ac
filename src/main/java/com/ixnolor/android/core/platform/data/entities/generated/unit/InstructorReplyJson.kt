/*
 * Nullable rank, fileName and size exposed through ReplyInfo, filled by
 * InstructorReplyJsonJsonAdapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonClass
import model.ReplyInfo

@JsonClass(generateAdapter = true)
public class InstructorReplyJson(
  public override var rank: Int? = null,
  public override var fileName: String? = null,
  public override var size: Long? = null,
) : ReplyInfo
