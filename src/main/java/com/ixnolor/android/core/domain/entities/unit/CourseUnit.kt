package com.ixnolor.android.core.domain.entities.unit

/** The CourseUnit that CourseUnitJson is read into. */
interface CourseUnit
