/*
 * Immutable snapshot of the login sheet: whether it is shown or loading, which credentials it
 * holds, and whether password characters are visible. It passes isShowing to ToggleState's
 * constructor and also reports it from isEnabled, so the toggle is on exactly while the sheet
 * shows. Equality and hash cover all four fields, so two states are equal only when every field
 * matches.
 */
package app.login2;

import app.feedback.ToggleState;
import app.kotlin.checks.Intrinsics;

public final class LoginSheetState extends ToggleState {
   public final boolean isShowing;
   public final boolean isLoading;
   public final Credentials credentials;
   public final boolean isShowingPasswordCharacters;

   public LoginSheetState(boolean isShowing, boolean isLoading, Credentials credentials, boolean isShowingPasswordCharacters) {
      super(0, isShowing);
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      this.isShowing = isShowing;
      this.isLoading = isLoading;
      this.credentials = credentials;
      this.isShowingPasswordCharacters = isShowingPasswordCharacters;
   }

   @Override
   public final boolean isEnabled() {
      return this.isShowing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginSheetState)) {
         return false;
      } else {
         LoginSheetState state = (LoginSheetState)other;
         if (this.isShowing != state.isShowing) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.credentials, state.credentials)) {
            return false;
         } else {
            return this.isShowingPasswordCharacters == state.isShowingPasswordCharacters;
         }
      }
   }

   @Override
   public final int hashCode() {
      int showing = this.isShowing ? 1 : 0;
      int loading = this.isLoading ? 1 : 0;
      int passwordVisible = this.isShowingPasswordCharacters ? 1 : 0;
      // Booleans count as 1 or 0. For example, showing, not loading, password visible and a
      // credentials hash h give ((1*31+0)*31+h)*31+1 = 29792+31h.
      return ((showing * 31 + loading) * 31 + this.credentials.hashCode()) * 31 + passwordVisible;
   }

   @Override
   public final String toString() {
      return "LoginSheetState(isShowing=" + this.isShowing + ", isLoading=" + this.isLoading + ", credentials=" + this.credentials + ", isShowingPasswordCharacters=" + this.isShowingPasswordCharacters + ")";
   }
}
