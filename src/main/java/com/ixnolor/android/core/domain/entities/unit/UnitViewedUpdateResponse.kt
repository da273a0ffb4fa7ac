package com.ixnolor.android.core.domain.entities.unit

/** The server's answer to a unit's view update, as UnitViewedUpdateResponseJson hands it on. */
interface UnitViewedUpdateResponse
