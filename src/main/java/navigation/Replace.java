/*
 * A command holding a RouteScreen, stored as a Screen, with the same value equality, hash code and
 * toString layout as Forward.
 */
package navigation;

import app.kotlin.checks.Intrinsics;
import routing.RouteScreen;

 public final class Replace implements Command {
      public final Screen screen;
      public Replace(RouteScreen screen) {
         this.screen = screen;
      }
      /**
       * Only another Replace can be equal, so a Forward with the same screen is not equal to a
       * Replace.
       */
      public final boolean equals(Object o) {
         if(this != o) {
            if(o instanceof Replace) {
               Replace forward = (Replace)o;
               if(Intrinsics.areEqual(screen, forward.screen)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      public final int hashCode() {
         Screen screen = this.screen;
         return screen != null?screen.hashCode():0;
      }

      public final String toString() {
         StringBuilder sb = new StringBuilder();
         sb.append("Replace(screen=");
         sb.append(screen);
         sb.append(")");
         return sb.toString();
      }
   }
