/*
 * Adapts a wrapped one-argument function, with kind choosing how its input is checked and its
 * output used. Some kinds call it for its effect and return Unit, one returns its result as a
 * SharedStream, one returns the result's text, and the default passes the input back. Kind 4 runs
 * it against a realm inside a transaction and always closes that realm afterward.
 */
package app.domain.users;

import android.webkit.HttpAuthHandler;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListAction;

import functions.ErrorMapper;

import io.realm.BaseRealm;
import io.realm.v_2;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import lambdas.LambdaBase;

import base.Pair2;
import kotlin.Unit;

import app.rx.observable.SharedStream;

import app.support.util.IntPair;

public final class TransactionWrapper extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final ErrorMapper wrapped;

    public TransactionWrapper(int i, ErrorMapper errorMapper) {
        super(1);
        this.kind = i;
        this.wrapped = errorMapper;
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((InfiniteListAction) p1, "it");
                this.wrapped.invoke(p1);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Pair2) p1, "it");
                return (SharedStream) this.wrapped.invoke(p1);
            case 2:
                Intrinsics.checkNotNullExpressionValue((IntPair) p1, "it");
                this.wrapped.invoke(p1);
                return unit;
            case 3:
                // Kind 3 tolerates a null wrapped function and then does nothing. The
                // HttpAuthHandler cast only checks the input's type.
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) p1;
                ErrorMapper errorMapper = this.wrapped;
                if (errorMapper != null) {
                    errorMapper.invoke(p1);
                }
                return unit;
            case 4: {
                BaseRealm realm = (v_2) p1;
                Intrinsics.checkNotNullParameter(realm, "realm");
                // Runs the block inside a transaction unless one is already open, then closes the realm.
                Throwable error = null;
                done: {
                    failed: {
                        // When P() is true, the block runs with no begin or commit here. Otherwise
                        // this code opens the transaction and owns its commit or cancel.
                        if (realm.P()) {
                            try {
                                this.wrapped.invoke(realm);
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        } else {
                            realm.b();
                            realm.e.beginTransaction();
                            try {
                                this.wrapped.invoke(realm);
                            } catch (Throwable e1) {
                                error = e1;
                                // Cancel is tried only when P() is true again after the failure. A
                                // successful cancel keeps the block's error; a failing cancel
                                // replaces it with its own.
                                if (realm.P()) {
                                    try {
                                        realm.b();
                                        realm.e.cancelTransaction();
                                        break done;
                                    } catch (Throwable e2) {
                                        error = e2;
                                        break failed;
                                    }
                                }
                                break failed;
                            }
                            // Commit runs only after the block returned normally. A commit failure
                            // becomes the error rethrown below.
                            try {
                                realm.b();
                                realm.e.commitTransaction();
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                    }
                }
                // Failures from close are ignored; a failure from the block or the transaction is
                // rethrown after the realm is closed.
                try {
                    // Close runs on every path, including after a failure. Its own exception is
                    // discarded so it cannot hide the recorded error.
                    realm.close();
                } catch (Throwable e) {}
                // Unchecked throwables are rethrown as they are and a checked one is wrapped. A
                // block that throws IOException therefore surfaces as a RuntimeException whose
                // cause is that IOException.
                if (error instanceof RuntimeException) throw (RuntimeException) error;
                if (error instanceof Error) throw (Error) error;
                if (error != null) throw new RuntimeException(error);
                return unit;
            }
            case 5:
                Intrinsics.checkNotNullExpressionValue((KotlinType) p1, "it");
                // Returns the text of the wrapped result; a null result makes toString throw.
                return this.wrapped.invoke(p1).toString();
            default:
                // Called for its effect. The input is returned unchanged rather than the wrapped
                // result.
                this.wrapped.invoke(p1);
                return p1;
        }
    }
}
