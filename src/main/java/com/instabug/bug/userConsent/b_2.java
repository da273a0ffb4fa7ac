package com.instabug.bug.userConsent;

import consent.ConsentRepository;

import java.util.Iterator;
import java.util.Map;

import matching.ConsentChecker;

/** The user consents manager: the consents added for bug reports (a) and the check a new one passes (b). */
public final class b_2 {
    public final ConsentRepository a = new ConsentRepository();
    public final ConsentChecker b = new ConsentChecker();

    /** Makes room for a consent of this action type: a stored consent with the same action type is dropped. */
    public final void a(String actionType) {
        if (actionType == null) {
            return;
        }
        Iterator<Map.Entry<String, a_2>> entries = a.getConsents().entrySet().iterator();
        while (entries.hasNext()) {
            if (actionType.equals(entries.next().getValue().actionType)) {
                entries.remove();
            }
        }
    }
}
