package lambdas;

import java.util.List;

/** A server call sending a list of unit updates, by kind: 6 the completed-unit updates, 7 the viewed-unit updates. */
public final class ListRequest extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final List updates;

    public ListRequest(int kind, List updates) {
        super(1);
        this.kind = kind;
        this.updates = updates;
    }

    /** The request as anr2.UnitSyncAction builds it for the same kinds (each update in its JSON form). */
    @Override
    public final Object b(Object obj) {
        return new app.anr2.UnitSyncAction(kind, updates).invoke(obj);
    }
}
