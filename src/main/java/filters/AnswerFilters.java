package filters;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Filters over answer lists on the question pages' streams. */
public final class AnswerFilters {
    /** Lets through only a list that holds answers (an order drag of an empty list is no order). */
    public static final Function1<Object, Boolean> DEFAULT = answers -> !((List<?>) answers).isEmpty();

    private AnswerFilters() {
    }
}
