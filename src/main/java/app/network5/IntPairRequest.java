/*
 * Endpoint function that, given an ApiService, calls getCourseUnit with the stored course id and
 * unit id. It implements ps.b_2, the type that DomainManager.executeEndpoint and
 * FolderMessageService accept.
 */
package app.network5;

import app.api.ApiService;

public final class IntPairRequest extends qs.m_2 implements ps.b_2 {

    public final int courseId;
    public final int unitId;

    public IntPairRequest(int courseId, int unitId) {
        super(1);
        this.courseId = courseId;
        this.unitId = unitId;
    }

    @Override
    public final Object b(Object obj) {
        ApiService apiService = (ApiService) obj;
        kr.c_2.o(apiService, "it");
        return apiService.getCourseUnit(this.courseId, this.unitId);
    }
}
