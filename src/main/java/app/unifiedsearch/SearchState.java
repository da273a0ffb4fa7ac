package app.unifiedsearch;

import app.rx.observable.SharedStream;
import subjects.AnswerSubject;

/**
 * The unified search's query state: the last query each search ran for, and every accepted query
 * through querySubject, the latest of which is value.
 */
public final class SearchState {
    public final AnswerSubject<String> querySubject = new AnswerSubject<>();
    public String coursesQuery;
    public String filesQuery;
    public Object value = "";
    /** The accepted queries as they change (a repeat of the last one is not a change). */
    public final SharedStream<String> changes = new SharedStream<>(querySubject.distinctUntilChanged());

    public SearchState() {
        querySubject.subscribe(query -> value = query);
    }

    /** The latest accepted query (the tabs' name for value). */
    public Object getQuery() {
        return value;
    }

    public String getCurrent() {
        return (String) value;
    }
}
