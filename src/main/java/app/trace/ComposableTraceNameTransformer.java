/*
 * Turns a composable's name into a screen trace name of at most 150 characters and logs when it
 * rejects or shortens one. An empty result from s_2.m1 yields null, and a longer one yields its
 * first 150 characters.
 */
package app.trace;

import android.util.Log;

import apm.log.ApmLogger;
import app.function.Transformer;
import app.kotlin.checks.Intrinsics;
import su.s_2;

public final class ComposableTraceNameTransformer implements Transformer {
   public final int maxLength = 150;
   public final ApmLogger logger;

   public ComposableTraceNameTransformer(ApmLogger logger) {
      this.logger = logger;
   }

   @Override
   public final Object transform(Object input) {
      String from = (String) input;
      Intrinsics.o(from, "from");
      String name = s_2.m1(from).toString();
      if (name.length() == 0) {
         this.logger.logErrorAndInfo("Composable screen trace wasn't created. Composable screen trace name can't be empty or null.");
         return null;
      } else if (name.length() > this.maxLength) {
         // The warning quotes the raw input from, not the processed name.
         String withName = s_2.W0("Composable screen trace name \"$s\" was truncated as it was too long. Please limit composable names to $L characters.", "$s", from, false);
         String limit = String.valueOf(this.maxLength);
         String message = s_2.W0(withName, "$L", limit, false);
         // Log.w depends on isLoggable(2), but ApmLogger.log below runs in every case.
         if (this.logger.isLoggable(2)) {
            Log.w("IBG-APM", message);
         }
         ApmLogger.log(message);
         // A 200-character name keeps characters 0 to 149.
         return name.substring(0, this.maxLength);
      } else {
         return name;
      }
   }
}
