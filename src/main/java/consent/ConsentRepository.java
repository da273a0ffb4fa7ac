package consent;

import com.instabug.bug.userConsent.a_2;

import java.util.LinkedHashMap;

/** The user consents added for bug reports, by key, in the order they were added. */
public final class ConsentRepository {
    private final LinkedHashMap<String, a_2> consents = new LinkedHashMap<>();

    public LinkedHashMap<String, a_2> getConsents() {
        return consents;
    }
}
