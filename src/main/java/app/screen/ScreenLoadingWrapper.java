/*
 * Value pairing a UiLoadingMetricHandler with the milaTiaId under which ScreenMetricsTracker
 * records a reported loading span.
 */
package app.screen;

import app.kotlin.checks.Intrinsics;
import loading.UiLoadingMetricHandler;

/**
 * Equality and hash use both the handler and milaTiaId, so two wrappers match only when both
 * agree.
 */
public final class ScreenLoadingWrapper {
   public final UiLoadingMetricHandler handler;
   public final long milaTiaId;

   public ScreenLoadingWrapper(UiLoadingMetricHandler uiLoadingMetricHandler, long milaTiaId) {
      Intrinsics.o(uiLoadingMetricHandler, "uiLoadingMetricHandler");
      this.handler = uiLoadingMetricHandler;
      this.milaTiaId = milaTiaId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference returns true at once, and instanceof also rejects null.
      if (this == other) {
         result = true;
      }else {
         if (!(other instanceof ScreenLoadingWrapper)) {
            result = false;
            return result;
         }

         UiLoadingMetricHandler otherHandler = ((ScreenLoadingWrapper)other).handler;
         UiLoadingMetricHandler ownHandler = this.handler;
         if (!Intrinsics.f(ownHandler, otherHandler)) {
            result = false;
            return result;
         }

         if (this.milaTiaId != ((ScreenLoadingWrapper)other).milaTiaId) {
            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes in the handler's hash with 31 and folds the 64-bit id into an int the way
      // Long.hashCode does. For a milaTiaId of 4294967301 (2^32 + 5), the high word 1 XOR the low
      // word 5 gives 4.
      return this.handler.hashCode() * 31 + (int)(this.milaTiaId ^ this.milaTiaId >>> 32);
   }

   @Override
   public final String toString() {
      return "ScreenLoadingWrapper(uiLoadingMetricHandler=" + this.handler + ", milaTiaId=" + this.milaTiaId + ')';
   }
}
