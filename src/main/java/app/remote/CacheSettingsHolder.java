package app.remote;

/** Holds a cache's current settings (a CacheSettings); a cache made later is sized from the settings of that time. */
public class CacheSettingsHolder {
    public volatile Object settings;
}
