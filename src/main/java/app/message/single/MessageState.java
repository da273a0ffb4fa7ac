/*
 * A mutable holder for the message item being shown, null until it is set. Equality and the hash
 * follow that item alone, so two states without a message are equal and both hash to 0. Changing
 * message changes the hash of a state already stored in a hash-based collection.
 */
package app.message.single;

import app.messages3.MessageListItem;
import kotlin.jvm.internal.Intrinsics;

public final class MessageState {
   public MessageListItem message = null;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MessageState)) {
         return false;
      } else {
         MessageState state = (MessageState)other;
         return Intrinsics.areEqual((Object)this.message, (Object)state.message);
      }
   }

   @Override
   public final int hashCode() {
      MessageListItem item = this.message;
      int hash;
      if(item == null) {
         hash = 0;
      } else {
         hash = item.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "State(message=" + this.message + ')';
   }
}
