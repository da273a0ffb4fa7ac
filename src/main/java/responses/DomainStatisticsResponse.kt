package responses

import com.ixnolor.android.core.domain.entities.domain.DomainStatistic

/** What DomainStatisticsResponseJson offers to its readers. */
interface DomainStatisticsResponse {
    val statistics: List<DomainStatistic>?
}
