// Stand-in: the group values of a Kotlin MatchResult under the name the code calls.
package strings;

import java.util.ArrayList;
import java.util.Collection;

public final class GroupValueList extends ArrayList<String> {
    public GroupValueList(Collection<String> values) {
        super(values);
    }
}
