package com.ixnolor.android.core.domain.entities.domain

/** The DomainUser that DomainUserJson is read into. */
interface DomainUser
