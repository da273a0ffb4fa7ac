/*
 * Supplies a new AnrSettingsImpl on each f() call; ServiceRegistry wraps INSTANCE to back
 * getAnrSettings.
 */
package app.registry2;

import app.anr4.AnrSettingsImpl;
import qs.m_2;

public final class ReporterFactory extends m_2 implements ps.a_2 {
   public static final ReporterFactory INSTANCE = new ReporterFactory();

   public ReporterFactory() {
      super(0);
   }

   @Override
   public final Object f() {
      return new AnrSettingsImpl();
   }
}
