package api;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

/** What checking a portal domain came to: valid with its sign-in domain and info, or its error. */
public final class DomainValidation {
    public final boolean isValid;
    public final String domain;
    public final Object error;
    public final DomainInfoJson domainInfo;

    public DomainValidation(boolean isValid, String domain, Object error, DomainInfoJson domainInfo) {
        this.isValid = isValid;
        this.domain = domain;
        this.error = error;
        this.domainInfo = domainInfo;
    }
}
