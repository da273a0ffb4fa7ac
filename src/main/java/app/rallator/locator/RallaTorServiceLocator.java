package app.rallator.locator;

import app.renlatro.RallaTorConfigParser;

import kotlin.Lazy;
import kotlin.LazyKt;

import locator.DatabaseProvider;

/** The early-crashes module's services: its configurations parser, made on first use. */
public final class RallaTorServiceLocator {
    /** Parses the early-capture flag into the crash settings store. */
    public static final Lazy configsParser = LazyKt.lazy(() -> new RallaTorConfigParser(DatabaseProvider.getSettings()));

    private RallaTorServiceLocator() {
    }
}
