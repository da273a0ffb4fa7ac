/*
 * Hosts a video-player fragment and forwards resume and pause from an optional lifecycle to the
 * player view held in the companion registry. The registry is a static @JvmField, so all instances
 * read the same one. attachFragment either puts the fragment into container_fragment through a
 * transaction or, when the fragment is already added, moves its existing view into this view's
 * binding container. attachTo places this view, filling its parent, inside another FrameLayout and
 * makes that layout visible.
 */
package com.ixnolor.android.core.application.util.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player2.UniversalVideoPlayerHost as VideoPlayerRegistry
import app.ui.binding.VariantFrameBinding as ContainerBinding
import com.engineeringacademy.android.R
import views.ErrorReporter
import kotlin.collections.c0_2

/**
 * With a null lifecycle no observer is registered, and resume and pause are not forwarded.
 */
class UniversalVideoPlayerView(
    private val lifecycle: Lifecycle?,
    context: Context
) : FrameLayout(context, null, 0), LifecycleEventObserver {

    enum class VideoType { YouTube, VideoFile }

    private val binding: ContainerBinding

    /** The lifecycle the view follows, if any. */
    val ownerLifecycle: Lifecycle? get() = lifecycle

    companion object {
        @JvmField
        val companion = VideoPlayerRegistry(0, 0)
    }

    init {
        val rootView: View? = LayoutInflater.from(context).inflate(R.layout.layout_universal_video_player, this, false)
        addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val layout = rootView as FrameLayout
        // The inflated FrameLayout becomes the binding's view, which attachFragment uses as the
        // container for a moved player view.
        binding = ContainerBinding(5, layout, layout)
        lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_RESUME and ON_PAUSE reach the player, and only when the registry currently
            // has a player view.
            Lifecycle.Event.ON_RESUME -> companion.playerView()?.resume()
            Lifecycle.Event.ON_PAUSE -> companion.playerView()?.pause()
            else -> { }
        }
    }

    /**
     * A null argument falls back to the registry's fragment. If neither exists, or the activity is
     * not a FragmentActivity, nothing happens.
     */
    fun attachFragment(fragment: Fragment? = null) {
        (fragment ?: companion.fragment())?.let { videoFragment ->
            (ErrorReporter.findActivity(context) as? FragmentActivity)
                ?.supportFragmentManager
                ?.let { manager ->
                    if (!videoFragment.isAdded) {
                        // commit schedules the transaction to run asynchronously, so the fragment
                        // is not added when this method returns.
                        manager.beginTransaction()
                            .replace(R.id.container_fragment, videoFragment, "UniversalVideoPlayerFragment")
                            .commit()
                    } else {
                        // Move the already created player view into this container
                        videoFragment.view?.let { view ->
                            androidhelpers.ViewHelpers.B(view)
                            (binding.view as FrameLayout).addView(view)
                        }
                    }
                }
        }
    }

    fun attachTo(layout: FrameLayout) {
        androidhelpers.ViewHelpers.B(this)
        // MATCH_PARENT in both directions makes this view fill the target layout.
        layout.addView(
            this,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Shows the target layout in case it was hidden before the player was added.
        layout.visibility = View.VISIBLE
    }
}
