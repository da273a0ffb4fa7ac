/*
 * Hosts the app's screens in main_container and hands itself to app-wide services through weak
 * references. onCreate registers the result launchers, the back handling and a theme-change
 * subscription; that subscription snapshots the window, starts ThemeChangeSnapshotActivity and
 * recreates this activity. A one-shot pre-draw listener then hides the snapshot and lets the
 * snapshot activity finish. Each onResumeFragments reuses or creates the router for
 * main_container, reattaches any overlay kept by SessionCoordinator and handles the intent's deep
 * link, which fills the NavigationQueue's pending screen chain.
 */
package com.ixnolor.android.core.application.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.ui.base2.BaseFragment
import app.ui.base2.RotationAwareActivity
import com.engineeringacademy.android.R
import app.util6.CoreHelpers
import com.ixnolor.android.core.application.util.AndroidUtil
import app.notification.FloatingNotificationPresenter
import contracts.InitialSyncWorker
import contracts.NavigationHostHolder
import contracts.SessionStartTimer
import app.navigation.CourseDetails
import app.navigation.CourseUnit
import app.navigation.NavigationItem
import app.navigation.NavigationQueue
import app.event.EventBus
import app.instances.Instances
import app.navigation.child.ChildRouterManager
import app.navigation.child.ContainerScreen
import app.navigation.child.Router
import app.database.DiagnosticsStore
import app.navigation3.SessionCoordinator
import app.attachment.capture.CaptureLauncher
import app.attachment.capture.ResultForwarder
import app.attachment.capture.WeakRefHolder
import implementations.DefaultInitialSyncWorker
import implementations.DefaultSessionStartTimer
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.coroutines.launch
import util.TextTrimmer
import links.DeepLinkPaths
import navigation.NavigationHost
import navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenters.DefaultNavigationHostHolder

class MainActivity : RotationAwareActivity(R.layout.activity_main) {

    val viewModel: SessionCoordinator by viewModel()

    /**
     * Id returned when registering for the theme-change event; onDestroy passes it to unregister.
     */
    var themeChangeSubscriptionId: UUID? = null

    /** Whether the snapshot of a theme change still covers the screen (cleared by app.jobs.DispatchRunnable kind 7). */
    var themeTransition = false

    val activityResultHelper: AndroidUtil by inject()
    val floatingNotificationPresenter: FloatingNotificationPresenter by inject()
    val navigationHostHolder: NavigationHostHolder by inject()
    val sessionStartTimer: SessionStartTimer by inject()
    val eventBus: EventBus by inject()
    val lifecycleHolder: WeakRefHolder by inject()
    val initialSyncWorker: InitialSyncWorker by inject()

    val compositeDisposable by lazy { qq.a_2() }

    /**
     * Turns an ACTION_VIEW intent's URI into the NavigationQueue's pending screens: the host
     * becomes lastUrl and the path selects the screen chain. Other actions return without touching
     * the intent; for a VIEW intent with data, the data is cleared at the end whatever the
     * outcome.
     */
    fun handleDeepLink(intent: Intent) {
        if (intent.action != Intent.ACTION_VIEW) return
        val targetUri = intent.data ?: return

        val coordinator = viewModel
        val hostname = targetUri.host
        val pathParams = targetUri.path
        // Read before the queue is changed; a login is requested later only when the domain is
        // valid and no stored credentials exist.
        val isUserLoggedIn = coordinator.appStartUseCase.userSession.hasStoredCredentials()

        val navQueue = coordinator.deepLinker as NavigationQueue

        if (!hostname.isNullOrBlank() && pathParams != null) {
            navQueue.reset(true)
            navQueue.lastUrl = hostname
            val pending = navQueue.pending
            pending.clear()

            // A path of /course/12/unit/34 splits into "", "course", "12", "unit", "34" (five
            // segments), so segment 0 is empty and segment 1 picks the branch; only segment 1 is
            // lowercased, so "unit" must match exactly.
            val segments = DeepLinkPaths.decode(pathParams).split('/')
            var screenChain: List<NavigationItem> = emptyList()
            if (segments[0].isEmpty() && segments.size > 1) {
                when (segments[1].lowercase(Locale.ROOT)) {
                    "message" -> {
                        // Parsed but not added to the screen chain
                        val messageId = segments.getOrNull(2) ?: ""
                        messageId == "create"
                        messageId.toIntOrNull()
                    }
                    "discussion" -> {
                        // Parsed but not added to the screen chain
                        val discussionId = segments.getOrNull(2) ?: ""
                        discussionId == "create"
                        discussionId.toIntOrNull()
                    }
                    "course" -> {
                        val courseId = segments.getOrNull(2)?.toIntOrNull()
                        if (courseId != null) {
                            // /course/12 gives three segments and /course/12/ four, both with a
                            // blank fourth segment, giving course details alone;
                            // /course/12/unit/34 gives five and /course/12/unit/34/ six, giving
                            // details then unit 34. Any other count, a non-blank trailing segment
                            // or a non-numeric id leaves the chain empty.
                            when (segments.size) {
                                3, 4 -> if (segments.getOrNull(3).isNullOrBlank()) {
                                    screenChain = listOf(CourseDetails(Ids.COURSE_DETAILS, courseId))
                                }
                                5, 6 -> if (segments.getOrNull(5).isNullOrBlank()) {
                                    val unitId = segments[4].toIntOrNull()
                                    if (unitId != null && segments[3] == "unit") {
                                        screenChain = listOf(
                                            CourseDetails(Ids.COURSE_DETAILS, courseId),
                                            CourseUnit(Ids.COURSE_UNIT, unitId, courseId)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // With an empty chain, pending stays cleared and only the host is kept.
            pending.addAll(screenChain)

            val message = "DEEP LINK Domain: " + navQueue.lastUrl + " DeepLinkAccessibleScreenChain: " + pending
            navQueue.crashLog.log(message)

            // A domain is accepted only when it has more than two parts and none of them is empty
            val domain = navQueue.lastUrl
            // For example, a.b.c has three parts and passes; b.c is dropped by takeIf and a..c has
            // an empty part, so both yield false.
            val isDomainValid = domain?.split('.')
                ?.takeIf { it.size > 2 }
                ?.filter { it.isEmpty() }
                ?.isEmpty() ?: false
            navQueue.isCheckPending = isDomainValid

            // On a valid domain the flush time is stamped with TextTrimmer.now(); otherwise
            // reset(false) is called on the queue.
            if (isDomainValid) {
                navQueue.lastFlushTimeMs = TextTrimmer.now()
                if (!isUserLoggedIn) {
                    navQueue.requestLogin()
                }
            } else {
                navQueue.reset(false)
            }
        }

        // Clearing the data makes later calls with this same intent, such as the one in each
        // onResumeFragments, return at the null check instead of handling the link again.
        intent.data = null
    }

    /**
     * With enabled, content is laid out behind the system bars, which are hidden and come back
     * briefly on a swipe; without it, content fits inside the bars again and they are shown.
     */
    fun setImmersiveMode(view: View, enabled: Boolean) {
        if (enabled) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, view)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            return
        }

        WindowCompat.setDecorFitsSystemWindows(window, true)
        val controller = WindowInsetsControllerCompat(window, view)
        controller.show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Changes the flag only when its current state differs. Example: with flags 0x80 and flag
     * 0x80, isSet is true, so enabling does nothing and disabling clears it. With no window, flags
     * read as 0 and the null-aware calls do nothing.
     */
    fun setWindowFlag(flag: Int, enabled: Boolean) {
        val window = window
        val attrs = window?.attributes
        val isSet = ((attrs?.flags ?: 0) and flag) != 0

        if (enabled && !isSet) {
            window?.addFlags(flag)
        } else if (!enabled && isSet) {
            window?.clearFlags(flag)
        }
    }

    /**
     * Keeps at most one full-window overlay, stored on the view model. A null view or shouldShow
     * false takes down the stored one and leaves immersive mode; a second show while one is stored
     * is ignored.
     */
    fun showOverlayView(overlayView: View?, shouldShow: Boolean) {
        val contentView = findViewById<ViewGroup>(android.R.id.content)!!
        val rootView = contentView.rootView

        if (overlayView == null || !shouldShow) {
            viewModel.overlayView?.apply {
                androidhelpers.ViewHelpers.B(this)
            }
            viewModel.overlayView = null
            setImmersiveMode(rootView, false)
            return
        }

        if (viewModel.overlayView != null) return

        // On the application's context: the view model keeps it over a recreation, which must not keep this activity
        val framedOverlay = FrameLayout(applicationContext)
        framedOverlay.setBackgroundColor(Color.TRANSPARENT)
        // -1 is MATCH_PARENT, so the wrapper and the view fill the decor view, which also spans
        // the system bar areas.
        framedOverlay.addView(overlayView, FrameLayout.LayoutParams(-1, -1))

        val decorView = window.decorView as ViewGroup
        decorView.addView(framedOverlay, FrameLayout.LayoutParams(-1, -1))

        viewModel.overlayView = framedOverlay
        setImmersiveMode(rootView, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            WebView(this).destroy()
        }

        // Holders get weak references so they do not keep a destroyed activity alive.
        lifecycleHolder.ref = WeakReference(this)

        // The system back and the screens' back buttons (onBackPressed) go to the innermost screen shown (in the shown
        // tab's container, the resumed page of a pager) that hears back presses: an embedded viewer's host hears them.
        // It starts from the screen in main_container: the activity's manager also holds a course's intro video player.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                var screen: BaseFragment? = null
                var shown = supportFragmentManager.fragments.lastOrNull { it.isVisible && it.isResumed && it.id == R.id.main_container }
                // Example: a BaseFragment A in main_container whose resumed child B ignores back
                // presses gives A; if B heard them, it would be B. When no BaseFragment qualifies,
                // the activity finishes.
                while (shown != null) {
                    if (shown is BaseFragment && !shown.ignoreBackPresses) screen = shown
                    shown = shown.childFragmentManager.fragments.lastOrNull { it.isVisible && it.isResumed }
                }
                screen?.handleBackPress() ?: finish()
            }
        })

        // Picked documents, camera captures and permission answers go out on the launcher's events
        val captureLauncher = activityResultHelper as CaptureLauncher
        captureLauncher.activity = WeakReference(this)
        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // activity is started; each ResultForwarder carries its launcher's index: 0 capture, 1
        // gallery, 2 permission.
        captureLauncher.captureLauncher = registerForActivityResult(d.a_2(0), ResultForwarder(captureLauncher, 0))
        captureLauncher.galleryLauncher = registerForActivityResult(captureLauncher.captureContract, ResultForwarder(captureLauncher, 1))
        captureLauncher.permissionLauncher = registerForActivityResult(d.a_2(2), ResultForwarder(captureLauncher, 2))

        floatingNotificationPresenter.setHost(this)
        // The app's dialogs (DialogPresenter, the screens' ButtonContent) open on this activity.
        getKoin().get<app.dialog.DialogPresenter>().activityRef = WeakReference(this)
        // The app-update prompt opens on this activity once the store's check finds a newer release (nothing started it).
        val updatePrompt = getKoin().get<app.feedback.UpdateDialogListener>() as app.attachment.capture.AppUpdatePresenter
        updatePrompt.activityRef = WeakReference(this)
        lifecycleScope.launch { app.attachment.capture.UpdateCheckTask(updatePrompt).run() }

        (navigationHostHolder as DefaultNavigationHostHolder).host = WeakReference(this)

        val startTimer = sessionStartTimer as DefaultSessionStartTimer
        // Only the first start time is recorded; an existing value is kept.
        if (startTimer.startedAt == null) {
            startTimer.startedAt = System.currentTimeMillis()
        }

        val syncWorker = initialSyncWorker as DefaultInitialSyncWorker
        syncWorker.activity = WeakReference(this)
        // Sync is launched in lifecycleScope only when not yet synced, and that scope cancels it
        // when the activity is destroyed.
        if (!syncWorker.isSynced) {
            lifecycleScope.launch { syncWorker.sync() }
        }

        Instances.helper.configurationAppearance = CoreHelpers.resolveDarkMode(resources.configuration)

        // The snapshot activity applies the new mode to the latest MainActivity (the recreated one once a theme changes)
        Instances.helper.activityRef = WeakReference(this)

        // Show the snapshot taken before a theme change until the new layout is drawn
        val screenshot = Instances.helper.cachedBitmap
        // A cached bitmap means this activity was recreated by a theme change; the snapshot covers
        // the new layout until the pre-draw listener below hides it.
        if (screenshot != null) {
            findViewById<ImageView>(R.id.image_screen_before_theme_change)!!.setImageBitmap(screenshot)
            findViewById<ImageView>(R.id.image_screen_before_theme_change)!!.visibility = View.VISIBLE
        }

        val themeChangeReference = WeakReference(this)
        // The handler reaches the activity only through a weak reference so the bus does not keep
        // it. Order matters: the snapshot is cached before ThemeChangeSnapshotActivity starts and
        // reads it, and only then does this activity recreate.
        themeChangeSubscriptionId = eventBus.register(
            "com.epignosishq.action.THEME_CHANGE_TRIGGERED"
        ) { _ ->
            themeChangeReference.get()?.let { activity ->
                // The last screen is shown by ThemeChangeSnapshotActivity while this one recreates
                val decor = activity.window.decorView
                // Bitmap.createBitmap throws for a zero width or height, as before the first
                // layout; then no new snapshot is cached and any earlier one stays.
                if (decor.width > 0 && decor.height > 0) {
                    val snapshot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                    decor.draw(Canvas(snapshot))
                    Instances.helper.cachedBitmap = snapshot
                }
                Instances.helper.activityRef = WeakReference(activity)
                activity.startActivity(Intent(activity, ThemeChangeSnapshotActivity::class.java))
                activity.recreate()
            }
        }

        val preDrawReference = WeakReference(this)
        val rootView = findViewById<View>(android.R.id.content)!!.rootView
        // Runs once, just before the first draw of the new layout: the snapshot image is hidden
        // and onThemeApplied is called, which ThemeChangeSnapshotActivity sets to finish itself.
        OneShotPreDrawListener.add(rootView) {
            if (preDrawReference.get() != null) {
                rootView.findViewById<ImageView>(R.id.image_screen_before_theme_change)?.visibility = View.GONE
                Instances.helper.onThemeApplied?.invoke()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the theme-change subscription made in onCreate so the bus stops calling into
        // this activity.
        val subId = themeChangeSubscriptionId ?: return
        eventBus.unregister(subId)
        compositeDisposable.dispose()
    }

    override fun onPause() {
        // Release the current navigator while the activity is paused
        DiagnosticsStore.findFragmentState()?.commandBuffer?.navigator?.state?.host = null

        super.onPause()

        viewModel.overlayView?.apply {
            androidhelpers.ViewHelpers.B(this)
        }
        compositeDisposable.d()
    }

    /**
     * Every time fragments resume, binds the shared router to main_container, then handles the
     * intent's deep link and restores any stored overlay.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        val navManager = lazyHelper.value as ChildRouterManager
        // Derived from the class, not the instance, so a recreated activity finds the router made
        // by the earlier one.
        val screenKey = MainActivity::class.toString()

        var testClass = Router.routersByName[screenKey] as Router?

        Router.activityRef = WeakReference(this)

        if (testClass == null) {
            testClass = Router(ContainerScreen(screenKey), null, NavigationHost(Navigator()))

            // A reference whose router is gone tests false and is dropped, since ref.get() is null
            // in that branch; live references are kept, then the new router is appended.
            val filteredObjects = (Router.pendingRouters as List<WeakReference<Router>>).filter { ref ->
                if (ref.get() == null) {
                    ref.get()?.screen?.getId()?.getName() == screenKey
                } else {
                    true
                }
            }.toMutableList()
            Router.pendingRouters = filteredObjects
            filteredObjects.add(WeakReference(testClass))
            Router.routersByName[screenKey] = testClass
        }

        val mappedArgs = WeakHashMap<Any, Router>()
        // Weak keys let the map drop this activity once nothing else holds it.
        mappedArgs[this] = testClass

        val callbacks = Router.callbacks
        // Unregistering first keeps the callbacks registered once, however often this runs; true
        // also reports child fragments.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
        supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
        testClass.activate(supportFragmentManager, R.id.main_container)

        val frags = supportFragmentManager.fragments
        val lastFrag = frags.lastOrNull()
        // The last fragment can already be resumed before the callbacks were registered, so it is
        // reported to them directly.
        if (lastFrag != null) {
            callbacks.onFragmentResumed(supportFragmentManager, lastFrag)
        }

        navManager.routers = mappedArgs

        viewModel
        val currentIntent = intent
        if (currentIntent != null) {
            handleDeepLink(currentIntent)
        }

        val overlay = viewModel.overlayView
        // The overlay kept by the view model over a recreation is attached to this activity's
        // decor view and immersive mode is turned on again.
        if (overlay != null) {
            val contentView = findViewById<ViewGroup>(android.R.id.content)!!
            val rootView = contentView.rootView
            if (rootView != null) {
                androidhelpers.ViewHelpers.B(overlay)

                val decorView = window.decorView as ViewGroup
                decorView.addView(overlay, FrameLayout.LayoutParams(-1, -1))
                setImmersiveMode(rootView, true)
            }
        }

        val coordinator = viewModel

        val navigationObservable = rb.a_2.O(Unit)
            .d { _ -> coordinator.refreshSession() }

        val loadingObservable = kf.a_2.m(coordinator.termsPending)

        val navDisposable = navigationObservable.e()
        compositeDisposable.a(navDisposable)

        val connectDisposable = loadingObservable.f { _ -> viewModel.openTerms() }
        compositeDisposable.a(connectDisposable)
    }

    /**
     * super.onNewIntent does not replace the activity's intent, so the new one is handled here
     * directly; onResumeFragments keeps reading the original.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleDeepLink(intent)
        }
    }
}
