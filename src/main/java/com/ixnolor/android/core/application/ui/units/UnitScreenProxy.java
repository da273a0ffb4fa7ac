package com.ixnolor.android.core.application.ui.units;

/**
 * The unit screen as a unit's page sees it; Style is the look of the unit bottom bar's status.
 */
public interface UnitScreenProxy {

    enum Style {
        NORMAL,
        ERROR
    }
}
