package matching;

import bugconfig.ConfigurationsProvider;

import com.instabug.bug.userConsent.a_2;

import java.util.Set;

import logging.InstabugLog;

/** Checks a new user consent against the keys already stored and the number of consents a report may carry. */
public final class ConsentChecker {
    /**
     * The consent to store: itself when its key is already stored (it replaces that one) or there is room under the
     * limit (ConfigurationsProvider.userConsentLimit); null for a blank key or when the limit is reached.
     */
    public a_2 findMatchingConsent(a_2 consent, Set keys) {
        if (consent.a == null || consent.a.trim().isEmpty()) {
            InstabugLog.warn("IBG-BR", "User consent wasn't added: its key is empty");
            return null;
        }
        if (keys.contains(consent.a)) {
            return consent;
        }
        int limit = ((Number) ConfigurationsProvider.userConsentLimit.getValue(null, ConfigurationsProvider.PROPERTIES[0])).intValue();
        if (keys.size() >= limit) {
            InstabugLog.warn("IBG-BR", "User consent wasn't added: the limit of " + limit + " consents is reached");
            return null;
        }
        return consent;
    }
}
