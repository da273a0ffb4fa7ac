/*
 * Turns a sign-in outcome into a LoginResultWithAccount carrying the source given at construction,
 * so success and failure travel downstream as one type. apply casts the value by kind and hands it
 * to mapResponse or mapError, which build the result.
 */
package app.login;

import login.AccountEntry;
import results.AccountEntryPair;
import login.LoginFailure;
import login.RequestError;
import app.kotlin.checks.Intrinsics;
import app.profile.Identifiable;
import functions.ValueMapper;
import profile.LoginResultWithAccount;

// Kinds 0 and 2 map a response, kinds 1 and 3 map an error.
public final class LoginResultMapper implements ValueMapper {
    public final int kind;
    public final Identifiable source;

    public LoginResultMapper(Identifiable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Any kind other than 0, 1 or 2 takes the error path, so a kind of 5 treats its value as a
     * Throwable; a value of the wrong type for its kind fails the cast with ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return mapResponse((AccountEntryPair) value);
            case 1:
                return mapError((Throwable) value);
            case 2:
                return mapResponse((AccountEntryPair) value);
            default:
                return mapError((Throwable) value);
        }
    }

    /**
     * Both switch branches are identical, so the kind only matters inside apply.
     */
    public final LoginResultWithAccount mapResponse(AccountEntryPair account) {
        Identifiable source = this.source;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(account, "it");
                AccountEntry entry;
                // Uses the sign-in's state first, the step's entry only when state is null. The mapper's
                // source is attached either way.
                return new LoginResultWithAccount((entry = account.state) == null ? account.entry : entry, source);
            }
            default: {
                Intrinsics.checkNotNullParameter(account, "it");
                AccountEntry entry;
                return new LoginResultWithAccount((entry = account.state) == null ? account.entry : entry, source);
            }
        }
    }

    public final LoginResultWithAccount mapError(Throwable throwable) {
        Identifiable source = this.source;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(throwable, "it");
                // The throwable is wrapped in a RequestError inside a LoginFailure, so a failed
                // call becomes an ordinary result value rather than an error signal.
                return new LoginResultWithAccount(new LoginFailure(new RequestError(throwable)), source);
            }
            default: {
                Intrinsics.checkNotNullParameter(throwable, "it");
                return new LoginResultWithAccount(new LoginFailure(new RequestError(throwable)), source);
            }
        }
    }
}
