/*
 * Click handler that forwards its stored item to the adapter's listener when its view is tapped.
 */
package app.messages;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * RecipientAdapter passes 0 for recipient rows and 1 for clickable section rows.
     */
    public final int variant;

    public final RecipientAdapter adapter;

    public final RecipientItemViewModel item;

    public ItemClickListener(RecipientAdapter recipientAdapter, RecipientItemViewModel recipientItemViewModel, int variant) {
        this.variant = variant;
        this.adapter = recipientAdapter;
        this.item = recipientItemViewModel;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        RecipientItemViewModel recipientItemViewModel = this.item;
        RecipientAdapter recipientAdapter = this.adapter;
        // Both branches do the same work, so the variant does not change what a tap does. The
        // listener receives the item captured when the row was bound.
        switch (variant) {
            case 0:
                kr.c_2.o(recipientAdapter, "this$0");
                kr.c_2.o(recipientItemViewModel, "$item");
                recipientAdapter.listener.invoke(recipientItemViewModel);
                return;
            default:
                kr.c_2.o(recipientAdapter, "this$0");
                kr.c_2.o(recipientItemViewModel, "$item");
                recipientAdapter.listener.invoke(recipientItemViewModel);
                return;
        }
    }
}
