package app.ilt.unit;

import kotlin.collections.c0_2;

/**
 * Stateless singleton; test for it with instanceof or by identity against INSTANCE.
 */
public final class NoGradeStatus extends c0_2 {
    public static final NoGradeStatus INSTANCE = new NoGradeStatus();
}
