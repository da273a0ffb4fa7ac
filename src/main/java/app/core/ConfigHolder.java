package app.core;

import app.download.AppConfig;

import app.sheet.ConfigSupplier;

/** Holds the {@link AppConfig} loaded when this class is initialized. */
public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    /**
     * Loaded once, at class initialization, and every read returns that same object.
     */
    public final AppConfig config = (AppConfig) new ConfigSupplier(16).get();
}
