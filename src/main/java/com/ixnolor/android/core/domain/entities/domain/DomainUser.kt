package com.ixnolor.android.core.domain.entities.domain

/** What DomainUserJson offers to its readers. */
interface DomainUser
