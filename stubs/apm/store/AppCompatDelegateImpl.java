// Stand-in: AppCompat's delegate under the name the code uses; applying day/night hands on to AppCompat.
package apm.store;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    static final AppCompatDelegateImpl APPCOMPAT = new AppCompatDelegateImpl();

    /** Applies sDefaultNightMode to the running activities. */
    public boolean k(boolean allowRecreation) {
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(sDefaultNightMode);
        return true;
    }
}
