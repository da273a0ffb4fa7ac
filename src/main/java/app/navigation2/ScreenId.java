/*
 * An identifier for a screen that exposes its name.
 */
package app.navigation2;

public interface ScreenId {
    String getName();
}
