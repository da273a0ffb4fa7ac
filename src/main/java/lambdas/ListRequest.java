package lambdas;

import com.ixnolor.android.core.platform.data.entities.unit.UnitUpdateRequestJson;

import java.util.List;

import app.api.ApiService;

/** A server call sending a list of unit updates, by kind: 6 the completed-unit updates, 7 the viewed-unit updates. */
public final class ListRequest extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final List updates;

    public ListRequest(int kind, List updates) {
        super(1);
        this.kind = kind;
        this.updates = updates;
    }

    @Override
    public final Object b(Object obj) {
        ApiService apiService = (ApiService) obj;
        switch (this.kind) {
            case 6: {
                UnitUpdateRequestJson request = new UnitUpdateRequestJson();
                request.setUnits(updates);
                return apiService.submitUnits(request);
            }
            default:
                return apiService.submitUnitsViewed(updates);
        }
    }
}
