/*
 * Bundles the streams a domain user profile screen consumes (profile, events, error, loading state
 * and back presses) together with the domain string as an immutable value. equals, hashCode and
 * toString all visit the six fields in the same declaration order. Two outputs built from the same
 * stream instances and an equal domain string compare equal.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import android.support.v4.media.d_2;

import app.kotlin.checks.Intrinsics;
import app.rx.observable.SharedStream;

import strings.StringUtils;

public final class DomainUserProfileOutput {
    public final SharedStream userProfile;
    public final SharedStream events;
    public final String domain;
    public final SharedStream error;
    public final SharedStream isLoading;
    public final SharedStream onBackPressed;

    /**
     * No argument is null-checked here; equals tolerates nulls through Intrinsics.areEqual, but
     * hashCode needs userProfile and onBackPressed to be non-null because it calls their hashCode
     * directly.
     */
    public DomainUserProfileOutput(SharedStream userProfile, SharedStream events, String domain,
                            SharedStream error, SharedStream isLoading, SharedStream onBackPressed) {
        this.userProfile = userProfile;
        this.events = events;
        this.domain = domain;
        this.error = error;
        this.isLoading = isLoading;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final int hashCode() {
        // Works from the inside out: userProfile's hash times 31 seeds the chain, then events,
        // domain, error and isLoading are each combined with 31 through StringUtils.combineHash or
        // d_2.c, and onBackPressed's hash is added last.
        return onBackPressed.hashCode() + StringUtils.combineHash(isLoading, StringUtils.combineHash(error, d_2.c(domain,
                StringUtils.combineHash(events, userProfile.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Output(" rather than the class name; fields follow as name=value
        // pairs, and the last value and ")" are passed to StringUtils.appendAndBuild to finish the
        // string.
        StringBuilder sb = new StringBuilder("Output(userProfile=");
        sb.append(userProfile);
        sb.append(", events=");
        sb.append(events);
        sb.append(", domain=");
        sb.append(domain);
        sb.append(", error=");
        sb.append(error);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", onBackPressed=");
        return StringUtils.appendAndBuild(sb, onBackPressed, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainUserProfileOutput)) {
            return false;
        }

        DomainUserProfileOutput domainUserProfileOutput = (DomainUserProfileOutput) obj;
        SharedStream userProfile = domainUserProfileOutput.userProfile;
        // Fields are compared one at a time and the first mismatch returns false; the domain is
        // compared by string content, the streams by their own equals.
        if (!Intrinsics.areEqual(this.userProfile, userProfile)) {
            return false;
        }

        if (!Intrinsics.areEqual(events, domainUserProfileOutput.events)) {
            return false;
        }

        if (!Intrinsics.areEqual(domain, domainUserProfileOutput.domain)) {
            return false;
        }

        if (!Intrinsics.areEqual(error, domainUserProfileOutput.error)) {
            return false;
        }

        if (!Intrinsics.areEqual(isLoading, domainUserProfileOutput.isLoading)) {
            return false;
        }

        return Intrinsics.areEqual(onBackPressed, domainUserProfileOutput.onBackPressed);
    }
}
