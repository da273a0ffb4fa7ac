package app.sessions.filter;

import java.util.List;

/**
 * Filters sessions.
 */
public interface SessionFilter {

    /**
     * Filters a list of sessions.
     *
     * @param sessions The list of sessions.
     * @return The filtered list of sessions.
     */
    List filter(List sessions);
}
