/*
 * Declares a constant DEFAULT_VALUE of zero, assigned when the class is initialized.
 */
package app.player2;

import app.rx.factory.Observables;

public abstract class Defaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;

        Observables obs = new Observables(12, 0);
    }
}
