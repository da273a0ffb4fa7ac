package actions;

import app.kotlin.checks.Intrinsics;
import app.storage.StorageProvider;
import functions.ErrorMapper;
import kotlin.Unit;
import lambdas.LambdaBase;

/**
 * A Realm write of one argument, the transaction's Realm, on the app's storage. Kind 20, the one
 * callers make, clears every stored object (signing out wipes the local data).
 */
public final class StorageAction extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final StorageProvider storage;

    public StorageAction(int kind, StorageProvider storage) {
        super(1);
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object obj) {
        io.realm.v_2 realm = (io.realm.v_2) obj;
        Intrinsics.checkNotNullParameter(realm, "realm");
        realm.deleteAll();
        return Unit.INSTANCE;
    }
}
