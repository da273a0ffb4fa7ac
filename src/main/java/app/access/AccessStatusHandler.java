package app.access;

import app.feedback.ButtonContent;
import app.navigation.CourseAccessMessages;
import app.unit.model.AvailabilityState;

import java.util.Collections;

/**
 * Tells the learner why a course or unit can't be opened: the access message for its status,
 * shown in a message dialog. A status with no message (an empty text) shows nothing.
 */
public final class AccessStatusHandler {
    public final CourseAccessMessages accessMessages;
    public final ButtonContent dialogs;

    public AccessStatusHandler(CourseAccessMessages accessMessages, ButtonContent dialogs) {
        this.accessMessages = accessMessages;
        this.dialogs = dialogs;
    }

    public final void handle(AvailabilityState status) {
        String message = accessMessages.getAccessMessage(status);
        if (message.length() == 0) {
            return;
        }
        dialogs.showMessage(message, null, true, "", null, false, null, Collections.emptyList());
    }
}
