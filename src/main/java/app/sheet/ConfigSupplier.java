package app.sheet;

import app.download.AppConfig;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/** Supplies the app's config (AppConfig) from the started Koin container. */
public final class ConfigSupplier {
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
    }
}
