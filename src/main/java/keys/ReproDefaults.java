package keys;

import base.Pair2;

/** The repro-steps settings' preference keys and defaults. */
public final class ReproDefaults {
    /** Whether repro-step screenshots are available: on until the configuration turns it off. */
    public static final Pair2 defaults = new Pair2("repro_screenshots_available", Boolean.TRUE);
}
