/*
 * Tests the navigation layer under Robolectric, without the signed-in rule: a Navigator driving a
 * SafeFragmentNavigator on a plain FragmentActivity, and ChildRouterManager's result delivery.
 * Screens come from screen(), which wraps a key and a fragment class in a RouteScreen built
 * through the FragmentFactory. The navigation test's steps must stay in order, since each asserts
 * the back stack left by the step before. A command is queued while there is no host and replayed
 * once the host is set, then come Replace, a back, and a back on the empty stack.
 */
package tests.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.navigation.child.ChildRouterManager;
import app.navigation.child.ContainerScreen;
import app.navigation.child.Router;
import app.navigation.child.SafeFragmentNavigator;
import navigation.Forward;
import navigation.NavigationHost;
import navigation.Navigator;
import navigation.Replace;
import routing.RouteScreen;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FragmentNavigationTest {
    public static class First extends Fragment {
    }

    public static class Second extends Fragment {
    }

    /**
     * For Replace, the key becomes the back-stack entry's name, as the assertion on second shows.
     * FragmentFactory.instantiate needs a public no-argument constructor, which First and Second,
     * as public static classes, provide.
     */
    static RouteScreen screen(String key, Class<? extends Fragment> type) {
        return new RouteScreen() {
            @Override
            public String getScreenKey() {
                return key;
            }

            @Override
            public Fragment createFragment(FragmentFactory factory) {
                return factory.instantiate(type.getClassLoader(), type.getName());
            }
        };
    }

    @Test
    public void commandsWaitForTheHostThenPushReplaceAndGoBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The id 4242 ties this container to the SafeFragmentNavigator and to every
        // findFragmentById lookup below.
        container.setId(4242);
        activity.setContentView(container);
        FragmentManager fm = activity.getSupportFragmentManager();
        Navigator navigator = new Navigator();

        // No host yet: the command is kept, not applied.
        navigator.execute(new Forward(screen("first", First.class)));
        assertEquals(1, navigator.state.pending.size());
        assertNull(fm.findFragmentById(4242));

        navigator.state.host = new SafeFragmentNavigator(activity, 4242, fm);
        // The queued entry is a Command array, cast back and executed again now that the host is
        // set. Removing it also empties the queue.
        navigator.execute((navigation.Command[]) navigator.state.pending.remove(0));
        // Idling the main looper lets any work posted to it run. executePendingTransactions then
        // flushes the fragment transaction before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(4242) instanceof First);
        assertEquals(1, fm.getBackStackEntryCount());

        navigator.execute(new Replace(screen("second", Second.class)));
        shadowOf(Looper.getMainLooper()).idle();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(4242) instanceof Second);
        // Replace swaps the top entry instead of adding one, so the count stays 1 while the
        // entry's name becomes second.
        assertEquals(1, fm.getBackStackEntryCount());
        assertEquals("second", fm.getBackStackEntryAt(0).getName());

        navigator.navigateBack();
        shadowOf(Looper.getMainLooper()).idle();
        fm.executePendingTransactions();
        assertEquals(0, fm.getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        // Back with nothing left on the stack closes the activity.
        navigator.navigateBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** Results (ChildRouterManager on the activity's router): a delivery reaches the listener of its key once. */
    @Test
    public void aResultReachesItsListenerOnce() {
        ChildRouterManager manager = new ChildRouterManager();
        Object activity = new Object();
        WeakHashMap<Object, Router> routers = new WeakHashMap<>();
        routers.put(activity, new Router(new ContainerScreen("host"), null, new NavigationHost(new Navigator())));
        manager.setRouters(routers);
        List<Object> results = new ArrayList<>();
        manager.registerResultListener("picked", results::add);
        // Only 7 reaches the listener: the second delivery on the same key and the one on the
        // other key add nothing, so the list equals [7].
        manager.deliverResult(7, "picked");
        manager.deliverResult(8, "picked");
        manager.deliverResult(9, "other");
        assertEquals(List.of(7), results);
    }
}
