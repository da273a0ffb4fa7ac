/*
 * Value kinds for domain statistics, with unknown declared last here.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class DomainStatisticActual {
    number,
    time_interval_seconds,
    unknown
}
