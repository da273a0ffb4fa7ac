package app.messages;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipient picker's rows for a search answer: the broadcast rows first (all users, id -1, and the system
 * administrators, id -2, when the answer offers them), then a section for each kind of recipient found, a header
 * row (users -3, courses -4, groups -5, branches -6, carrying the count that RecipientItemViewModel.resolveName
 * shows; of the unknown type, which the adapter draws as a section title) followed by its recipients, each given the
 * section's type when the server named none.
 */
public final class RecipientSections {
    private RecipientSections() {
    }

    public static List<RecipientItemViewModel> of(MessageSearchRecipientsJson search) {
        List<RecipientItemViewModel> rows = new ArrayList<>();
        if (Boolean.TRUE.equals(search.get_allUsers())) {
            rows.add(new RecipientItemViewModel(-1, "", null, RecipientType.all_users));
        }
        if (Boolean.TRUE.equals(search.get_systemAdmins())) {
            rows.add(new RecipientItemViewModel(-2, "", null, RecipientType.system_admins));
        }
        addSection(rows, -3, RecipientType.user, search.get_users());
        addSection(rows, -4, RecipientType.course, search.get_courses());
        addSection(rows, -5, RecipientType.group, search.get_groups());
        addSection(rows, -6, RecipientType.branch, search.get_branches());
        return rows;
    }

    private static void addSection(List<RecipientItemViewModel> rows, int headerId, RecipientType type, List<MessageRecipientInfoJson> found) {
        if (found == null || found.isEmpty()) {
            return;
        }
        rows.add(new RecipientItemViewModel(headerId, "", null, RecipientType.unknown, found.size()));
        for (MessageRecipientInfoJson recipient : found) {
            if (recipient.getType() == null) {
                recipient.setType(type);
            }
            rows.add(new RecipientItemViewModel(recipient));
        }
    }
}
