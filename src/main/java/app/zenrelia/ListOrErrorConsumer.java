/*
 * An Rx consumer bound to a SharedFilesViewModel, with kind picking its role. Kind 0 stores each
 * emitted list as the view model's items. Any other kind treats the emission as a Throwable and
 * logs it through the view model's logger.
 */
package app.zenrelia;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

import app.logging.ArgumentListsKt;

public final class ListOrErrorConsumer implements Consumer<Object> {

    public final int kind;
    public final SharedFilesViewModel owner;

    public ListOrErrorConsumer(SharedFilesViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        SharedFilesViewModel client;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                kr.c_2.o(list, "it");
                client = this.owner;
                // Only the reference is replaced, so later changes to the emitted list show
                // through items.
                client.items = list;
                break;
            default:
                Throwable impairments = (Throwable) obj;
                kr.c_2.o(impairments, "it");
                SharedFilesViewModel rand = this.owner;
                ArgumentListsKt.logError(rand.log, impairments, 6);
        }
    }
}
