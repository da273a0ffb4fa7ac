/*
 * Rx Function whose behaviour is chosen by kind. Kind 0 turns a list position into an Optional
 * around what q_2.G0 gives for that position and the fragment adapter's messages. Any other kind
 * takes such an Optional, dims its message and redraws that row.
 */
package app.messages2;

import app.messages3.MessageListAdapter;
import app.messages3.MessageListItem;
import io.reactivex.rxjava3.functions.Function;
import optional.Optional;

public final class MessageItemMapper implements Function<Object, Object> {
   public final int kind;
   public final MessageFolderFragment fragment;

   public MessageItemMapper(MessageFolderFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      MessageFolderFragment fragment = this.fragment;
      switch (kind) {
      case 0: {
         int position = ((Number) value).intValue();
         return new Optional((MessageListItem) kotlin.collections.q_2.G0(position, fragment.adapter.messages));
      }
      default: {
         Optional optional = (Optional) value;
         kr.c_2.o(optional, "it");
         Object item = optional.value;
         kr.c_2.l(item);
         MessageListItem message = (MessageListItem) item;
         // MessageSwipeCallback refuses swipes on dimmed items, so this row stays unswipeable
         // until MessageListActions clears the flag after a failed result.
         message.isDimmed = true;
         MessageListAdapter adapter = fragment.adapter;
         adapter.getClass();
         int index = adapter.messages.indexOf(message);
         // If the message is no longer in the list, indexOf gives -1 and no row is notified, but
         // the message is still returned.
         if (index > -1) {
            adapter.notifyItemChanged(index);
         }

         return message;
      }
      }
   }
}
