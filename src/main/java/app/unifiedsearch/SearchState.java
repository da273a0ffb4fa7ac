package app.unifiedsearch;

import subjects.AnswerSubject;

/**
 * The unified search's query state: the last query each search ran for, and every accepted query
 * through querySubject, the latest of which is value.
 */
public final class SearchState {
    public final AnswerSubject<String> querySubject = new AnswerSubject<>();
    public String coursesQuery;
    public String filesQuery;
    public Object value;

    public SearchState() {
        querySubject.subscribe(query -> value = query);
    }
}
