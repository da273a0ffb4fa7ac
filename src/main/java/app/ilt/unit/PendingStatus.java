package app.ilt.unit;

import kotlin.collections.c0_2;

/**
 * Stateless singleton; the grade header gives it the default tint, no icon and grade 0.
 */
public final class PendingStatus extends c0_2 {
    public static final PendingStatus INSTANCE = new PendingStatus();
}
