/*
 * Holds a process-wide singleton and one shared AppThemeInitializer instance.
 */
package app.instances;

import app.navigation.AppThemeInitializer;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
    public static final AppThemeInitializer helper = new AppThemeInitializer();
}
