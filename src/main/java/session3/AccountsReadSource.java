package session3;

import io.reactivex.rxjava3.internal.operators.observable.i_2;
import java.util.ArrayList;
import reactive.EmitterSource;

/**
 * The account store's reads, picked by kind. Kind 13 (AccountRepository.observeAccount): the
 * stored accounts, as one list, then the end.
 */
public final class AccountsReadSource implements EmitterSource {
    public final int kind;
    public final Object owner;

    public AccountsReadSource(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void subscribe(i_2 emitter) {
        UserAccountsStore store = (UserAccountsStore) this.owner;
        kr.c_2.o(store, "this$0");
        emitter.onNext(new ArrayList(store.accounts));
        emitter.onComplete();
    }
}
