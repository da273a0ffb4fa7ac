/*
 * Holds one constant, DEFAULT_VALUE, computed by defaultValue as 0.
 */
package app.capture;

public interface Defaults {
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }
}
