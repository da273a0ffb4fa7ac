/*
 * An immutable pair of a message list item and a reply body with value equality: two instances are
 * equal when both fields are equal. hashCode combines the two as the reply hash plus 31 times the
 * message hash.
 */
package app.message.single;

import app.messages3.MessageListItem;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageBody;

public final class MessageAndReplyBody {
   public final MessageListItem message;
   public final MessageBody reply;

   public MessageAndReplyBody(MessageListItem message, MessageBody reply) {
      // Both arguments are rejected when null, so equals, hashCode and toString never meet a null
      // field.
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(reply, "reply");
      this.message = message;
      this.reply = reply;
   }

   /**
    * component1 and component2 return the fields in constructor order, for destructuring.
    */
   public final MessageListItem component1() {
      return this.message;
   }

   public final MessageBody component2() {
      return this.reply;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MessageAndReplyBody)) {
         return false;
      }
      MessageAndReplyBody messageAndReplyBody = (MessageAndReplyBody)other;
      return Intrinsics.areEqual((Object)this.message, (Object)messageAndReplyBody.message) && Intrinsics.areEqual((Object)this.reply, (Object)messageAndReplyBody.reply);
   }

   @Override
   public final int hashCode() {
      return this.reply.hashCode() + 31 * this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "MessageAndReplyBody(message=" + (Object)this.message + ", reply=" + (Object)this.reply + ')';
   }
}
