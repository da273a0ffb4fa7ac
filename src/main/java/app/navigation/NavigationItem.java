package app.navigation;

/**
 * A screen that a deep link opens over the main tabs (CourseDetails, CourseUnit); NavigationQueue
 * keeps them until it can open them.
 */
public abstract class NavigationItem {
}
