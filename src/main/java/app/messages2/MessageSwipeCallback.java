/*
 * Decides which RecyclerView rows may be swiped, for one of two owners chosen by constructor: a
 * MessageFolderFragment (kind 0) or a SwitchAccountView (kind 1). kind is fixed at construction
 * and selects the branch isSwipeable runs, where owner is cast back to the matching type.
 */
package app.messages2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import app.badges.UserAccountAdapter;
import profile.SwitchAccountView;
import app.profile.Identifiable;
import app.messages3.MessageListAdapter;
import app.messages3.MessageListItem;
import app.player2.SwipeCallback;

public final class MessageSwipeCallback extends SwipeCallback {
   public final int kind;
   public final Object owner;

   public MessageSwipeCallback(SwitchAccountView accountView, Context context, RecyclerView recyclerView) {
      super(context, recyclerView);
      this.kind = 1;
      this.owner = accountView;
      // Only the account-view constructor passes recyclerView to kr.c_2.n; the fragment
      // constructor does not.
      kr.c_2.n(recyclerView, "userAccountsRecyclerView");
   }

   public MessageSwipeCallback(MessageFolderFragment fragment, Context context, RecyclerView recyclerView) {
      super(context, recyclerView);
      this.kind = 0;
      this.owner = fragment;
   }

   @Override
   public final boolean isSwipeable(RecyclerView.ViewHolder viewHolder) {
      boolean swipeable = false;
      int kind = this.kind;
      Object owner = this.owner;
      switch (kind) {
      case 0: {
         kr.c_2.o(viewHolder, "viewHolder");
         MessageListAdapter adapter = ((MessageFolderFragment) owner).adapter;
         // Only a found item that is not dimmed may be swiped. A message dimmed by
         // MessageItemMapper stays unswipeable until a failed delete result clears the flag.
         MessageListItem item = (MessageListItem) kotlin.collections.q_2.G0(viewHolder.getBindingAdapterPosition(), adapter.messages);
         if (item != null && !item.isDimmed) {
            swipeable = true;
         }

         return swipeable;
      }
      default: {
         kr.c_2.o(viewHolder, "viewHolder");
         SwitchAccountView accountView = (SwitchAccountView) owner;
         // While the view is selectable, every row is swipeable. Otherwise, only a row whose
         // account exists and reports isEnabled false may be swiped, and a missing account or an
         // enabled one gives false.
         if (!accountView.isSelectable) {
            UserAccountAdapter accountAdapter = accountView.adapter();
            Identifiable account = (Identifiable) kotlin.collections.q_2.G0(viewHolder.getBindingAdapterPosition(), accountAdapter.accounts);
            if (account == null || account.isEnabled()) {
               return swipeable;
            }
         }

         return true;
      }
      }
   }
}
