package app.ilt.unit;

import kotlin.collections.c0_2;

/**
 * Stateless singleton; GradeSheetClickListener opens no grade sheet for it.
 */
public final class NotGradedStatus extends c0_2 {
    public static final NotGradedStatus INSTANCE = new NotGradedStatus();
}
