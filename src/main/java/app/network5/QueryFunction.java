/*
 * Endpoint function for a domain user search. Kind 0 calls searchDomainUsersAfter and any other
 * kind calls searchDomainUsersBefore, each with the query, a limit of 100 and the optional page.
 */
package app.network5;

import app.api.ApiService;

public final class QueryFunction extends qs.m_2 implements ps.b_2 {

    public final int kind;
    public final String query;
    public final int limit;
    public final Integer page;

    public QueryFunction(String query, Integer page, int kind) {
        super(1);
        this.kind = kind;
        this.query = query;
        // The limit is fixed at 100; the constructor offers no way to change it.
        this.limit = 100;
        this.page = page;
    }

    public final pq.l_2 dispatch(ApiService apiService) {
        int limit = this.limit;
        String query = this.query;
        Integer page = this.page;
        switch (this.kind) {
            case 0:
                kr.c_2.o(apiService, "it");
                return apiService.searchDomainUsersAfter(query, limit, page);
            default:
                kr.c_2.o(apiService, "it");
                return apiService.searchDomainUsersBefore(query, limit, page);
        }
    }

    @Override
    public final Object b(Object obj) {
        // Both branches call dispatch, which makes the kind choice itself.
        switch (this.kind) {
            case 0:
                return dispatch((ApiService) obj);
            default:
                return dispatch((ApiService) obj);
        }
    }
}
