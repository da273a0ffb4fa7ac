package app.ui.base2

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.feedback.DeviceInfoContract
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * The app's screens: a fragment on its layout that runs the job it was made with once created,
 * drops the view's subscriptions with the view, and can hold the orientation while shown.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    /** Subscriptions of the current view; cleared in onDestroyView. */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    val disposables: CompositeDisposable
        get() = compositeDisposable

    /** The device's orientation and size class, read by the side padding and margin helpers. */
    @JvmField
    val lazyHelper: Lazy<DeviceInfoContract> = inject()

    /** Set by the screen factories before the fragment is shown; run once in onCreate. */
    @JvmField
    var pendingJob: Function0<*>? = null

    /** Set on screens shown inside another (an embedded file viewer and its viewers). */
    @JvmField
    var ignoreBackPresses = false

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

    /** Back pressed while this screen is on top (MainActivity hands it the press), or the screen leaving (SSO's redirect,
     * discard, close): the screen under it comes back; a part of a screen (a page, a viewer) hands it to the screen that
     * holds it; with nothing under it (the first screen of the activity or of a tab) the app closes, as the router's back
     * on an empty stack does (routing.CommandHost). true: handled. */
    open fun handleBackPress(): Boolean {
        val parent = parentFragment
        when {
            !isAdded -> {}
            parentFragmentManager.backStackEntryCount > 0 -> parentFragmentManager.popBackStack()
            parent is BaseFragment -> return parent.handleBackPress()
            else -> requireActivity().finish()
        }
        return true
    }

    /** Pads [view] on both sides by a tenth of the width of [otherView] (or its own) on landscape tablets. */
    open fun applyInsets(view: View, otherView: View?) {
        applyInsetsWithPadding(view, otherView, true)
    }

    fun applyInsetsWithPadding(view: View, innerView: View?, shouldPad: Boolean) {
        PaddingUpdater(view, innerView, view, shouldPad, view, this).run()
    }
}
