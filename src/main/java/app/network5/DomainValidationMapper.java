/*
 * Turns a domain-check response into a DomainValidation and, in a second mode, applies a validated
 * domain to the DomainManager. Mode 0 first records the domain name and protocol in the
 * DomainStore. It then either maps the call result to a failure or reads the effective domain from
 * the body. Any other mode passes the validation through unchanged and calls applyDomain only for
 * a valid result with no error. Both modes use the owner, domain name and protocol given to the
 * constructor.
 */
package app.network5;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson;

import api.ApiResult;
import app.network.CallFailure;
import api.CallSuccess;
import api.ConnectionFailure;
import api.DomainValidation;
import api.DomainValidationError;
import api.ExceptionFailure;
import api.FailureError;
import app.network.GeneralFailure;
import app.network.HttpFailure;
import api.NetworkFailure;
import api.ServerFailure;
import app.network.SignedOutFailure;
import app.kotlin.checks.Intrinsics;
import functions.ValueMapper;

public final class DomainValidationMapper implements ValueMapper {
    /**
     * Selects the branch of apply: 0 maps a response, and any other value acts on a finished
     * validation.
     */
    public final int mode;
    public final DomainManager owner;
    public final String domainName;
    public final String protocol;

    public DomainValidationMapper(DomainManager domainManager, String domainName, String protocol, int mode) {
        this.mode = mode;
        this.owner = domainManager;
        this.domainName = domainName;
        this.protocol = protocol;
    }

    @Override // functions.ValueMapper
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                ApiResult response = (ApiResult) obj;
                Intrinsics.checkParameter(response, "response");
                ((DomainStore) this.owner.networkParameters).setDomainValue(this.domainName);
                ((DomainStore) this.owner.networkParameters).setBranch(this.protocol);
                // The domain name and branch are stored above before the result is inspected, so
                // they are kept even when the call fails.
                CallFailure result = response.result;
                if (!(result instanceof CallSuccess)) {
                    // Failures that carry their own cause are wrapped in FailureError, so the
                    // caller still sees the original CallFailure. The request-level ones on the
                    // next branch all get the single REQUEST_FAILED code. A non-success result of
                    // any other class falls through to the body check below.
                    if (result instanceof ExceptionFailure ? true : result instanceof GeneralFailure ? true : result instanceof SignedOutFailure ? true : result instanceof NetworkFailure) {
                        return new DomainValidation(false, null, new FailureError(result), null);
                    }
                    if (result instanceof HttpFailure ? true : result instanceof ConnectionFailure ? true : Intrinsics.areEqual(result, ServerFailure.INSTANCE)) {
                        return new DomainValidation(false, null, DomainValidationError.REQUEST_FAILED, null);
                    }
                }
                // Only a non-empty effective (sign-in) domain makes the domain valid. A null body, a null value
                // or an empty value gives DEFAULT. A valid one carries DEFAULT too (its default), which mode 1 and
                // MultiFunction 18 read as the go-ahead.
                DomainInfoJson domainInfo = (DomainInfoJson) response.body;
                String signInDomain = domainInfo != null ? domainInfo.getEffectiveDomain() : null;
                return (signInDomain != null && signInDomain.length() > 0)
                        ? new DomainValidation(true, domainInfo.getEffectiveDomain(), DomainValidationError.DEFAULT, domainInfo)
                        : new DomainValidation(false, null, DomainValidationError.DEFAULT, null);
            }
            default: {
                DomainValidation it = (DomainValidation) obj;
                Intrinsics.checkParameter(it, "domainValidation");
                // The domain is applied only when all three conditions hold. The validation is
                // returned as is either way, so later steps still see failures.
                if (it.isValid && it.domainInfo != null && Intrinsics.areEqual(it.error, DomainValidationError.DEFAULT)) {
                    this.owner.applyDomain(this.domainName, this.protocol);
                }
                return it;
            }
        }
    }
}
