package unitmodel

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateExtra

/** What ExtraJson offers to its readers (getCompletionRules, getStatus: see UnitUpdateExtra). */
interface Extra : UnitUpdateExtra
