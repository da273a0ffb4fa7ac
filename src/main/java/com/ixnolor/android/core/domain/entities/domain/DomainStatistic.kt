package com.ixnolor.android.core.domain.entities.domain

/** The DomainStatistic that DomainStatisticJson is read into. */
interface DomainStatistic
