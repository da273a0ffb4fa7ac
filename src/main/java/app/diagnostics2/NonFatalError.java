/*
 * A Throwable that carries a required, non-null message and compares by value. Two instances are
 * equal, and share a hash code, exactly when their messages are equal. Cause and stack trace are
 * ignored.
 */
package app.diagnostics2;

import app.kotlin.checks.Intrinsics;

public final class NonFatalError extends Throwable {
   public final String message;

   public NonFatalError(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NonFatalError)) {
         return false;
      } else {
         String ownMessage = this.message;
         String otherMessage = ((NonFatalError)other).message;
         return Intrinsics.areEqual(ownMessage, otherMessage);
      }
   }

   public int hashCode() {
      return this.message.hashCode();
   }

   public String toString() {
      return android.support.v4.media.d_2.j(new StringBuilder("NonFatalError(message="), this.message, ")");
   }
}
