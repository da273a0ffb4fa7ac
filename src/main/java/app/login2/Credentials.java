/*
 * Immutable username and password pair with value equality, carried inside LoginSheetState. The
 * constructor enforces that both fields are non-null.
 */
package app.login2;

import app.kotlin.checks.Intrinsics;

public final class Credentials {
   public final String username;
   public final String password;

   public Credentials(String username, String password) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      this.username = username;
      this.password = password;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Credentials)) {
         return false;
      } else {
         Credentials credentials = (Credentials)other;
         if (!Intrinsics.areEqual(this.username, credentials.username)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.password, credentials.password);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two string hashes with multiplier 31. For example, hashes 2 and 5 give 2*31+5
      // = 67, so equal pairs always hash equally.
      return this.username.hashCode() * 31 + this.password.hashCode();
   }

   @Override
   public final String toString() {
      return "Credentials(username=" + this.username + ", password=" + this.password + ")";
   }
}
