package app.navigation3;

import androidx.lifecycle.ViewModelStoreOwner;

import app.logging.ArgumentListsKt;
import app.message.single.MessageSingleViewModel;
import app.recipients2.RecipientsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Lazily supplies a screen's view model for its owner, picked by kind (22: the recipient search's, 23: the single message's). */
public final class ActionHandler extends Lambda<Object> implements Function0<Object> {
    public final ViewModelStoreOwner owner;
    public final int kind;

    public ActionHandler(ViewModelStoreOwner owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class type = kind == 22 ? RecipientsViewModel.class : MessageSingleViewModel.class;
        return ArgumentListsKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(type), null);
    }
}
