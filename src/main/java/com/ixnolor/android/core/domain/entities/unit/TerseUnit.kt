package com.ixnolor.android.core.domain.entities.unit

/** What TerseUnitJson offers to its readers. */
interface TerseUnit
