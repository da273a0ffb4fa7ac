package com.instabug.bug;

import app.runtime.MultiTaskHandler;
import disposables.Consumer;
import tasks.RequestTask;

/**
 * Told each new state of the features cache. Kind 1: the request held by the handler (kind 8) runs
 * again.
 */
public final class b_2 implements Consumer {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object state) {
        if (kind == 1) {
            ((RequestTask) ((MultiTaskHandler) target).target).run();
        }
    }
}
