package queries;

import app.anr2.MultiCaseAction;
import app.course2.SessionBootstrap;
import app.network5.FolderMessageService;
import app.network5.QueryFunction;
import functions.ErrorMapper;

/**
 * The users screen's search of the domain's users, through the signed-in session's services: one
 * page of the users matching the query, as the server's DomainUsersResponseJson (the callers map
 * it with DataMapper).
 */
public final class SearchQueries {
    /** Users a page holds, the same as the paged requests (QueryFunction) ask for. */
    private static final int PAGE_SIZE = 100;

    private SearchQueries() {
    }

    /**
     * A null page asks for the first page; otherwise the page after the user with that id. defaults
     * is the mask of left-out arguments that the callers pass with it (4 or 12); it picks nothing
     * here.
     */
    public static pq.l_2 search(SessionBootstrap useCase, String query, Integer page, int defaults) {
        FolderMessageService service = useCase.usersRepository.service;
        if (page == null) {
            return service.request((ErrorMapper) new MultiCaseAction(query, PAGE_SIZE, 5));
        }
        return service.request(new QueryFunction(query, page, 0));
    }
}
