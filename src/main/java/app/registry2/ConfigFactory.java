package app.registry2;

import app.anr4.AnrConfigParser;
import qs.m_2;

public final class ConfigFactory extends m_2 implements ps.a_2 {
   public static final ConfigFactory INSTANCE = new ConfigFactory();

   public ConfigFactory() {
      super(0);
   }

   @Override
   public final Object f() {
      // Returns a new AnrConfigParser on every call; this factory keeps no state.
      return new AnrConfigParser();
   }
}
