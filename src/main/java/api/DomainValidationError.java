package api;

/** Why a domain check failed: the domain gave no sign-in domain (DEFAULT), or the request failed. */
public enum DomainValidationError {
    DEFAULT,
    REQUEST_FAILED
}
