/*
 * What starting a test needs: the test's id, an optional password and a test evidence id.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by InitiateTestJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class InitiateTestJson {

    var id: Int = 0

    var password: String? = null

    /**
     * Java sees it as a plain field.
     */
    @Json(name = "test_evidence_id")
    @JvmField
    var testEvidenceId: Int? = null
}
