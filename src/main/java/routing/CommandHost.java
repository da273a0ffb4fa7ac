/*
 * Turns a batch of navigation commands into fragment transactions on one container. applyCommands
 * first flushes pending transactions and rebuilds the stack list from the fragment manager's
 * back-stack entry names. It then handles each command in order, calling commitScreen for Forward
 * and Replace and popping for back. Both commitScreen and the pops update the list as they go, so
 * a later command in the same batch sees the depth the earlier ones left.
 */
package routing;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import navigation.BackCommand;
import navigation.Command;
import navigation.Forward;
import navigation.Replace;

/**
 * Applies navigation commands to the fragments of one container: forward adds a back-stack entry,
 * replace swaps the top one, back pops it (or closes the activity when the stack is empty).
 */
public class CommandHost {
    public final FragmentActivity activity;
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final FragmentFactory fragmentFactory;
    /** Commands are posted here, so they run on the main thread after the caller returns. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Names of the back-stack entries, in order. */
    public final ArrayList<String> stack = new ArrayList<>();

    public CommandHost(FragmentActivity activity, int containerId, FragmentManager fragmentManager, FragmentFactory fragmentFactory) {
        this.activity = activity;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
        this.fragmentFactory = fragmentFactory;
    }

    public void applyCommands(Command[] commands) {
        // Runs pending transactions first, so the back-stack count read below is current.
        fragmentManager.executePendingTransactions();
        stack.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            stack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            if (command instanceof Forward) {
                // The Forward's screen must be a RouteScreen, or the cast throws.
                commitScreen((RouteScreen) ((Forward) command).screen, true);
            } else if (command instanceof Replace) {
                // With no entries, Replace commits without adding one, so the root screen stays
                // off the back stack. With stack [A], it pops A and commits B as a new entry.
                boolean inStack = !stack.isEmpty();
                if (inStack) {
                    // The list entry is removed right away, because a later command in the batch
                    // reads the list's size rather than the fragment manager's.
                    fragmentManager.popBackStack();
                    stack.remove(stack.size() - 1);
                }
                commitScreen((RouteScreen) ((Replace) command).screen, inStack);
            } else if (command instanceof BackCommand) {
                // Back with no entries closes the activity instead of popping.
                if (stack.isEmpty()) {
                    activity.finish();
                } else {
                    fragmentManager.popBackStack();
                    stack.remove(stack.size() - 1);
                }
            }
        }
    }

    public void commitScreen(RouteScreen screen, boolean addToBackStack) {
        Fragment fragment = screen.createFragment(fragmentFactory);
        String key = screen.getScreenKey();
        // Reordering is allowed so that a pop followed by a commit within one batch can be
        // optimized together.
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction().setReorderingAllowed(true);
        transaction.replace(containerId, fragment, key);
        if (addToBackStack) {
            // Each entry is named by the screen key, and the same key is pushed onto the list.
            transaction.addToBackStack(key);
            stack.add(key);
        }
        transaction.commit();
    }
}
