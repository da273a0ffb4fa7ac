package com.ixnolor.android.core.domain.network;

/** Why the app signed the user out without being asked; the login screen tells the user which. */
public enum ForceSignOutReason {
    None,
    SignedOutByServer,
    InvalidDomainURL,
    DomainError,
    TermsOfServiceRejected
}
