package requestmodels;

import java.util.ArrayList;
import java.util.List;

/** One page of feature requests from the server, and whether more pages follow. */
public final class RequestsPage {
    public final List items = new ArrayList();
    public boolean hasMore;
}
