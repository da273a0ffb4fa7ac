package com.ixnolor.android.core.domain.entities.unit

/** What ILTMultisessionJson offers to its readers. */
interface ILTMultisession
