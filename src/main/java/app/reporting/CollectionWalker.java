/*
 * Fans a single accept call out over a container: with mode 0 the argument is walked as an
 * Iterable, with any other mode as an array, and each element goes to delegate together with the
 * unchanged param.
 */
package app.reporting;

import java.lang.reflect.Array;

import handlers.ErrorReporter;

public final class CollectionWalker extends ErrorReporter {
   public final int mode;
   public final ErrorReporter delegate;

   public CollectionWalker(ErrorReporter delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final void accept(RequestBuilder param, Object arg) {
      int mode = this.mode;
      ErrorReporter delegate = this.delegate;
      switch (mode) {
         case 0: {
            // Iterable values are handed to the delegate one by one
            Iterable iterable = (Iterable) arg;
            if (iterable != null) {
               for (Object item : iterable) {
                  delegate.accept(param, item);
               }
            }
            return;
         }
         default:
            // Array values are handed to the delegate element by element
            if (arg != null) {
               // Array.getLength takes object and primitive arrays alike, with primitives arriving
               // boxed from Array.get; a non-array argument throws IllegalArgumentException.
               int length = Array.getLength(arg);
               for (int i = 0; i < length; i++) {
                  delegate.accept(param, Array.get(arg, i));
               }
            }
            return;
      }
   }
}
