package app.feedback

import android.os.Message
import android.webkit.WebView

/**
 * How one WebView of the app is set up: where its links go, what it may do, and the handlers for
 * pop-up windows and overridden URLs. The web view client and chrome client read it.
 */
data class WebViewConfig(
    /** Only same-host navigation stays inside; links to other hosts open outside. */
    @JvmField val lockToHost: Boolean = false,
    /** After the first page, every link opens outside. */
    @JvmField val alwaysExternal: Boolean = false,
    /** After the first page, links other than the local server's content open outside. */
    @JvmField val customTabs: Boolean = false,
    @JvmField val allowDownload: Boolean = false,
    /** File inputs of the page open the app's picker. */
    @JvmField val fileChooserEnabled: Boolean = false,
    @JvmField val showProgress: Boolean = true,
    /** Asked when the page opens a window: (view, isDialog, isUserGesture, resultMsg) -> a SheetResult. */
    @JvmField val windowHandler: Function4<WebView?, Boolean, Boolean, Message?, Any?>? = null,
    @JvmField val allowMixedContent: Boolean = false,
    /** Sees every URL first: (view, url, host) -> true when it has handled it. */
    @JvmField val urlOverrideHandler: Function3<WebView, String, String?, Boolean>? = null,
    @JvmField val enableLinkHandling: Boolean = true,
    @JvmField val allowThirdPartyCookies: Boolean = false,
    @JvmField val disableWebView: Boolean = false,
    @JvmField val allowUnverifiedWebViewSsl: Boolean = false,
    @JvmField val disableHardwareAcceleration: Boolean = false,
    @JvmField val simulateMobileOS: Boolean = false,
    @JvmField val allowCustomUserAgent: Boolean = false,
) {
    /**
     * The first eleven values with a mask of those left at their defaults (bit i for value i), as
     * the Java callers pass them: a value whose bit is set is not read.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        lockToHost: Boolean, alwaysExternal: Boolean, customTabs: Boolean, allowDownload: Boolean,
        fileChooserEnabled: Boolean, showProgress: Boolean, windowHandler: Any?, allowMixedContent: Boolean,
        urlOverrideHandler: Any?, enableLinkHandling: Boolean, allowThirdPartyCookies: Boolean, defaults: Int,
    ) : this(
        pick(defaults, 0, lockToHost, DEFAULT.lockToHost), pick(defaults, 1, alwaysExternal, DEFAULT.alwaysExternal),
        pick(defaults, 2, customTabs, DEFAULT.customTabs), pick(defaults, 3, allowDownload, DEFAULT.allowDownload),
        pick(defaults, 4, fileChooserEnabled, DEFAULT.fileChooserEnabled), pick(defaults, 5, showProgress, DEFAULT.showProgress),
        pick(defaults, 6, windowHandler, null) as Function4<WebView?, Boolean, Boolean, Message?, Any?>?,
        pick(defaults, 7, allowMixedContent, DEFAULT.allowMixedContent),
        pick(defaults, 8, urlOverrideHandler, null) as Function3<WebView, String, String?, Boolean>?,
        pick(defaults, 9, enableLinkHandling, DEFAULT.enableLinkHandling),
        pick(defaults, 10, allowThirdPartyCookies, DEFAULT.allowThirdPartyCookies),
    )

    companion object {
        private val DEFAULT = WebViewConfig()

        private fun <T> pick(defaults: Int, index: Int, value: T, default: T): T =
            if (defaults and (1 shl index) != 0) default else value
    }
}
