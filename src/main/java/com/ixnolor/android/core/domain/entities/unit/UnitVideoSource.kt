package com.ixnolor.android.core.domain.entities.unit

/** The UnitVideoSource that UnitVideoSourceJson is read into. */
interface UnitVideoSource
