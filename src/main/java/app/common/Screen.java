/*
 * Common contract for tracked screens: activation state, last resume time, integer identity, names
 * and visibility.
 */
package app.common;

public interface Screen {


    void activate();

    void deactivate();

    String getClassName();

    int getId();

    String getName();

    long getResumedAt();

    boolean isActive();

    boolean isVisible();
}
