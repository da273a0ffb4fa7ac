/*
 * Adapts one DispatchCallback to two uses, chosen by kind. For kind 0, success pairs request with
 * source and hands the result to d_2.r inside DispatchRunnable 4, and failure is only logged. For
 * any other kind, success wraps DispatchRunnable 11 in t_2 and submits it to the CacheDatabase
 * singleton. Failure is passed to the request object as an emitter error, unless that object is
 * already disposed.
 */
package featurerequest.details;

import cache.CacheDatabase;

import callbacks.DispatchCallback;

import com.instabug.bug.t_2;

import app.tasks2.DispatchRunnable;

import base.Pair2;

import emitters.Disposable;

import java.io.Serializable;

import logging.InstabugLog;

import stream.Emitter;

import results.Result;

public final class CallbackAdapter implements DispatchCallback {
    public final int kind;
    public final Object request;
    public final Object source;

    /**
     * The Serializable argument becomes request and obj becomes source, so the argument order
     * differs from the field order.
     */
    public CallbackAdapter(int i, Object obj, Serializable serializable) {
        this.kind = i;
        this.source = obj;
        this.request = serializable;
    }

    @Override
    public final void onSuccess(Result result) {
        int i = this.kind;
        switch (i) {
            case 0:
                com.instabug.library.util.threading.d_2.r(new DispatchRunnable(4, new Pair2(this.request, this.source), result));
                return;
            default:
                DispatchRunnable dispatchRunnable = new DispatchRunnable(11, new Pair2(this.request, this.source), result);
                CacheDatabase cacheDatabase = CacheDatabase.getInstance();
                cacheDatabase.submit(new t_2(1, dispatchRunnable));
                cacheDatabase.finish();
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = this.kind;
        switch (i) {
            case 0:
                InstabugLog.error("IBG-FR", "Asset Entity downloading got error", th);
                return;
            default:
                // Any kind other than 0 needs request to be both an Emitter and a Disposable, or
                // these casts throw ClassCastException.
                Emitter emitter = (Emitter) this.request;
                Disposable disposable = (Disposable) emitter;
                if (!disposable.isDisposed()) {
                    disposable.onError(th);
                    return;
                } else {
                    InstabugLog.warn("IBG-Surveys", "Assets Request got error: " + th);
                    return;
                }
        }
    }
}
