/*
 * Holds the server domain, display domain and branch, and builds the URLs that requests use from
 * them. Each value is cached in a field that is loaded lazily from the key-value store. setBranch
 * and setDomainValue update the field and the store together. getBaseUrl and getDisplayDomain both
 * go through buildHost. buildHost either returns an absolute branch URL as it is, or prefixes the
 * branch to the first two parts of the domain.
 */
package app.network5;

import java.util.List;
import java.util.Locale;

import app.course.config.CourseListConfig;
import app.download.AppConfig;
import session3.PreferenceStore;
import app.network.NetworkParameters;
import app.storage.KeyValueStore;
import su.s_2;
import strings.StringUtils;
import app.util3.CommonUtils;

public final class DomainStore implements NetworkParameters {

    public final AppConfig config;
    public final KeyValueStore keyValueStore;

    public String domain;
    public String displayDomain;
    public String branch;

    public DomainStore(AppConfig config, KeyValueStore keyValueStore) {
        kr.c_2.o(config, "config");
        kr.c_2.o(keyValueStore, "keyValueStore");
        this.config = config;
        this.keyValueStore = keyValueStore;
    }

    public static boolean isAbsoluteUrl(String url) {
        // Locale.ROOT keeps the lower-casing independent of the device locale. A null url throws
        // here.
        String lower = url.toLowerCase(Locale.ROOT);
        kr.c_2.n(lower, "toLowerCase(...)");
        return s_2.d1(lower, "http://", false) || s_2.d1(lower, "https://", false);
    }

    @Override
    public final String getServerUrl() {
        return StringUtils.concat(getBaseUrl(), ((CourseListConfig) this.config).apiPath);
    }

    @Override
    public final String getBaseUrl() {
        String branchValue = getBranch();
        // An absolute branch replaces the whole base URL, including the scheme and the domain.
        if (branchValue != null && isAbsoluteUrl(branchValue)) {
            return branchValue;
        }
        String scheme = ((CourseListConfig) this.config).scheme;
        String currentDomain = getDomain();
        kr.c_2.l(currentDomain);
        String host = buildHost(currentDomain, getBranch());
        // If buildHost gives null, the raw domain is used after the scheme. The server address setting takes the
        // scheme's place, and the host becomes the first segment of the path.
        String address = CourseListConfig.serverAddress();
        return StringUtils.concat(address != null ? address + "/" : scheme, host == null ? getDomain() : host);
    }

    public final String getBranch() {
        // When the store has no branch the field stays null, so every call reads the store again
        // until a value appears. getDomain behaves the same way.
        if (this.branch == null) {
            this.branch = ((PreferenceStore) this.keyValueStore).get("branch");
        }
        return this.branch;
    }

    public final String getDomain() {
        if (this.domain == null) {
            this.domain = ((PreferenceStore) this.keyValueStore).get("domain");
        }
        return this.domain;
    }

    public final String buildHost(String domainValue, String branchValue) {
        // The absolute-URL check comes before the null-domain check, so an absolute branch is
        // returned even when the domain is null.
        if (branchValue != null && isAbsoluteUrl(branchValue)) {
            return branchValue;
        }
        if (domainValue == null) {
            return null;
        }
        // A null or empty branch leaves the domain unchanged.
        if (branchValue == null || branchValue.length() == 0) {
            return domainValue;
        }
        // parts comes from s_2.a1 with "." and a limit of 2. When it has fewer than two entries,
        // the domain is returned unchanged.
        List parts = s_2.a1(domainValue, new String[]{"."}, false, 2);
        if (parts.size() < 2) {
            return domainValue;
        }
        this.config.getClass();
        // The branch is prefixed to the first two labels of the domain
        String separator = s_2.D0(domainValue, ".learnhub.example", true) ? "-" : ".";
        // The separator is "-" when the s_2.D0 check of the domain against the built-in suffix
        // holds, and "." otherwise. The result is branch, separator, first part, ".", second part.
        return branchValue + separator + parts.get(0) + "." + parts.get(1);
    }

    public final String getDisplayDomain() {
        // A stored empty display_domain falls back to getDomain(). A null one stays null and is
        // read again on the next call. The result still passes through buildHost, so the current
        // branch applies.
        if (this.displayDomain == null) {
            String str = ((PreferenceStore) this.keyValueStore).get("display_domain");
            this.displayDomain = str;
            if (str != null && str.length() == 0) {
                this.displayDomain = getDomain();
            }
        }
        return buildHost(this.displayDomain, getBranch());
    }

    public final void setBranch(String newBranch) {
        // null is passed on to the store as well; DomainManager uses this to clear the branch.
        this.branch = newBranch;
        ((PreferenceStore) this.keyValueStore).put(newBranch, "branch");
    }

    public final void setDomainValue(String newDomain) {
        // The value is normalized against the configured domain before caching and storing. A null
        // skips normalization and is passed to the store as null.
        String normalized = newDomain != null ? CommonUtils.normalizeDomain(((CourseListConfig) this.config).domain, newDomain) : null;
        this.domain = normalized;
        ((PreferenceStore) this.keyValueStore).put(normalized, "domain");
    }
}
