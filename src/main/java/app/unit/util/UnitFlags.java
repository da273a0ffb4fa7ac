package app.unit.util;

import java.net.URL;

import app.unit.model.Unit;
import model.UnitCompatibility;
import model.UnitPricing;

/**
 * What the unit page asks of a unit beyond its type: whether it waits for a date, is switched off,
 * opens its server address instead of its downloaded content, and follows the app's dark theme.
 */
public final class UnitFlags {
    private UnitFlags() {
    }

    /** The unit opens at a later date: its delay says it is not available yet. */
    public static boolean isDelayed(Unit unit) {
        Object delay = unit.getDelayAvailability();
        return delay instanceof UnitPricing && Boolean.FALSE.equals(((UnitPricing) delay).isFree());
    }

    /** The unit is switched off on the server. */
    public static boolean isInactive(Unit unit) {
        return Boolean.FALSE.equals(unit.getEnabled());
    }

    /** The unit carries a server address of its own (compatibility mode): it is shown from there. */
    public static boolean isCompatibilityMode(Unit unit) {
        UnitCompatibility compatibility = unit.getCompatibility();
        String url = compatibility != null ? compatibility.getValue() : null;
        return url != null && url.length() > 0;
    }

    /** The unit's own HTML is written for the app, so it follows the app's dark theme. */
    public static boolean supportsDarkMode(Unit unit) {
        return unit.getUnitType() == com.ixnolor.android.core.domain.entities.unit.UnitType.unit;
    }

    /** A document's content when it is a web address (http or https), else null. */
    public static String remoteUrl(String content) {
        if (content == null || !(content.startsWith("http://") || content.startsWith("https://"))) {
            return null;
        }
        try {
            return new URL(content).toString();
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }
}
