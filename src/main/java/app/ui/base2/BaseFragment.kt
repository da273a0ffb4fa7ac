package app.ui.base2

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The app's screens: a fragment on its layout that runs the job it was made with once created,
 * drops the view's subscriptions with the view, and can hold the orientation while shown.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    /** Subscriptions of the current view; cleared in onDestroyView. */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** Set by the screen factories before the fragment is shown; run once in onCreate. */
    @JvmField
    var pendingJob: Function0<*>? = null

    /** Keeps the screen in the orientation it has while this fragment is resumed. */
    @JvmField
    var orientationLocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val job = pendingJob
        pendingJob = null
        job?.invoke()
    }

    override fun onResume() {
        super.onResume()
        if (orientationLocked) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    override fun onPause() {
        super.onPause()
        if (orientationLocked) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /** Back pressed while this screen is on top: true lets the navigation go back. */
    open fun handleBackPress(): Boolean = true
}
