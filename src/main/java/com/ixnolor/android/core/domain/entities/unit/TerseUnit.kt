package com.ixnolor.android.core.domain.entities.unit

/** The TerseUnit that TerseUnitJson is read into. */
interface TerseUnit
