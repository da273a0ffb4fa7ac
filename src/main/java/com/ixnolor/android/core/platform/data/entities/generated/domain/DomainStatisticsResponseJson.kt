/*
 * Holds the decoded statistics list and splits it into all-time, day and week subsets using each
 * item's getPeriod. Every read of statistics or of a bucket getter builds a new list, and a null
 * list counts as empty. Items classed UNKNOWN land in no bucket.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.DomainStatistic
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod
import responses.DomainStatisticsResponse

@JsonClass(generateAdapter = true)
class DomainStatisticsResponseJson : DomainStatisticsResponse {

    /**
     * Filled from the JSON key statistics, and null when that key is absent.
     */
    @Json(name = "statistics")
    var _statistics: MutableList<DomainStatisticJson>? = null

    override val statistics: List<DomainStatistic>?
        get() = _statistics?.map { it as DomainStatistic }?.toMutableList()

    /**
     * The cast back to DomainStatisticJson holds because statistics only yields elements of
     * _statistics.
     */
    val allTimeStatistics: ArrayList<DomainStatistic>
        get() = statistics.orEmpty()
                .filterTo(ArrayList()) {
                    (it as DomainStatisticJson).getPeriod() == StatisticAggregationPeriod.ALLTIME
                }

    val dayStatistics: ArrayList<DomainStatistic>
        get() = statistics.orEmpty()
                .filterTo(ArrayList()) {
                    (it as DomainStatisticJson).getPeriod() == StatisticAggregationPeriod.DAY
                }

    val weekStatistics: ArrayList<DomainStatistic>
        get() = statistics.orEmpty()
                .filterTo(ArrayList()) {
                    (it as DomainStatisticJson).getPeriod() == StatisticAggregationPeriod.WEEK
                }

}
