package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.Branch
import com.ixnolor.android.core.domain.entities.domain.BranchStatus

/**
 * Moshi reads and writes this class through BranchJsonJsonAdapter. A missing "id" leaves 0.
 */
@JsonClass(generateAdapter = true)
class BranchJson : Branch {
  var id: Int = 0
  var language: String? = null
  override var name: String? = null
  var status: BranchStatus? = null
  var url: String? = null
  /** The label the branch picker prefers to the name (ModuleDefinition2 kind 13); the server's branch JSON doesn't carry it. */
  @JvmField var displayName: String? = null
  /** Set empty on the default branch the login screen offers (FlowTask kind 23). */
  @JvmField var description: String? = null
}
