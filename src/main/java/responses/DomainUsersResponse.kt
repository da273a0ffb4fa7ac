package responses

import com.ixnolor.android.core.domain.entities.domain.DomainUser

/** What DomainUsersResponseJson offers to its readers. */
interface DomainUsersResponse {
    val domainUsers: List<DomainUser>?
}
