package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.ixnolor.android.core.domain.entities.domain.DomainStatistic

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticName
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod

/**
 * Every field stays null when its key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
class DomainStatisticJson  : DomainStatistic{

    var name: DomainStatisticName? = null

    var value: Double? = null

    var changePercentage: Double? = null

    var type: DomainStatisticActual? = null

    /**
     * A null name or any name not listed here maps to UNKNOWN, so that statistic lands in none of
     * the response's ALLTIME, DAY or WEEK lists.
     */
    fun getPeriod(): StatisticAggregationPeriod = when (name) {
        DomainStatisticName.DOMAIN_HEALTH,
        DomainStatisticName.USERS_OVERALL,
        DomainStatisticName.USERS_ACTIVE,
        DomainStatisticName.COURSES_OVERALL,
        DomainStatisticName.COURSES_ACTIVATED,
        DomainStatisticName.COURSES_ENROLLMENTS -> StatisticAggregationPeriod.ALLTIME

        DomainStatisticName.HOURS_SPENT_LEARNING_TODAY,
        DomainStatisticName.COURSES_COMPLETED_TODAY,
        DomainStatisticName.USERS_LOGGED_IN_TODAY -> StatisticAggregationPeriod.DAY

        DomainStatisticName.HOURS_SPENT_LEARNING_THIS_WEEK,
        DomainStatisticName.COURSES_ENROLLMENTS_THIS_WEEK,
        DomainStatisticName.USERS_NEW_USERS_THIS_WEEK -> StatisticAggregationPeriod.WEEK

        else -> StatisticAggregationPeriod.UNKNOWN
    }

}
