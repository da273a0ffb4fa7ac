/*
 * Shows an HTML string either as rendered text in a text view or in a web view that is created
 * lazily and kept in the view model state, capped to a maximum height. Every setter that affects
 * display (mode, html, link handling, scrollability, max height) ends in scheduleUpdate, which on
 * the main thread reloads the source, refreshes the scroll state and re-lays out. updateLayout
 * sizes the active child to the smaller of content height and max height and turns on scrolling
 * when content is clipped. When tap-to-expand is enabled, a tap that hits no link toggles between
 * the stored height cap and WRAP_CONTENT. Callbacks from the renderer and the web view reach back
 * only through weak references.
 */
package com.ixnolor.android.core.application.ui.questions

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import com.engineeringacademy.android.R
import app.player.ApiCompat
import app.ui.binding.TitledFrameBinding
import app.callbacks.AppUtils
import app.anr2.SuspendEffect
import app.question.ui.WebViewViewModel as ExpandableHtmlViewModel
import app.question.ui.HtmlMoveTouchListener
import app.question.ui.ViewModelDelegate
import kotlin.collections.c0_2
import kotlin.math.sqrt
import app.player2.ClickableLinkMovement
import app.rx.factory.Observables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.async.scope.MainDispatcher
import app.feedback.HtmlRendererContract
import app.feedback.WebViewConfig
import app.feedback.WebViewUtil
import app.webview.configure
import app.webview.SizeAwareWebView
import app.support.util.SupportHelpers
import app.mask.WebViewUtils
import filters.ExceptionFilter
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class ExpandableHtmlView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Inflated on first access, so the text view and root exist only once something reads
     * binding.value.
     */
    private val binding = lazy { SuspendEffect(24, context, this).invoke() as TitledFrameBinding }

    private val viewModel: ExpandableHtmlViewModel? by ViewModelDelegate(0)

    // webview layout config parameters
    private var maxHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Last pixel cap other than WRAP_CONTENT; toggleMaxHeight restores it after the view has been
     * expanded.
     */
    private var previousMaxHeight: Int = maxHeight

    private val htmlLoader: HtmlRendererContract by inject()
    private val webViewUtil: WebViewUtil by inject()

    private var handleLinks: Boolean = true
    var showWebViewProgress: Boolean = true
    private var scrollbarEnabled: Boolean = true

    var onHeightChanged: (() -> Unit)? = null

    var onPageCommitVisible: ((view: WebView) -> Unit)? = null

    var onHtmlFinishedRendering: ((view: WebView) -> Unit)? = null

    /**
     * Switching mode clears the view model's hasPopulatedWebView flag and reloads the content in
     * the new mode.
     */
    var mode: Mode = Mode.TEXT_VIEW
        set(value) {
            if (field == value) return
            field = value
            viewModel?.state?.hasPopulatedWebView = false
            scheduleUpdate()
        }

    private var scrollable: Boolean = true

    /**
     * Position of the last touch down.
     * If a movement beyond a certain threshold is reported, the touch is considered a swipe and not a click.
     */
    private var touchDownY = 0f
    private var touchDownX = 0f

    enum class Mode {

        /**
         * Load text using text view.
         */
        TEXT_VIEW,

        /**
         * Load text using web view.
         */
        WEB_VIEW,

        /**
         * Load text using text view without any images in HTML.
         */
        TEXT_VIEW_NO_IMAGES
    }

    /**
     * In TEXT_VIEW mode the raw string goes into the text view at once, before scheduleUpdate
     * passes it to the renderer.
     */
    var html: String = ""
        set(value) {
            if (field == value) return

            field = value
            if (mode == Mode.TEXT_VIEW) binding.value.text.text = field
            scheduleUpdate()
        }

    /**
     * Guard set while an update runs, so a scheduleUpdate call made during that update is skipped;
     * it is cleared before updateLayout.
     */
    @JvmField
    var pendingUpdate: Boolean = false

    /** The page's JavaScript interfaces (object to name), added to the web view before each load. */
    @JvmField
    val jsInterfaces = WeakHashMap<Any, Any>()

    /**
     * Posts the update to the main thread; the text source must load before the scroll state and
     * layout, because both read contentHeight from what was loaded.
     */
    fun scheduleUpdate() {
        MainDispatcher.runOnMain {
            if (pendingUpdate) return@runOnMain Unit

            pendingUpdate = true
            updateHtmlTextSource()
            updateScrollState()
            pendingUpdate = false
            updateLayout()
        }
    }

    private val touchSlop: Float = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    /**
     * Flag that indicates whether the entire html container should be clickable and expand or contract on tap.
     */
    var enableTapToExpandContract: Boolean = false
        set(value) {
            field = value
            // the tap itself is handled in dispatchTouchEvent; the listener only makes the container clickable
            setOnClickListener(if (value) View.OnClickListener { } else null)
        }

    /**
     * @param enabled If it's enabled Each anchor tag is enabled, otherwise disabled
     */
    fun setHandleLinks(enabled: Boolean) {
        if (handleLinks == enabled) return
        handleLinks = enabled
        scheduleUpdate()
    }

    fun getHandleLinks(): Boolean = handleLinks

    fun setScrollable(scrollable: Boolean) {
        if (this.scrollable== scrollable) return

        this.scrollable = scrollable
        scheduleUpdate()
    }

    private fun setMaxHeight(maxHeight: Int) {
        // Saves the outgoing cap before it is replaced, unless it is WRAP_CONTENT. Example: the
        // cap is 300 and WRAP_CONTENT is set, so previousMaxHeight becomes 300; setting 300 again
        // leaves previousMaxHeight at 300.
        previousMaxHeight = if(this.maxHeight != ViewGroup.LayoutParams.WRAP_CONTENT) this.maxHeight else previousMaxHeight

        if (this.maxHeight == maxHeight) { return }
        this.maxHeight = maxHeight
        scheduleUpdate()
    }

    /**
     * Unlike setMaxHeight, this also lays out right away instead of only through the scheduled
     * update.
     */
    fun applyMaxHeight(maxHeight: Int) {
        setMaxHeight(maxHeight)
        updateLayout()
    }

    /**
     * In web view mode the height is the page content height times the scale, giving pixels; it is
     * 0 while no web view exists.
     */
    val contentHeight: Int get() = if (mode == Mode.WEB_VIEW) {
        viewModel?.state?.webView?.let {
            (it.contentHeight * it.scale).toInt()
        } ?: 0
    } else {
        // In text mode the text is measured again with a StaticLayout at the text view's current
        // width, so the result depends on that width.
        val textLayout =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ApiCompat.obtainStaticLayoutBuilder(binding.value.text.text, binding.value.text.length(), binding.value.text.paint, binding.value.text.width)
                    .build()
            } else {
                StaticLayout(binding.value.text.text, binding.value.text.paint, binding.value.text.width, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, false)
            }
        textLayout.height
    }

    private fun updateHtmlTextSource() {
        if (mode == Mode.WEB_VIEW) {
            setUpWebView()
            viewModel?.state?.webView?.let { SupportHelpers.loadHtml(it, html) }
            updateLayout()
        } else {
            // Leaving web view mode releases the web view, but it stays in the view model state
            // for reuse.
            releaseWebView(this)
            // Images are loaded only in TEXT_VIEW mode; without a lifecycle owner nothing is rendered.
            val owner = ExceptionFilter.findLifecycleOwner(this)
            if (owner != null) {
                val selfRef = WeakReference(this)
                // Images are requested only in TEXT_VIEW, not in TEXT_VIEW_NO_IMAGES. Both
                // callbacks re-lay out through a weak reference, so the render work does not keep
                // this view alive.
                htmlLoader.render(html, binding.value.text, mode == Mode.TEXT_VIEW, WebViewUtils.lifecycleScope(owner), { selfRef.get()?.updateLayout() }, { selfRef.get()?.updateLayout() })
            }
            updateLayout()
        }
    }

    fun updateLayout() {
        // Before attachment nothing is sized; onAttachedToWindow schedules an update so that
        // earlier changes are applied then.
        if (!isAttachedToWindow) return

        val contentHeight = this.contentHeight
        // Takes the smaller of content height and cap. With a cap of 300 and content of 500,
        // viewHeight is 300. WRAP_CONTENT is -2, so any content height exceeds it and the child
        // gets WRAP_CONTENT.
        val viewHeight = if (contentHeight > maxHeight) maxHeight else contentHeight
        scrollbarEnabled = viewHeight < contentHeight && scrollable
        binding.value.text.isVerticalScrollBarEnabled = scrollbarEnabled

        updateMovementMethod()

        // Child layout params are replaced only when this view's size differs from its width
        // parameter or from the computed height.
        if (width != layoutParams.width || height != viewHeight) {
            if (mode == Mode.WEB_VIEW) {
                getWebView()?.layoutParams = FrameLayout.LayoutParams(layoutParams.width, viewHeight)
            } else {
                binding.value.text.layoutParams = FrameLayout.LayoutParams(layoutParams.width, viewHeight)
            }
        }
    }

    /**
     * Link handling takes precedence: when links are handled, the scrolling movement is not set
     * even if the scrollbar is on.
     */
    fun updateMovementMethod() {
        binding.value.text.movementMethod =
            if (handleLinks) {
                ClickableLinkMovement()
            } else if (scrollbarEnabled) {
                ScrollingMovementMethod()
            } else {
                null
            }
    }

    /**
     * Affects only the web view. When the view is not scrollable, an HtmlMoveTouchListener is set
     * on it; when it is scrollable, any touch listener is cleared.
     */
    fun updateScrollState() {
        if (isAttachedToWindow) {
            val contentHeight = this.contentHeight
            val viewHeight = if (contentHeight > maxHeight) maxHeight else contentHeight
            viewModel?.state?.webView?.let {
                it.isVerticalScrollBarEnabled = viewHeight < contentHeight && scrollable
                it.setOnTouchListener(if (!scrollable) HtmlMoveTouchListener() else null)
            }
        }
    }

    /**
     * Toggle so the view displays the entire text or the specified amount.
     */
    fun toggleMaxHeight() {
        // Toggles between WRAP_CONTENT and the saved cap. If no cap was ever set,
        // previousMaxHeight is still WRAP_CONTENT and toggling changes nothing.
        setMaxHeight(if (maxHeight == ViewGroup.LayoutParams.WRAP_CONTENT) previousMaxHeight else ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleUpdate()
    }

    fun getWebView(): WebView? = viewModel?.state?.webView

    /**
     * Styled attributes are read by index. Property initializers above this block run first, so
     * setters called here see initialized fields such as touchSlop.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableHtmlView, 0, 0)

        try {
            val previousMode = typedArray.getInt(4, -1)
            // An ordinal outside the Mode range, or a missing value, leaves the default TEXT_VIEW.
            if (previousMode > -1 && previousMode < Mode.values().size) mode = Mode.values()[previousMode]

            typedArray.getString(2)?.let { html = it }
            setMaxHeight(
                try {
                    typedArray.getInt(3, ViewGroup.LayoutParams.WRAP_CONTENT)
                } catch (e: Throwable) {
                    // If the attribute cannot be read as an integer, it is read as a dimension in
                    // pixels, defaulting to 0.
                    typedArray.getDimensionPixelSize(3, 0)
                }
            )

            // Any value below -1 is normalized to WRAP_CONTENT.
            if (maxHeight < -1) setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

            setScrollable(typedArray.getBoolean(5, true))
            setHandleLinks(typedArray.getBoolean(1, true))
            enableTapToExpandContract = typedArray.getBoolean(0, false)
            showWebViewProgress = typedArray.getBoolean(6, false)
            val textAppearanceId = typedArray.getResourceId(7, 0)
            AppUtils.applyTextAppearance(binding.value.text, textAppearanceId)
        } finally {
            // Recycled in finally so the typed array is returned even if applying an attribute
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * Height toggling only watches events here; every event still goes on to super, so children
     * keep their own touch handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enableTapToExpandContract) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = ev.rawY
                    touchDownX = ev.rawX
                }
                MotionEvent.ACTION_UP -> {
                    val dy = ev.rawY - touchDownY
                    val dx = ev.rawX - touchDownX
                    // The distance from down to up is straight-line. Example: down at (100,100)
                    // and up at (103,104) gives 5, which counts as a tap only if it is within
                    // touchSlop.
                    val swipeDistance = sqrt(dy * dy + dx * dx)
                    if (swipeDistance > touchSlop) return super.dispatchTouchEvent(ev) // consider the gesture a swipe and not a click

                    // in web view mode a tap never toggles the height
                    val hasLink = if (mode == Mode.WEB_VIEW) {
                        true
                    } else {
                        val clickableLink = binding.value.text

                        val spannedText = SpannableString.valueOf(clickableLink.text)

                        // In text mode a tap on a clickable span is left to the link and does not
                        // toggle the height.
                        Observables.getClickedSpan(clickableLink, spannedText, ev) != null
                    }

                    if (!hasLink) {
                        toggleMaxHeight()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // region companion methods

    companion object {
        private fun releaseWebView(view: ExpandableHtmlView) {
            view.viewModel?.state?.webView?.let {
                androidhelpers.ViewHelpers.B(it)
            }
        }

        /**
         * Passes the web view, if one exists, to onPageCommitVisible.
         */
        @JvmStatic fun ExpandableHtmlView.notifyPageCommitVisible() {
            viewModel?.state?.webView?.let { onPageCommitVisible?.invoke(it) }
        }

        @JvmStatic fun ExpandableHtmlView.resetWebViewVisibility() {
            // Sets the web view GONE and then VISIBLE, re-lays out, and then reports
            // onHtmlFinishedRendering.
            viewModel?.state?.webView?.let {
                it.visibility = View.GONE
                it.visibility = View.VISIBLE
                updateLayout()
                onHtmlFinishedRendering?.invoke(it)
            }
        }

        private fun ExpandableHtmlView.setUpWebView() {
            // The web view is created once with the application context and kept in the view model
            // state; later calls reuse it.
            if (viewModel?.state?.webView == null) {
                viewModel?.state?.webView = SizeAwareWebView(context.applicationContext)
                viewModel?.state?.webView?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }
            // On every call, the layout params are reset, the web view is attached to the binding
            // root and configured with the current progress and link flags.
            viewModel?.state?.webView?.let {
                androidhelpers.ViewHelpers.B(it)
                it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                webViewUtil.attachWebView(it, binding.value.root)

                // Both callbacks reach this view only through a weak reference. The first one runs
                // resetWebViewVisibility and the second one runs notifyPageCommitVisible.
                val selfRef = WeakReference(this)

                webViewUtil.configure(
                    it,
                    WebViewConfig(
                        showProgress = showWebViewProgress,
                        enableLinkHandling = handleLinks
                    ),
                    { selfRef.get()?.resetWebViewVisibility() },
                    onPageCommitVisible = { selfRef.get()?.notifyPageCommitVisible() }
                )

                // Re-lays out whenever the web view's size changes, so the clipped height follows
                // the page as it grows.
                it.setOnSizeChangedListener { _, _, _, _ -> selfRef.get()?.updateLayout() }
                updateLayout()
            }
        }
    }

    // endregion
}
