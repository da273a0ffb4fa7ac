/*
 * Endpoint function that calls one of ten single-id ApiService methods with the stored id, chosen
 * by kind. Kinds 0 to 8 map in order to deleteReply, deleteDiscussion, deleteMessage,
 * getCourseFiles, getCourse, getDiscussion, getUserEvents, getMessage and getDomainUser. Any other
 * kind, negative ones included, calls updateMessageViewed with true.
 */
package app.network5;

import app.api.ApiService;

public final class RequestMapper extends qs.m_2 implements ps.b_2 {

    public final int kind;
    public final int arg;

    /**
     * The id comes first and the kind second. For example, new RequestMapper(42, 2) calls
     * deleteMessage(42).
     */
    public RequestMapper(int i, int kind) {
        super(1);
        this.kind = kind;
        this.arg = i;
    }

    public final pq.l_2 dispatch(ApiService apiService) {
        int id = this.arg;
        switch (this.kind) {
            case 0:
                kr.c_2.o(apiService, "it");
                return apiService.deleteReply(id);
            case 1:
                kr.c_2.o(apiService, "it");
                return apiService.deleteDiscussion(id);
            case 2:
                kr.c_2.o(apiService, "it");
                return apiService.deleteMessage(id);
            case 3:
                kr.c_2.o(apiService, "it");
                return apiService.getCourseFiles(id);
            case 4:
                kr.c_2.o(apiService, "it");
                return apiService.getCourse(id);
            case 5:
                kr.c_2.o(apiService, "it");
                return apiService.getDiscussion(id);
            case 6:
                kr.c_2.o(apiService, "it");
                return apiService.getUserEvents(id);
            case 7:
                kr.c_2.o(apiService, "it");
                return apiService.getMessage(id);
            case 8:
                kr.c_2.o(apiService, "it");
                return apiService.getDomainUser(id);
            default:
                kr.c_2.o(apiService, "it");
                // A kind outside 0 to 8 does not throw; it sends updateMessageViewed for the id.
                return apiService.updateMessageViewed(id, true);
        }
    }

    @Override
    public final Object b(Object obj) {
        // Every case calls dispatch, so only the kind check inside dispatch affects the result.
        switch (this.kind) {
            case 0:
                return dispatch((ApiService) obj);
            case 1:
                return dispatch((ApiService) obj);
            case 2:
                return dispatch((ApiService) obj);
            case 3:
                return dispatch((ApiService) obj);
            case 4:
                return dispatch((ApiService) obj);
            case 5:
                return dispatch((ApiService) obj);
            case 6:
                return dispatch((ApiService) obj);
            case 7:
                return dispatch((ApiService) obj);
            case 8:
                return dispatch((ApiService) obj);
            default:
                return dispatch((ApiService) obj);
        }
    }
}
