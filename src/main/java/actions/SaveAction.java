package actions;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import kotlin.Unit;
import lambdas.LambdaBase;

import java.util.List;

/**
 * A Realm write of one argument, the transaction's Realm. Kind 1 stores quiz attempt entities and
 * kind 3 viewed-unit entities; both insert the list or update the rows already stored.
 */
public final class SaveAction extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final List entities;

    public SaveAction(int kind, List entities) {
        super(1);
        this.kind = kind;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object obj) {
        io.realm.v_2 realm = (io.realm.v_2) obj;
        Intrinsics.checkNotNullParameter(realm, "realm");
        realm.Y(entities);
        return Unit.INSTANCE;
    }
}
