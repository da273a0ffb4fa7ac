/*
 * A Screen that also names a container id and a back-stack choice.
 */
package app.navigation2;

public interface ContainerScreen extends Screen {
    int getContainerId();

    boolean shouldAddToBackStack();
}
