package com.ixnolor.android.core.domain.entities.domain

/** What DomainStatisticJson offers to its readers. */
interface DomainStatistic
