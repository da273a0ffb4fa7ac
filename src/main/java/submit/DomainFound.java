package submit;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import login.AccountEntry;

/** A domain submit that found the portal: its domain info. */
public final class DomainFound extends AccountEntry {
    public final DomainInfoJson info;

    public DomainFound(DomainInfoJson info) {
        this.info = info;
    }
}
