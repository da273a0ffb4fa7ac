/*
 * Statistic aggregation periods; UNKNOWN is declared last, after WEEK, DAY and ALLTIME.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class StatisticAggregationPeriod {
    WEEK,
    DAY,
    ALLTIME,
    UNKNOWN
}
