/*
 * Holds two static l_2 holders built from the factories; getAnrSettings reads the reporter
 * holder's value and casts it to AnrSettings.
 */
package app.registry2;

import app.anr4.AnrSettings;
import es.l_2;

public abstract class ServiceRegistry {
   public static final l_2 configLazy = new l_2(ConfigFactory.INSTANCE);
   public static final l_2 reporterLazy = new l_2(ReporterFactory.INSTANCE);

   public static final AnrSettings getAnrSettings() {
      return (AnrSettings)reporterLazy.getValue();
   }
}
