package com.ixnolor.android.core.domain.entities.unit

/** A UnitUpdateExtra as the JSON entities hand it on. */
interface UnitUpdateExtra
