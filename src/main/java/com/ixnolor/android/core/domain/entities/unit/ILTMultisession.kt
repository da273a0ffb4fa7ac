package com.ixnolor.android.core.domain.entities.unit

/** The ILTMultisession that ILTMultisessionJson is read into. */
interface ILTMultisession
