/*
 * Hosts an SSO login page in a web view kept in viewModel.state, showing a progress view while
 * pages load and an error view with retry when loading fails. When the page asks for HTTP
 * authentication, a bottom sheet collects a username and password and passes them to the stored
 * HttpAuthHandler. onPause saves the sheet's credentials, loading flag and password visibility
 * into viewModel.state.loginSheet, and onResume shows the sheet again from that snapshot. The web
 * view is configured and attached in onViewStateRestored and detached in onDestroyView; only a
 * fresh start clears its data and cookies before loading the integration URL.
 */
package app.login2

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import colors.ColorResolver.getColor as resolveColor
import app.feedback.AuthError
import app.feedback.BadConnectionError
import app.feedback.ErrorMessageMapper
import app.feedback.ErrorType
import app.feedback.HttpError
import app.feedback.WebViewConfig
import app.feedback.WebViewUtil
import app.login.ButtonState
import app.player2.createEmptyOrErrorView
import app.rx.combineStreams
import app.rx.mergeStreams
import app.rx.withDefault
import app.sheet.SheetViewHolder
import app.textview.EditorActionObservable
import app.ui.base2.BaseFragment
import app.ui.binding.SsoLoginBinding
import app.ui.binding.VariantLayoutBinding
import app.sheet.dismiss
import app.binding.viewBinding
import app.attachment.capture.KoinHolder
import app.ui.util.runOnMainThread
import app.sheet.dismiss as close
import app.sheet.showSheet
import app.view.detachFromParent
import com.jakewharton.rxbinding4.widget.textChanges
import app.view.throttledClicks
import app.feedback.ToggleState
import app.webview.configure as configureWebView
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.application.util.view.EmptyOrErrorViewStyle as Style
import com.ixnolor.android.core.application.util.view.PasswordEditText
import org.koin.android.ext.android.inject
import web.NoConnection

class SsoLoginFragment : BaseFragment(R.layout.fragment_sso_login) {

    /**
     * Every lifecycle method here reads or writes viewModel.state: the web view, the auth handler,
     * the last error type, the saved sheet snapshot and the navigate-back flag.
     */
    val viewModel: SsoLoginViewModel by inject()

    val binding: SsoLoginBinding by viewBinding(SsoLoginBinding::bind)

    private val sheetHost: KoinHolder by inject()
    private val webViewUtil: WebViewUtil by inject()

    private val errorMapper: ErrorMessageMapper by inject()

    /**
     * The credentials sheet currently shown, or null until showCredentialsSheet shows one;
     * handleBackPress and showError close it.
     */
    @JvmField var sheetView: DefaultSheetView? = null
    /**
     * Copied into the first field of the LoginSheetState that onPause builds.
     */
    @JvmField var pendingLogin = false
    /**
     * Updated on every keystroke in the sheet, so onPause can save what was typed.
     */
    var savedCredentials = Credentials("", "")

    companion object {

        // A handler passed in replaces the one in state; with none passed, as from onResume, the
        // stored handler is reused, and with no handler at all no sheet is shown.
        fun showCredentialsSheet(
            fragment: SsoLoginFragment,
            loginSheet: LoginSheetState? = null,
            httpAuthHandler: HttpAuthHandler? = null
        ) {
            if (httpAuthHandler != null) fragment.viewModel.state.httpAuthHandler =
                httpAuthHandler

            if (fragment.viewModel.state.httpAuthHandler != null) {
                // Without a saved sheet this means not loading, empty fields and a hidden
                // password.
                val loading = loginSheet?.isLoading ?: false
                val credentials = loginSheet?.credentials
                val isShowingPasswordCharacters = loginSheet?.isShowingPasswordCharacters ?: false
                val sheetHost = fragment.sheetHost

                val views = VariantLayoutBinding.inflate(fragment.layoutInflater)

                // Fields are locked while a restored login is still loading; any exception from
                // doing so is ignored.
                try {
                    views.textInputEmail.isEnabled = !loading
                    views.textInputPassword.isEnabled = !loading
                } catch (e: Exception) {
                }
                // The GO key on the password keyboard is the action the EditorActionObservable
                // below waits for.
                views.textInputPassword.imeOptions = EditorInfo.IME_ACTION_GO

                if (loading) {
                    views.buttonLogin.isEnabled = true
                    (views.buttonLogin as com.ixnolor.android.core.application.util.view.morphable.MorphableButton).setButtonState(ButtonState.LOADING)
                }

                // The restored username is trimmed, but the password is kept exactly as typed.
                views.textInputEmail.setText(credentials?.username.orEmpty().trim())
                views.textInputPassword.text = credentials?.password.orEmpty()
                views.textInputPassword.isPasswordVisible = isShowingPasswordCharacters

                // Reads the handler from state at call time, so a handler that replaced the first
                // one gets the credentials; if it is null, nothing happens.
                fun doLogin(entered: Credentials) {
                    fragment.viewModel.state.httpAuthHandler?.proceed(entered.username, entered.password)
                }

                // the password field submits on the "go" IME action
                val passwordActions = intArrayOf(EditorInfo.IME_ACTION_GO)
                // A throttled button click or the GO key both submit the current text of both
                // fields; the subscription goes into fragment.disposables with the others.
                fragment.disposables.add(
                    mergeStreams(
                        views.buttonLogin.throttledClicks().withDefault(Unit),
                        EditorActionObservable(views.textInputPassword.binding.editTextPassword) { (it as Int) in passwordActions }
                            .map<Unit> { Unit }
                            .withDefault(Unit)
                    )
                        .subscribe {
                            doLogin(
                                Credentials(
                                    views.textInputEmail.text.toString(),
                                    views.textInputPassword.binding.editTextPassword.text.toString()
                                )
                            )
                        }
                )

                // Each change in either field refreshes savedCredentials and rechecks validity:
                // username "  " with password "x" is invalid because the username is blank, while
                // username "a" with password " " is valid because the password only has to be
                // non-empty. The button stays enabled while loading.
                fragment.disposables.add(
                    combineStreams(
                        views.textInputEmail.textChanges().withDefault(""),
                        views.textInputPassword.binding.editTextPassword.textChanges()
                            .withDefault("")
                    ) { username, password ->
                        fragment.savedCredentials = Credentials(username.toString(), password.toString())
                        username.isNotBlank() && password.isNotEmpty()
                    }
                        .subscribe { isValid -> views.buttonLogin.isEnabled = loading || isValid }
                )

                // The sheet opens expanded, with a close button, and gets loginSheet as its
                // starting sheetState.
                fragment.sheetView =
                    sheetHost.showSheet(
                        SheetViewHolder(views.root),
                        backgroundColor = resolveColor(
                            fragment.binding.root.context,
                            R.color.light_ui_elements_bg
                        ),
                        sheetState = loginSheet,
                        showCloseButton = true,
                        expandOnShow = true
                    )

                // The close button goes through the activity's back handling, which reaches
                // handleBackPress and closes the sheet.
                fragment.sheetView?.setOnCloseButtonClickListener {
                    fragment.requireActivity().onBackPressed()
                }
            }
        }

    }

    /**
     * Closes any sheet, runs the base handling and then returns true whatever the base returned.
     */
    override fun handleBackPress(): Boolean {
        sheetView?.close()
        super.handleBackPress()

        return true
    }


    /**
     * The type is stored in state so that onViewStateRestored can show the same error again.
     */
    fun showError(type: ErrorType) {
        sheetView?.close()
        setProgressVisible(false)
        binding.containerErrorView.removeAllViews()
        binding.containerErrorView.visibility = View.GONE
        binding.containerErrorView.visibility = View.VISIBLE
        viewModel.state.errorType = type

        // A bad connection gets the mapper's network message; auth and HTTP errors go through
        // toErrorMessage.
        val error = when (type) {
            BadConnectionError -> errorMapper.networkError()
            AuthError, is HttpError -> errorMapper.toErrorMessage(type)
        }

        // Any earlier error view is removed from the container first, so at most one is shown;
        // tapping it runs ClearWebViewAction.
        createEmptyOrErrorView(
            container = binding.containerErrorView,
            image = R.drawable.ic_sso_error,
            message = error.message,
            additionalMessage = getString(R.string.tap_to_retry),
            emptyOrErrorViewClickListener = {
                ClearWebViewAction(this, 3).perform()
            },
            style = Style.Light
        ).alpha = 1f
    }

    /**
     * Any throwable from the binding or from setting visibility is ignored.
     */
    fun setProgressVisible(value: Boolean) {
        try {
            binding.sheetProgressView.setVisibility(if (value) View.VISIBLE else View.GONE)
        } catch (e: Throwable) {
        }
    }

    /**
     * Only the web view's link to this view hierarchy is removed; the web view itself stays in
     * viewModel.state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.webView?.detachFromParent()
    }

    /**
     * Takes a snapshot of the sheet, or stores null when no sheet state exists. isLoading comes
     * from the earlier LoginSheetState, and password visibility is read from the edit_password
     * view inside the sheet content.
     */
    override fun onPause() {
        val state = viewModel.state
        val sheetState = sheetView?.currentState
        state.loginSheet = if (sheetState != null) {
            val view = sheetView?.content?.getView()
            val passwordField = view?.findViewById<PasswordEditText>(R.id.edit_password)

            LoginSheetState(
                pendingLogin,
                (sheetState as? LoginSheetState)?.isLoading == true,
                savedCredentials,
                passwordField?.isPasswordVisible ?: false
            )
        } else null

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // if login sheet should be shown, then show it
        val loginSheet = viewModel.state.loginSheet
        // The sheet is shown again only if the snapshot marks it as showing and no sheet is
        // visible yet. The snapshot is then cleared so it is used only once, and savedCredentials
        // is set back to the saved values.
        if (loginSheet != null && loginSheet.isShowing && sheetView?.isSheetVisible != true) {
            showCredentialsSheet(this, loginSheet)
            savedCredentials = loginSheet.credentials
            viewModel.state.loginSheet = null
        }

        // A one-time flag: it is cleared before the back press is posted, so the back press
        // happens only once.
        if (viewModel.state.shouldNavigateBack) {
            viewModel.state.shouldNavigateBack = false
            runOnMainThread {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * The back-press flag and the web view's history go into the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("ignoreBackPresses", ignoreBackPresses)
        viewModel.state.webView?.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without a web view in state, nothing below runs.
        val webView = viewModel.state.webView ?: return

        // Page start and finish switch the progress view on and off. NoConnection becomes
        // BadConnectionError and any other error becomes AuthError. An auth request opens the
        // sheet with its new handler.
        webViewUtil.configureWebView(
            webView,
            WebViewConfig(
                allowDownload = false,
                disableWebView = true,
                allowUnverifiedWebViewSsl = false,
                allowThirdPartyCookies = false,
                disableHardwareAcceleration = false,
                simulateMobileOS = false,
                urlOverrideHandler = UrlOverrideHandler(this) as Function3<android.webkit.WebView, String, String?, Boolean>,
                allowMixedContent = true,
                allowCustomUserAgent = false
            ),

            onPageStarted = {
                setProgressVisible(true)
            },
            onPageFinished = {
                setProgressVisible(false)
            },
            onReceivedError = { error ->
                showError(if (error == NoConnection) BadConnectionError else AuthError)
            },
            onReceivedHttpAuthRequest = { handler ->
                showCredentialsSheet(this, httpAuthHandler = handler)
            }
        )

        webViewUtil.attachWebView(webView, binding.containerWebview)

        // Only on a fresh start: form data, cache, history and then all cookies are cleared, and
        // the URL loads in the cookie callback, so the page never sees old cookies. With no URL
        // the method returns here, skipping the error restore and the event subscription.
        if (savedInstanceState == null) {
            val url = viewModel.state.ssoIntegrationUrl ?: return

            webView.clearFormData()
            webView.clearCache(true)
            webView.clearHistory()

            CookieManager.getInstance()
                .removeAllCookies { webView.loadUrl(url) }
        }

        // Shows again any error saved by showError.
        viewModel.state.errorType?.also { showError(it) }


        // Each event is passed to a new WebViewEventHandler.
        disposables.add(
            viewModel.disposable
                .subscribe { WebViewEventHandler(this, 2).invoke(it) }
        )
    }
}
