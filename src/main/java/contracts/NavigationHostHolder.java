package contracts;

/**
 * Holds the activity that hosts the app's navigation (MainActivity).
 */
public interface NavigationHostHolder {
}
