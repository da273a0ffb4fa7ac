/*
 * A navigation command that carries a target screen and compares by value: two Forward objects are
 * equal when Intrinsics.areEqual accepts their screens. The hash code follows the screen, with 0
 * for a null screen.
 */
package navigation;

import app.kotlin.checks.Intrinsics;

public final class Forward implements Command {
      public final Screen screen;

      public Forward(Screen screen) {
         this.screen = screen;
      }

      /**
       * Equal only to another Forward whose screen matches by Intrinsics.areEqual; the same instance
       * short-circuits to true.
       */
      public final boolean equals(Object o) {
         if(this != o) {
            if(o instanceof Forward) {
               Forward forward = (Forward)o;
               if(Intrinsics.areEqual(screen, forward.screen)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      /**
       * Consistent with equals: a null screen hashes to 0.
       */
      public final int hashCode() {
         Screen screen = this.screen;
         return screen != null?screen.hashCode():0;
      }

      public final String toString() {
         StringBuilder sb = new StringBuilder();
         sb.append("Forward(screen=");
         sb.append(screen);
         sb.append(")");
         return sb.toString();
      }
   }
