package com.instabug.bug.view.reporting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Shows a reporting step's fragment in the host's container. */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /** Puts fragment in the container under tag, in place of what it held; with addToBackStack, back returns to it. */
    public static void replace(FragmentManager fragmentManager, int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
