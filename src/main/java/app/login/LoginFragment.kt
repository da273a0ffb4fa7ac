/*
 * Runs a login screen that moves the user from entering a domain, through an optional branch
 * choice, to a username and password or an SSO sign-in. Small setter methods each show or hide one
 * group of views. onViewCreated turns clicks, IME actions and text changes into streams, combines
 * them with view model state into domain, credential and login requests, and subscribes handler
 * objects to the results, adding each subscription to compositeDisposable. The view model's
 * uiState is the shared memory: it holds the login type, credentials, branches, the sheet's saved
 * state and the list scroll state. That memory is what lets the sheet come back after onPause and
 * onResume.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseFragment
import com.ixnolor.android.core.domain.entities.domain.Branch
import profile.SwitchAccountView as BranchListSheetContent
import branch.DefaultBranchInitializer
import com.engineeringacademy.android.R
import app.ui.binding.FragmentLoginBinding
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.login.LoginViewModel.LoginType
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson
import app.feedback.DeviceInfoContract
import app.login2.SsoLoginViewModel
import app.navigation3.DispatchLambda as WeakViewModelListener
import gr.d_2
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.internal.operators.observable.y_2
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import app.tasks2.DispatchRunnable as BranchPreDrawAction
import mapping.Combiners
import mapping.CredentialsCombiner
import mapping.Mappers
import app.csv.FunctionReferenceAdapter as ResultConsumer
import mapping.SsoLoginOperator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pq.l_2
import app.dialog.DialogPresenter
import app.feedback.ButtonContent
import popup.showMessage
import app.feedback.RatingContract
import submit.DomainFound
import app.callbacks.AppUtils
import login.AccountEntry
import app.textview.EditorActionObservable
import rxview.ImeActionPredicate
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.download.AppConfig
import app.sheet.AccountSheetView as SheetHeader
import app.attachment.capture.KoinHolder
import app.feedback.ToggleState as SheetState
import app.sheet.hide
import app.sheet.showSheet
import app.rxview.ObservableDispatch
import app.rx.observable.SharedStream as Streams
import optional.Optional
import util.asMappedStream
import util.asStateStream
import util.asStream
import app.morph.StyleApplier
import app.morph.compose
import app.binding.viewBinding
import app.rx.asDriver

/**
 * In the lifecycle, onCreate fixes the orientation lock and onViewCreated binds views, listeners
 * and every stream. onPause saves the sheet and list state to uiState, onResume reopens the sheet
 * from it, and onDetach drops the picker callbacks.
 */
class LoginFragment : BaseFragment(R.layout.fragment_login) {

    /**
     * Set in applyDomainInfo: it is true when the domain info names a branch and the credentials
     * hold no branch yet.
     */
    var isBranchSelectionRequired = false
    /**
     * Written only by setLoginEnabled. setLoginButtonVisible reads it, so a login button that was
     * enabled stays visible even when asked to hide.
     */
    @JvmField var loginEnabled = false
    @JvmField var isSubmittingDomain = false
    @JvmField var isLoggingIn = false
    /**
     * This is the fallback that setLoginEnabled uses for the button's enabled flag whenever it is
     * called with false.
     */
    @JvmField var loginInputValid = false
    /**
     * Holds the sheet returned by showBranchSheet and stays null until the first call. onPause and
     * handleBackPress check its visibility, and onPause also reads its state and content.
     */
    @JvmField var sheetView: DefaultSheetView? = null

    val appSettings: AppConfig by inject()
    val deviceProfile: DeviceInfoContract by inject()
    val branchPicker: ButtonContent by inject()
    val sheetHost: KoinHolder by inject()
    val viewModel: LoginScreenViewModel by viewModel()
    val binding by viewBinding(FragmentLoginBinding::bind)
    val refreshPresenter: RatingContract by inject()
    /** Shows the login errors as a floating notification (LoginFragmentHandler kind 2 reads it). */
    @JvmField val errorSnackbar: Lazy<app.notification.FloatingNotificationPresenter> = inject()

    // Placeholder entry shown first in the branch list and when no branch is selected
    val defaultBranch: Branch by lazy(DefaultBranchInitializer(23, this))

    // The form step shown last; the handler compares a new step with it before rendering.
    @JvmField var pendingAction: LoginState? = null

    /**
     * These five style fields are assigned once in the init block below. loadingStyle is also
     * reused unchanged as branchSelector and as the base of selectedBranch.
     */
    @JvmField val loadingStyle: StyleApplier
    @JvmField val loginStyle: StyleApplier
    @JvmField val domainSubmitStyle: StyleApplier
    @JvmField val branchSelector: StyleApplier
    /** The loading circle grown over the whole screen: a signed-in answer's morph (LoginFragmentHandler kind 10). */
    @JvmField val selectedBranch: StyleApplier

    init {
        // The shared base: loginStyle and domainSubmitStyle differ only in the final condition
        // composed onto these rules.
        val rules = LoginFormOperators.RULES.compose(LoginFormOperators.DEFAULT_RULE)
        loadingStyle = LoginFormOperators.VALIDATOR
        loginStyle = rules.compose(LoginFormOperators.FIRST_CONDITION)
        domainSubmitStyle = rules.compose(LoginFormOperators.SECOND_CONDITION)
        // A login click's morph (LoginPipelineStep): the loading circle, which an error answer turns back (loginStyle).
        branchSelector = loadingStyle
        selectedBranch = loadingStyle.compose(PlaceholderSizeCallback(0, this))
    }

    /**
     * These subjects are turned into streams in onViewCreated: account selection at
     * accountSelections, reload at reloads and branch selection at branchSelections. backSubject
     * is fed by handleBackPress.
     */
    @JvmField val accountSelectSubject = d_2<Any>()
    @JvmField val reloadSubject = d_2<Any>()
    val backSubject = d_2<Unit>()
    @JvmField val branchSelectSubject = d_2<Any>()

    companion object

    /**
     * The message is null when the fragment has no context or AppUtils finds none, and then the
     * error is cleared only if the domain is not fixed. runCatching discards any exception that
     * clearError throws. A non-null message goes to the branch picker popup only when the domain
     * is fixed and the result is a DomainFound with SSO enabled. For example, a fixed domain with
     * a DomainFound whose SSO flag is false still shows the message in textError.
     */
    fun showResultError(result: AccountEntry) {
        val context = context
        val message = if (context != null) AppUtils.getLoginErrorMessage(result, context) else null
        if (message == null) {
            if (!appSettings.hasFixedDomain) {
                runCatching { clearError() }
            }
        } else {
            val ssoEnabled = appSettings.hasFixedDomain && result is DomainFound &&
                (result.info?.getSso()?.enabled ?: false)
            if (ssoEnabled) {
                branchPicker.showMessage(message)
            } else {
                binding.textError.text = message
                binding.textError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The cast throws ClassCastException if the injected ButtonContent is not a DialogPresenter.
     * These two callbacks are cleared again in onDetach.
     */
    fun bindPopupCallbacks() {
        val picker = branchPicker as DialogPresenter
        picker.onShowAction = LoginFragmentHandler(this, 12)
        picker.onNegativeClick = LoginStateUpdater(this, 1)
    }

    /**
     * doOnLayout waits until viewBranch has been measured, running at once if it already has, so
     * the picker is anchored to alignBranchPicker with real bounds. A separate one-shot pre-draw
     * action is also registered on the same view.
     */
    fun setupBranchPicker() {
        val viewBranch = binding.viewBranch
        viewBranch.doOnLayout {
            (branchPicker as DialogPresenter).showBranchPicker(binding.alignBranchPicker)
        }
        val branchView = binding.viewBranch
        OneShotPreDrawListener.add(branchView, BranchPreDrawAction(branchView, this, 24))
    }

    // Branches that have a name, with the default entry prepended when any exist
    fun getBranchOptions(): ArrayList<Branch> {
        // Branches without a name are dropped. For example, [A named "x", B unnamed] gives
        // [defaultBranch, A]. If every branch is unnamed, or there are none, the result is an
        // empty list with no default entry.
        val named = viewModel.uiState.branches.filter { it.name != null }
        val options = ArrayList(named)
        if (options.isNotEmpty()) {
            options.add(0, defaultBranch)
        }
        return options
    }

    /**
     * The domain field is hidden only for SwitchDomainOrBranch. setLoginEnabled(false) runs first
     * so that loginEnabled is already false when setLoginButtonVisible(false) runs below;
     * otherwise the button would stay visible.
     */
    fun showDomainForm() {
        binding.buttonRetry.visibility = View.GONE
        setInfoVisible(false)
        setLoginEnabled(false)
        setBranchVisibility(false)
        val domainVisible = when (viewModel.uiState.loginType) {
            LoginType.Normal, LoginType.AutoValidateDomain, LoginType.AddAccount -> true
            LoginType.SwitchDomainOrBranch -> false
        }
        setDomainFieldVisible(domainVisible)
        binding.editDomain.nextFocusDownId = 0
        setProgressVisible(false)
        binding.buttonDomainSubmit.visibility = View.VISIBLE
        binding.editUsername.visibility = View.GONE
        setPasswordFieldVisible(false)
        setRememberMe(false)
        binding.textOr.visibility = View.GONE
        setLoginButtonVisible(false)
        clearError()
    }

    /**
     * Hides the domain step and the credential fields and leaves only the login button visible.
     * setRememberMe re-applies the password-visibility value saved in uiState.loading, which
     * onPause writes.
     */
    fun applyDefaultState() {
        binding.editDomain.nextFocusDownId = 0
        setInfoVisible(false)
        setDomainFieldVisible(false)
        clearError()
        setBranchVisibility(false)
        binding.editUsername.visibility = View.GONE
        setPasswordFieldVisible(false)
        setRememberMe(viewModel.uiState.loading)
        setProgressVisible(false)
        binding.textOr.visibility = View.GONE
        binding.editDomain.visibility = View.GONE
        binding.buttonDomainSubmit.visibility = View.GONE
        binding.buttonRetry.visibility = View.GONE
        binding.progressDomain.visibility = View.INVISIBLE
        binding.buttonRetry.visibility = View.GONE
        setLoginButtonVisible(true)
    }

    /**
     * The branch label is refreshed on every call, even when hiding. With the branches feature off
     * the group is always GONE, whatever visible says.
     */
    fun setBranchVisibility(visible: Boolean) {
        updateBranchLabel()
        val shown = if (!appSettings.features.isBranchesEnabled) false else visible
        binding.groupBranch.visibility = if (!shown) View.GONE else View.VISIBLE
    }

    /**
     * Example: with enabled false and loginInputValid true, the button stays enabled but becomes
     * GONE. With enabled true it is enabled and visible whatever the input validity.
     */
    fun setLoginEnabled(enabled: Boolean) {
        loginEnabled = enabled
        binding.buttonLogin.isEnabled = if (enabled) true else loginInputValid
        setLoginButtonVisible(enabled)
    }

    /**
     * With a fixed domain the spinner is forced INVISIBLE, which keeps its layout space, and the
     * visible argument is ignored.
     */
    fun setProgressVisible(visible: Boolean) {
        if (appSettings.hasFixedDomain) {
            binding.progressDomain.visibility = View.INVISIBLE
            return
        }
        binding.progressDomain.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The forgot-domain button appears only when the field is shown and the domain is not fixed.
     */
    fun setDomainFieldVisible(visible: Boolean) {
        binding.editDomain.visibility = if (!visible) View.GONE else View.VISIBLE
        binding.buttonForgotDomain.visibility =
            if (visible && !appSettings.hasFixedDomain) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing when the fragment has no view. It uses the root view's window token to close
     * the input method.
     */
    fun hideKeyboard() {
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun clearError() {
        binding.textError.visibility = View.GONE
        binding.textError.text = ""
    }

    /**
     * Orientation is locked on every device that the device profile does not report as a tablet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientationLocked = !deviceProfile.isTablet()
    }

    /**
     * The info text is rebuilt only when showing the view with a non-blank domain. Otherwise the
     * previous text stays while visibility toggles.
     */
    fun setInfoVisible(visible: Boolean) {
        if (visible && !viewModel.uiState.credentials.domain.isBlank()) {
            val text = getString(R.string.login_popup_info, viewModel.uiState.credentials.domain)
            setHtmlText(binding.textInfo, text)
        }
        binding.textInfo.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    /**
     * The button is GONE only when both visible and loginEnabled are false; every other
     * combination makes it VISIBLE.
     */
    fun setLoginButtonVisible(visible: Boolean) {
        binding.buttonLogin.visibility = if (!visible && !loginEnabled) View.GONE else View.VISIBLE
    }

    /**
     * The forgot-password button needs both the field shown and the forgot-password feature
     * enabled.
     */
    fun setPasswordFieldVisible(visible: Boolean) {
        binding.editTextPassword.visibility = if (!visible) View.GONE else View.VISIBLE
        val forgotShown = if (!appSettings.features.isForgotPasswordEnabled) false else visible
        binding.buttonForgotPassword.visibility = if (forgotShown) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        (activity as? MainActivity)?.setWindowFlag(16, false)
        super.onDestroyView()
    }

    fun setRememberMe(checked: Boolean) {
        // This keeps the view model and the password field (shown or hidden) in step, so onPause and applyDefaultState see
        // the same value.
        viewModel.uiState.loading = checked
        binding.editTextPassword.isPasswordVisible = checked
    }

    override fun onDetach() {
        super.onDetach()
        // The callbacks are dropped, so picker actions no longer reach this fragment after detach.
        val picker = branchPicker as DialogPresenter
        picker.onShowAction = null
        picker.onNegativeClick = null
    }

    /**
     * Builds the branch list content from the given branches, two LoginFragmentHandler callbacks
     * and the list state saved in uiState, then shows it in viewContainer. sheetState carries the
     * state restored by onResume, or null. The returned sheet is kept in sheetView for onPause and
     * handleBackPress.
     */
    fun showBranchSheet(sheetState: SheetState?, branches: List<Branch>) {
        val context = binding.viewContainer.context
        val host = sheetHost
        val listState = viewModel.uiState.listState
        sheetView = host.showSheet(
            BranchListSheetContent(
                context, branches, LoginFragmentHandler(this, 14)::invoke, null,
                LoginFragmentHandler(this, 13)::invoke, null, listState, true, true, 0
            ),
            SheetHeader(context, null, true, true),
            null, null, 0.0f, null, 0.0f, null, binding.viewContainer, sheetState, false, false,
            null, true, true, true
        )
    }

    /**
     * Nothing happens when json is null or keepCurrent is true. Missing branches become an empty
     * list. For example, a branchName of "Main" with no chosen branch sets
     * isBranchSelectionRequired to true, while a null or empty name sets it to false.
     */
    fun applyDomainInfo(json: DomainInfoJson?, keepCurrent: Boolean) {
        if (json != null && !keepCurrent) {
            val state = viewModel.uiState
            state.branches = json.getBranches() ?: emptyList()
            val branchName = json.branchName
            isBranchSelectionRequired =
                (branchName ?: "").length > 0 && viewModel.uiState.credentials.branch == null
        }
    }

    /**
     * Falls back to defaultBranch when no branch is chosen, and to empty text when that branch has
     * no name.
     */
    fun updateBranchLabel() {
        val branch = viewModel.uiState.credentials.branch ?: defaultBranch
        binding.textBranch.text = branch.name ?: ""
    }

    /**
     * The sheet state is saved before super.onPause. The list scroll position is saved only while
     * the sheet is visible. If the content is not the branch list, listState becomes null; if the
     * sheet is hidden, the old listState is kept.
     */
    override fun onPause() {
        viewModel.uiState.savedState = sheetView?.currentState
        super.onPause()
        if (sheetView?.isSheetVisible == true) {
            val content = sheetView?.content as? BranchListSheetContent
            viewModel.uiState.listState = if (content != null) {
                val layoutManager =
                    (content.binding.accountList as RecyclerView).layoutManager as? LinearLayoutManager
                layoutManager?.onSaveInstanceState()
            } else null
        }
        // This persists the password field's shown state so applyDefaultState restores it through uiState.loading.
        viewModel.uiState.loading = binding.editTextPassword.isPasswordVisible
    }

    /**
     * The sheet is reopened only when a saved state exists, is enabled and there are items to
     * list. savedState is cleared in every one of those cases, so a given saved state reopens the
     * sheet only once.
     */
    override fun onResume() {
        super.onResume()
        refreshPresenter.setActive(true)
        updateBranchLabel()
        val sheetState = viewModel.uiState.savedState
        if (sheetState != null && sheetState.isEnabled) {
            if (viewModel.uiState.availableItems.isNotEmpty()) {
                showBranchSheet(sheetState, viewModel.uiState.availableItems)
            }
            viewModel.uiState.savedState = null
        }
    }

    /**
     * IME order is username (NEXT), then password (GO), then the login button; the focus IDs below
     * follow the same chain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBranchVisibility(false)
        clearError()
        binding.editUsername.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.editTextPassword.imeOptions = EditorInfo.IME_ACTION_GO
        binding.editUsername.nextFocusDownId = binding.editTextPassword.id
        binding.editUsername.nextFocusForwardId = binding.editTextPassword.id
        binding.editTextPassword.nextFocusDownId = binding.buttonLogin.id
        binding.editTextPassword.nextFocusForwardId = binding.buttonLogin.id
        setupBranchPicker()
        binding.buttonChangeDomain.setOnClickListener(LoginFragmentClickListener(this, 0))
        binding.viewBranch.setOnClickListener(LoginFragmentClickListener(this, 1))
        bindPopupCallbacks()
        binding.buttonForgotPassword.setOnClickListener(LoginFragmentClickListener(this, 2))
        binding.editDomain.onFocusChangeListener = LoginFragmentFocusListener(this, 0)
        binding.editUsername.onFocusChangeListener = LoginFragmentFocusListener(this, 1)
        binding.editTextPassword.onFocusChangeListener = LoginFragmentFocusListener(this, 2)
        // Called after the listeners are bound so the screen starts in the login-button state; the
        // later stream handlers then switch between the forms.
        applyDefaultState()

        // Raw UI inputs
        val retryClicks = l_2.p(
            l_2.n(Unit),
            y_2(binding.buttonRetry.clicks(), LoginPipelineStep(this, 0), 0).h(LoginPipelineStep(this, 2))
        )
        // share() gives one subscription to the button's clicks, which both loginClicks and
        // ssoLoginButtonClicks use.
        val loginButtonClicks = binding.buttonLogin.clicks().share()
        val passwordActions = EditorActionObservable(
            binding.editTextPassword.binding.editText,
            ImeActionPredicate(12, intArrayOf(EditorInfo.IME_ACTION_GO))
        )
        val loginClicks = l_2.p(loginButtonClicks, l0_2(passwordActions, LoginFormOperators.PASSWORD_ACTION_MAPPER, 0))
            .h(LoginPipelineStep(this, 1))
            .y(LoginPipelineStep(this, 1))
        val forgotPasswordClicks = binding.buttonForgotPassword.clicks()
        val ssoLoginButtonClicks = y_2(loginButtonClicks, LoginPipelineStep(this, 1), 0)
        val ssoClicks = l_2.p(binding.buttonLoginSso.clicks(), ssoLoginButtonClicks).h(LoginPipelineStep(this, 0))
        val domainSubmitClicks = binding.buttonDomainSubmit.clicks()
        val domainActions = EditorActionObservable(
            binding.editDomain,
            ImeActionPredicate(12, intArrayOf(EditorInfo.IME_ACTION_NEXT))
        )
        val domainSubmits = l_2.p(domainSubmitClicks, l0_2(domainActions, LoginFormOperators.DOMAIN_ACTION_MAPPER, 0))
            .y(LoginPipelineStep(this, 0))
        val changeDomainClicks = binding.buttonChangeDomain.clicks()
        val torbeLioClicks = binding.buttonForgotDomain.clicks()
        val branchSelections = branchSelectSubject.asMappedStream(Mappers.BRANCH_SELECTION)
        val selectAccountClicks = binding.buttonSelectAccount.clicks()
        val accountSelections = accountSelectSubject.asStream()
        // With a fixed domain the domain field's typing is not observed at all.
        val domainText = if (!appSettings.hasFixedDomain) {
            binding.editDomain.textChanges()
        } else {
            l_2.n("")
        }
        val usernameText = binding.editUsername.textChanges()
        val passwordText = binding.editTextPassword.binding.editText.textChanges()

        val retries = retryClicks.asStream()
        val domains = domainText.asStateStream("")
        val usernames = usernameText.asStateStream("")
        val passwords = passwordText.asStateStream("")
        val logins = loginClicks.asStream()
        val forgotPasswordRequests = forgotPasswordClicks.asStream()
        val ssoLogins = ssoClicks.asStream()
        val domainSubmissionClicks = domainSubmits.asStream()
        val changeDomainRequests = changeDomainClicks.asStream()
        val torbeLioRequests = torbeLioClicks.asStream()
        val selectAccountRequests = selectAccountClicks.asStream()
        val reloads = reloadSubject.asStream()
        val backPresses = backSubject.asStream()

        // View model wiring
        val loginViewModel = viewModel
        loginViewModel.setDomainSelectionEnabled(true)
        val retryActions = retries.filter(LoginActions(loginViewModel, 11))
            .map(LoginActions(loginViewModel, 12))
        val state = loginViewModel.uiState
        // Only Normal and AutoValidateDomain read the stored domain from the repository.
        // BackpressureStrategy.LATEST keeps only the newest value when the consumer falls behind.
        val savedDomains = when (state.loginType) {
            LoginType.Normal, LoginType.AutoValidateDomain -> {
                val domainFlowable = loginViewModel.loginRepository.domain
                    .toFlowable(BackpressureStrategy.LATEST)
                val adapter = ObservableDispatch(5, domainFlowable)
                l0_2(adapter, LoginDomainMapper(loginViewModel, 0), 0).asStateStream("")
            }
            LoginType.SwitchDomainOrBranch, LoginType.AddAccount -> Streams.empty()
        }
        val settings = loginViewModel.config
        // First pass: a fixed domain gives a constant stream, otherwise the typed text is mapped.
        // SwitchDomainOrBranch maps the typing through LoginActions instead.
        var domainStream = when (state.loginType) {
            LoginType.Normal, LoginType.AutoValidateDomain, LoginType.AddAccount -> {
                if (settings.hasFixedDomain) {
                    Streams.just(settings.fixedDomain)
                } else {
                    domains.map(Mappers.DOMAIN_INPUT)
                }
            }
            LoginType.SwitchDomainOrBranch -> domains.map(LoginActions(loginViewModel, 14))
        }
        // Second pass: Normal and AutoValidateDomain combine the saved domain with the input.
        // SwitchDomainOrBranch drops the first pass and uses the filtered credential domain, so
        // typing is ignored for it. AddAccount keeps the first pass.
        domainStream = when (state.loginType) {
            LoginType.Normal, LoginType.AutoValidateDomain ->
                Streams.combineLatest(savedDomains, domainStream, DomainInputMapper(loginViewModel, 0))
            LoginType.SwitchDomainOrBranch ->
                Streams.just(state.credentials.domain).filter(Mappers.DOMAIN_FILTER)
            LoginType.AddAccount -> domainStream
        }
        val branchChanges = branchSelections.flatMap(LoginActions(loginViewModel, 28)).asDriver()
        // Seeded with the current branch wrapped in Optional, which may hold null, so credentials
        // have a branch value before the user picks one.
        val branches = branchSelections.startWith(Optional(state.credentials.branch))
        // Domain, branch, username and password are merged into one credentials value by
        // CredentialsCombiner; its validity and domain validity are both derived from it.
        val credentials = Streams.combineLatest(
            domainStream, branches, usernames, passwords, CredentialsCombiner(2, loginViewModel)
        )
        val credentialsValid = credentials.map(Mappers.LOGIN_VALIDITY)
        // Requests are driven only by login clicks or the GO action. Validity and credentials are
        // sampled at that moment, so typing by itself never starts a login.
        val loginRequests = logins.withLatestFrom(credentialsValid, Combiners.LOGIN_COMBINER)
            .filter(LoginOperators.LOGIN_FILTER)
            .withLatestFrom(credentials, DomainInputMapper(loginViewModel, 1))
        val loginTracker = loginViewModel.credentialsFlow
        // loginTracker's active stream is read later as loggingIn for the loading-state updater.
        val loginResults = loginTracker.track(loginRequests).asDriver().asStream()
        val domainValid = credentials.map(Mappers.DOMAIN_VALIDITY)
        // With a fixed domain there is no submit button flow, so filtered retries act as
        // submissions.
        var domainSubmissions = if (!settings.hasFixedDomain) {
            domainSubmissionClicks
        } else {
            retries.filter(LoginActions(loginViewModel, 16))
        }
        val autoSubmissions = Streams.merge(
            retries.filter(LoginActions(loginViewModel, 17)), domainSubmissionClicks
        )
        // AutoValidateDomain adds filtered automatic submissions to the normal ones.
        // SwitchDomainOrBranch uses only the merged retries and clicks. Normal and AddAccount keep
        // the choice above.
        when (state.loginType) {
            LoginType.Normal, LoginType.AddAccount -> Unit
            LoginType.AutoValidateDomain -> domainSubmissions = Streams.merge(
                domainSubmissions, autoSubmissions.filter(LoginActions(loginViewModel, 15))
            )
            LoginType.SwitchDomainOrBranch -> domainSubmissions = autoSubmissions
        }
        // As with logins, a submission samples domain validity and the current domain, so only
        // submissions with a valid domain become requests.
        val domainRequests = domainSubmissions.withLatestFrom(domainValid, Combiners.DOMAIN_COMBINER)
            .filter(LoginOperators.DOMAIN_FILTER)
            .withLatestFrom(domainStream, Combiners.DOMAIN_REQUEST_COMBINER)
        val domainTracker = loginViewModel.domainInputFlow
        val domainResults = domainTracker.track(domainRequests).asDriver().asStream()
        // The router's listener holds the view model only through a WeakReference, so registering
        // it does not keep the view model alive.
        val viewModelReference = WeakReference(loginViewModel)
        val sessionKey = SsoLoginViewModel.TAG
        val sessionListener = WeakViewModelListener(viewModelReference, 4)
        loginViewModel.router.registerResultListener(sessionKey, sessionListener::invoke)
        // The pending result is read and then cleared, so a recreated view does not replay it.
        val pendingResult = loginViewModel.pendingResult
        val pendingResults = if (pendingResult == null) {
            Streams.empty()
        } else {
            Streams.just(pendingResult)
        }
        loginViewModel.pendingResult = null
        val domainOrBranchResults = Streams.merge(domainResults, branchChanges)
        // When domain info is cached, an SSO click can pair with it before any new domain or
        // branch result arrives.
        val cachedDomainInfo = loginViewModel.domainInfo
        // SSO results come from two paths: an SSO click paired with the latest domain or branch
        // result, and every domain or branch result mapped directly. Both pass the same filter,
        // mapping and SSO operator, and any pending result is merged in before the final flatMap
        // and consumer.
        val ssoResults = Streams.merge(
            Streams.merge(
                ssoLogins.withLatestFrom(
                    Streams.merge(
                        domainOrBranchResults,
                        if (cachedDomainInfo != null) Streams.just(DomainFound(cachedDomainInfo)) else Streams.empty()
                    ),
                    Combiners.SSO_COMBINER
                ),
                domainOrBranchResults.map(Mappers.TO_SSO_RESULT)
            ).filter(LoginActions(loginViewModel, 1))
                .map(Mappers.SSO_MAPPER)
                .flatMap(SsoLoginOperator(13, loginViewModel, pendingResults)),
            pendingResults
        ).flatMap(LoginActions(loginViewModel, 0))
            .doOnNext(ResultConsumer(19, loginViewModel))
        val changeDomainEvents = changeDomainRequests.map(LoginOperators.CHANGE_DOMAIN_MAPPER)
        // Back presses become events only when the LoginActions filter lets them through; they
        // then join the domain events.
        val backEvents = backPresses.filter(LoginActions(loginViewModel, 3))
            .map(LoginActions(loginViewModel, 4))
        // Domain results, change-domain requests and branch changes are mapped together, and
        // retries and back events are merged beside them. The doOnNext step runs for each value
        // before the handler sees it.
        val domainEvents = Streams.merge(
            Streams.merge(domainResults, changeDomainEvents, branchChanges)
                .map(LoginActions(loginViewModel, 5)),
            retries.map(LoginActions(loginViewModel, 6)),
            backEvents
        ).doOnNext(LoginActions(loginViewModel, 2))
        // The same handler receives retries, domain submit clicks and every credentials change.
        val inputEvents = Streams.merge(
            retries.map(LoginActions(loginViewModel, 22)),
            domainSubmissionClicks.map(LoginActions(loginViewModel, 23)),
            credentials
        )
        val forgotEvents = Streams.merge(
            forgotPasswordRequests.doOnNext(LoginActions(loginViewModel, 24)),
            torbeLioRequests.doOnNext(LoginActions(loginViewModel, 25))
        )
        // Branch selections, change-domain clicks and some back presses all map through the same
        // view model lambda; the result is used only for its side effects.
        val branchEvents = Streams.merge(
            branchSelections.filter(LoginOperators.BRANCH_FILTER),
            changeDomainRequests,
            backPresses.filter(LoginViewModelLambda(loginViewModel, 1))
        ).map(LoginViewModelLambda(loginViewModel, 0))
        val selectAccountEvents = selectAccountRequests.map(LoginActions(loginViewModel, 27))
        val accountEvents = accountSelections.doOnNext(LoginActions(loginViewModel, 10))
        val reloadEvents = reloads.doOnNext(LoginActions(loginViewModel, 13))
        // Retries, domain events and reloads all restart through LoginActions kind 20, and the
        // results go to the handler at subscription.
        val retryEvents = Streams.merge(
            retries,
            domainEvents.map(Mappers.RETRY_MAPPER),
            reloadEvents.map(LoginOperators.RELOAD_MAPPER)
        ).flatMap(LoginActions(loginViewModel, 20))
        val accountTracker = loginViewModel.loginResultFlow
        // Account selections are tracked like logins; this tracker's active stream also drives a
        // consumer below.
        val accountResults = accountTracker.track(accountEvents)
            .asStream().doOnNext(LoginActions(loginViewModel, 26))
        val accountActivity = accountTracker.active.doOnNext(LoginActions(loginViewModel, 21))
        val accountPrompts = retries.map(LoginActions(loginViewModel, 18))
            .filter(Mappers.ACCOUNT_PROMPT_FILTER)
            .map(Mappers.ACCOUNT_PROMPT_MAPPER)
            .doOnNext(LoginActions(loginViewModel, 19))
        // The two active flags are combined at the end of the subscriptions to update the form's
        // loading state.
        val submittingDomain = domainTracker.active
        val loggingIn = loginTracker.active

        // Subscriptions
        domainEvents.subscribe(LoginFragmentHandler(this, 3)).addTo(compositeDisposable)
        // Every subscription is added to compositeDisposable, so they all share its disposal.
        // Streams subscribed with no consumer, such as retryActions, forgotEvents and
        // branchEvents, are subscribed only so their map and doOnNext steps run.
        inputEvents.subscribe(LoginFragmentHandler(this, 4)).addTo(compositeDisposable)
        branchChanges.subscribe(LoginFragmentHandler(this, 5)).addTo(compositeDisposable)
        retryActions.subscribe().addTo(compositeDisposable)
        domainValid.subscribe(LoginFragmentHandler(this, 6)).addTo(compositeDisposable)
        domainResults.subscribe(LoginFragmentHandler(this, 7)).addTo(compositeDisposable)
        credentialsValid.map(LoginFragmentHandler(this, 8))
            .subscribe(LoginFragmentHandler(this, 9))
            .addTo(compositeDisposable)
        // Login results are flatMapped through the handler, which does the work; the subscribe has
        // no consumer.
        loginResults.flatMap(LoginFragmentHandler(this, 10)).subscribe().addTo(compositeDisposable)
        ssoResults.subscribe(LoginFragmentHandler(this, 11)).addTo(compositeDisposable)
        forgotEvents.subscribe().addTo(compositeDisposable)
        branchEvents.subscribe().addTo(compositeDisposable)
        // The updater gets both flags together and runs again whenever either the domain tracker
        // or the login tracker changes.
        Streams.combineLatest(submittingDomain, loggingIn, LoginStateUpdater(this, 0))
            .subscribe()
            .addTo(compositeDisposable)
        retryEvents.subscribe(LoginFragmentHandler(this, 0)).addTo(compositeDisposable)
        selectAccountEvents.subscribe(LoginFragmentHandler(this, 1)).addTo(compositeDisposable)
        reloadEvents.subscribe(ResultConsumer(16, this)).addTo(compositeDisposable)
        accountResults.subscribe(ResultConsumer(17, this)).addTo(compositeDisposable)
        accountActivity.subscribe(ResultConsumer(18, this)).addTo(compositeDisposable)
        accountPrompts.subscribe(LoginFragmentHandler(this, 2)).addTo(compositeDisposable)

        // For switching or adding an account, the logo and branch group are hidden directly,
        // bypassing the branch feature check in setBranchVisibility.
        if (viewModel.uiState.loginType == LoginType.SwitchDomainOrBranch ||
            viewModel.uiState.loginType == LoginType.AddAccount
        ) {
            binding.loginLogo.visibility = View.GONE
            binding.spaceLogo.visibility = View.GONE
            binding.groupBranch.visibility = View.GONE
        }
    }

    override fun handleBackPress(): Boolean {
        // Returning false while an event is pending leaves the back press unhandled by this
        // fragment.
        if (viewModel.uiState.pendingEvent != null) {
            return false
        }
        // This closes the sheet and returns true without emitting a back event.
        if (sheetView?.isSheetVisible == true) {
            sheetView?.hide()
            return true
        }
        // The emission reaches backEvents and branchEvents through backPresses; returning true
        // marks the press as handled.
        backSubject.onNext(Unit)
        return true
    }
}
