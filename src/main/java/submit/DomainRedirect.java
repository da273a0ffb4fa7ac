package submit;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import login.AccountEntry;

/** A domain submit that was redirected to another portal: its domain info. */
public final class DomainRedirect extends AccountEntry {
    public final DomainInfoJson info;

    public DomainRedirect(DomainInfoJson info) {
        this.info = info;
    }
}
