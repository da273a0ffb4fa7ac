package com.ixnolor.android.core.domain.entities.unit

/** What CourseUnitJson offers to its readers. */
interface CourseUnit
