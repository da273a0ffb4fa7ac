/*
 * Holds one statistic decoded by a Moshi-generated adapter and sorts it into an aggregation period
 * by its name alone. Each field starts null and stays null when the payload omits it, and
 * getPeriod ignores value, changePercentage and type.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.ixnolor.android.core.domain.entities.domain.DomainStatistic

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticName
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod

@JsonClass(generateAdapter = true)
class DomainStatisticJson  : DomainStatistic{

    var name: DomainStatisticName? = null

    var value: Double? = null

    var changePercentage: Double? = null

    var type: DomainStatisticActual? = null

    /**
     * A null name, or any name not listed, falls to UNKNOWN. For example, logins_today gives DAY,
     * course_completions gives ALLTIME and null gives UNKNOWN.
     */
    fun getPeriod(): StatisticAggregationPeriod = when (name) {
        DomainStatisticName.active_users,
        DomainStatisticName.active_courses,
        DomainStatisticName.assigned_courses,
        DomainStatisticName.course_completions,
        DomainStatisticName.in_progress,
        DomainStatisticName.training_time -> StatisticAggregationPeriod.ALLTIME

        DomainStatisticName.logins_today,
        DomainStatisticName.users_with_activity_today,
        DomainStatisticName.course_completions_today -> StatisticAggregationPeriod.DAY

        DomainStatisticName.logins_this_week,
        DomainStatisticName.users_with_activity_this_week,
        DomainStatisticName.course_completions_this_week -> StatisticAggregationPeriod.WEEK

        else -> StatisticAggregationPeriod.UNKNOWN
    }

}
