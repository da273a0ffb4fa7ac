/*
 * Login state holding an optional submit error, compared by value on that error alone.
 */
package app.login;

import app.kotlin.checks.Intrinsics;
import reasons.SubmitReason;

/**
 * for domains with SSO authentication only
 */
public final class SsoOnlyState extends LoginState {
	public final SubmitReason loginError;
	
	public SsoOnlyState(SubmitReason loginError) {
		this.loginError = loginError;
	}
	
	@Override
	public final boolean equals(Object obj) {
		boolean result;
		if (this != obj) {
			if (!(obj instanceof SsoOnlyState)) {
				result = false;
				return result;
			}
			
			SsoOnlyState other = (SsoOnlyState)obj;
			if (!Intrinsics.areEqual(this.loginError, other.loginError)) {
				result = false;
				return result;
			}
		}
		
		result = true;
		return result;
	}
	
	@Override
	public final int hashCode() {
		// A null loginError hashes to 0.
		return this.loginError == null ? 0 : this.loginError.hashCode();
	}
	
	@Override
	public final String toString() {
		// The text form uses the name SsoOnly, not the class name.
		return "SsoOnly(loginError=" + this.loginError + ")";
	}
}
