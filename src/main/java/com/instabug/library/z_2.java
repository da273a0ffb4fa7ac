package com.instabug.library;

/** Jobs on the SDK's core, by kind. Kind 0: turns the SDK off, its state and its feature switch. */
public final class z_2 implements Runnable {
    public final c0_2 core;
    public final int kind;

    public z_2(c0_2 core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                core.j(InstabugState.DISABLED);
                core.l(Feature.State.DISABLED);
                return;
            default:
                throw new IllegalStateException("no core job of kind " + kind);
        }
    }
}
