/*
 * Holds a single Navigator, fixed at construction.
 */
package navigation;

public final class NavigationHost {
  public final Navigator navigator;

  public NavigationHost(Navigator navigator) {
    this.navigator = navigator;
  }
}
