/*
 * Pairs a message with whether its deletion succeeded, and compares by value: two results with the
 * same flag and equal messages are equal and hash alike.
 */
package app.messages2;

import app.messages3.MessageListItem;

public final class DeleteMessageResult {
   public final boolean success;
   public final MessageListItem message;

   public DeleteMessageResult(boolean success, MessageListItem message) {
      kr.c_2.o(message, "message");
      this.success = success;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteMessageResult)) {
         return false;
      } else {
         DeleteMessageResult result = (DeleteMessageResult) other;
         if (this.success != result.success) {
            return false;
         } else {
            return kr.c_2.f(this.message, result.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: success true gives 1 * 31 = 31 added to the message hash, while false
      // contributes 0 and leaves just the message hash.
      int successHash = this.success ? 1 : 0;
      int result = successHash * 31;
      return this.message.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "DeleteMessageResult(success=" + this.success + ", message=" + this.message + ')';
   }
}
