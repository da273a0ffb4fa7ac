/*
 * Static LazyValue wrapping the USER_AGENT kind of ScreenKind.
 */
package app.units.screens;

import lazy.LazyValue;

public abstract class ScreenKindHolder {
    public static final LazyValue factory = new LazyValue(ScreenKind.USER_AGENT);
}
