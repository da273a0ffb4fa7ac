/*
 * A lifecycle observer that does nothing until onDestroy, where it removes itself from the
 * lifecycle of the fragment in fragmentRef. Because the reference is weak, it does not keep the
 * fragment alive, and nothing is removed if the reference is empty.
 */
package com.ixnolor.android.core.application.util.impl.dialog_presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

internal class DialogLifeCycleObserver : DefaultLifecycleObserver {

    var fragmentRef = WeakReference<Fragment>(null)

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        //making fragment remove lifecycle observer when fragment gets destroyed
        fragmentRef.get()?.lifecycle?.removeObserver(this)
    }
}
