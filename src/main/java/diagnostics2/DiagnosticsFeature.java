/*
 * Holds a Provider built from the shared ConfigHolder pair, plus a one-entry KProperty table for
 * the isDiagnosticsAvailable property.
 */
package diagnostics2;

import base.Pair2;

import kotlin.reflect.KProperty;

import strings.StringUtils;

import app.util3.CommonUtils;

import config.ConfigHolder;

import inject.Provider;

public final class DiagnosticsFeature implements DiagnosticsFeatureSpec {
  public static final KProperty[] properties = {StringUtils.createProperty(DiagnosticsFeature.class, "isDiagnosticsAvailable", "isDiagnosticsAvailable()Z")};
  public final Provider provider;

  public DiagnosticsFeature() {
    Pair2 pair = ConfigHolder.pair;
    // Each instance builds its own Provider from the static pair.
    provider = CommonUtils.createFromPair(ConfigHolder.pair);
  }
}
