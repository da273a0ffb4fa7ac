/*
 * Endpoint function that, given an ApiService, calls updateReplyVote with the stored id and the
 * flag sent as 1 or 0. For example, new BooleanRequest(7, true) sends updateReplyVote(7, 1).
 */
package app.network5;

import app.api.ApiService;

public final class BooleanRequest extends qs.m_2 implements ps.b_2 {

    public final int id;
    public final boolean flag;

    public BooleanRequest(int id, boolean flag) {
        super(1);
        this.id = id;
        this.flag = flag;
    }

    @Override
    public final Object b(Object obj) {
        ApiService apiService = (ApiService) obj;
        kr.c_2.o(apiService, "it");
        return apiService.updateReplyVote(this.id, this.flag ? 1 : 0);
    }
}
