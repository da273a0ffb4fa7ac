package app.navigation3;

import androidx.lifecycle.ViewModelStoreOwner;

import app.logging.ArgumentListsKt;
import app.message.single.MessageSingleViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Lazily supplies a screen's view model for its owner, picked by kind (23: the single message's). */
public final class ActionHandler extends Lambda implements Function0<Object> {
    public final ViewModelStoreOwner owner;
    public final int kind;

    public ActionHandler(ViewModelStoreOwner owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ArgumentListsKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(MessageSingleViewModel.class), null);
    }
}
