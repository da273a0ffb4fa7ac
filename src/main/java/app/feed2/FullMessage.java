/*
 * Pairs a message with an optional submessage, both StringWithStringArg, as an immutable value
 * whose equality, hash and text form are built from those two fields.
 */
package app.feed2;

public final class FullMessage {
   public final StringWithStringArg message;
   public final StringWithStringArg submessage;

   public FullMessage(StringWithStringArg message, StringWithStringArg submessage) {
      super();
      this.message = message;
      this.submessage = submessage;
   }

   /**
    * Two instances are equal when kr.c_2.f accepts both the message pair and the submessage pair;
    * an instance is equal to itself without running either check.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FullMessage)) {
         return false;
      } else {
         FullMessage that = (FullMessage)other;
         if (!kr.c_2.f(this.message, that.message)) {
            return false;
         } else if (!kr.c_2.f(this.submessage, that.submessage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // message is read without a null check, so hashCode throws NullPointerException for an
      // instance built with a null message. A null submessage counts as 0, so a message hash of 2
      // with no submessage gives 2 * 31 + 0 = 62.
      int messageHash = this.message.hashCode();
      StringWithStringArg submessage = this.submessage;
      int submessageHash;
      if (submessage == null) {
         submessageHash = 0;
      } else {
         submessageHash = submessage.hashCode();
      }

      return messageHash * 31 + submessageHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FullMessage(message=");
      builder.append(this.message);
      builder.append(", submessage=");
      builder.append(this.submessage);
      builder.append(')');
      return builder.toString();
   }
}
