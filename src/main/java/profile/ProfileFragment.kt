/*
 * Hosts the profile screen: course statistics bars, a horizontal badge list with a points counter,
 * the theme and mobile-data settings, the app version, and an account-switching bottom sheet with
 * sign-out, removal and add-account actions. onViewCreated turns button clicks and the fragment's
 * event subjects into Rx streams, hands each to a ProfileViewModel call, bundles the results in a
 * ProfileOutput and subscribes every output into disposables. Sheet and dialog callbacks feed back
 * into those streams only through the subjects. onPause saves the open sheet's state into
 * viewModel.state, and onResume reopens it according to activeSheetContent before emitting on
 * resumeSubject.
 */
package profile

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.badges.BadgeAdapter
import app.ui.base2.BaseFragment
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar
import com.ixnolor.android.core.application.ui.MainActivity
import com.ixnolor.android.core.application.ui.profile.`ProfileViewModel$ActiveSheetContent` as ActiveSheetContent
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys
import app.rx.observable.SharedStream.merge
import app.instances.Instances
import app.course.model.CourseStats
import app.ui.binding.ProfileBinding
import app.dialog.ext.showDialog
import app.sheet.AccountSheetView
import app.sheet.TitleSheetView
import loading.LoadingTracker
import app.navigation.child.ChildRouterManager as Router
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import progress.progressMap
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import app.navigation.AppSettingsStore
import app.theme.ThemeMode as Themes
import app.sheet.showSheet
import app.rx.observable.SharedStream as Sources
import startup.StartupTasks
import util.asStream
import streams.mapNotNull
import streams.onErrorSwitchTo
import streams.startingWith
import subjects.AnswerSubject as EventSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject as StateSubject
import app.attachment.capture.KoinHolder
import app.feedback.ButtonModel
import app.dialog.DialogPresenter
import ui.LoadingIndicator
import app.feedback.ToggleState
import app.sheet.hide as hideSheet
import app.binding.viewBinding
import functions.ButtonListener

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {
    val viewModel: ProfileViewModel by viewModel()
    val binding: ProfileBinding by viewBinding(ProfileBinding::bind)

    val startupTasks: StartupTasks by inject()
    /**
     * The provider bound in Koin is cast to AppSettingsStore on first use, so a provider of any
     * other type throws ClassCastException here.
     */
    val appearanceSetting: AppSettingsStore by lazy { get<app.navigation.AppSettingsProvider>() as AppSettingsStore }
    val router: Router by inject()
    val dialogPresenter: DialogPresenter by inject()
    /**
     * Used only as the receiver of showSheet when opening the account and theme sheets.
     */
    val listViewModel: KoinHolder by inject()
    val loadingIndicator: LoadingIndicator by inject()

    /**
     * Returns true only after handing the press to the base handler. While state.currentlySwitchingToAccount is set,
     * or a sheet is open, it returns false without calling super.
     */
    override fun handleBackPress(): Boolean {
        if (viewModel.state.currentlySwitchingToAccount != null) {
            return false
        }
        if (sheetView != null && sheetView!!.isSheetVisible) {
            // The sheet is hidden, and false is returned so the base handler does not also act on
            // this press.
            sheetView?.hideSheet()
            return false
        }

        super.handleBackPress()
        return true
    }

    /**
     * Holds the latest statistics from outputs.profile, replaced on each emission before the bars
     * are bound.
     */
    var profile: CourseStats? = null

    override fun onStart() {
        (activity as? MainActivity)?.setWindowFlag(16, false)

        super.onStart()
    }

    /**
     * Keeps the latest badge list: reloadResults pushes lists in, clearDatabaseEvents pushes an
     * empty one, and the subscription in onViewCreated sends each to the adapter.
     */
    val badgesSubject = StateSubject.create<List<Any>>()
    val adapter = BadgeAdapter(this)
    /**
     * Replaced each time showAccountSwitcher or showThemeSettings opens a sheet; stays null until
     * the first one opens.
     */
    var sheetView: DefaultSheetView? = null
    /**
     * Emitted at the end of every onResume, after any saved sheet has been reopened.
     */
    val resumeSubject = EventSubject<Unit>()
    val accountSelectedSubject = EventSubject<Any>()
    @JvmField val forceSignOutSubject = EventSubject<Unit>()
    /** Clear-database requests confirmed outside the button (the account sheet). */
    @JvmField val clearDatabaseSignal = EventSubject<Unit>()
    val addAccountSubject = EventSubject<Unit>()
    val accountRemovalSubject = EventSubject<Any>()
    /**
     * Seeded with Unit in onViewCreated, so accountUpdates syncs once as soon as it is subscribed.
     */
    val accountsRefreshSubject = EventSubject<Unit>()
    /**
     * When non-null, this is restored into the badge list's layout manager in onViewCreated.
     */
    var savedLayoutState: Parcelable? = null

    /**
     * Counts the text up from 0 to value, for example 0…120 for 120 points. With a duration of 0
     * the animator goes straight to its end value.
     */
    fun animateCounter(view: TextView, value: Int, materialStyle: Boolean) {

        ValueAnimator.ofInt(0, value).apply {
            duration =
                if (materialStyle) resources.getInteger(R.integer.profile_achievements_duration).toLong() else 0

            addUpdateListener { animation -> view.text = animation.animatedValue.toString() }
            start()
        }
    }

    /**
     * A row's container is shown only when its count is non-null, but every row is still bound,
     * with 0 for a null count. Text style comes from viewModel.state.shouldShowAbsoluteValues; the
     * materialStyle argument only decides whether the bars animate.
     */
    fun bindStats(d: CourseStats, materialStyle: Boolean) {
        binding.apply {
            containerProfileStatsCompleted.isVisible = d.viewCount != null
            containerProfileStatsInProgress.isVisible = d.commentCount != null
            containerProfileStatsNotStarted.isVisible = d.shareCount != null
            containerProfileStatsNotPassed.isVisible = d.likeCount != null

            bindStatRow(
                profileStatsCompletedPercent,
                profileStatsCompletedProgressBar,
                d.progressMap[CourseProgressKeys.COMPLETED] ?: 0,
                d.viewCount ?: 0,
                viewModel.state.shouldShowAbsoluteValues,
                materialStyle
            )
            bindStatRow(
                profileStatsInProgressPercent,
                profileStatsInProgressProgressBar,
                d.progressMap[CourseProgressKeys.IN_PROGRESS] ?: 0,
                d.commentCount ?: 0,
                viewModel.state.shouldShowAbsoluteValues,
                materialStyle
            )

            bindStatRow(
                profileStatsNotStartedPercent,
                profileStatsNotStartedProgressBar,
                d.progressMap[CourseProgressKeys.NOT_STARTED] ?: 0,
                d.shareCount ?: 0,
                viewModel.state.shouldShowAbsoluteValues,
                materialStyle
            )

            bindStatRow(
                profileStatsNotPassedPercent,
                profileStatsNotPassedProgressBar,
                d.progressMap[CourseProgressKeys.FAILED] ?: 0,
                d.likeCount ?: 0,
                viewModel.state.shouldShowAbsoluteValues,
                materialStyle
            )
        }
    }

    fun bindStatRow(
        valueTextView: TextView,
        progressBar: RoundedProgressBar,
        progress: Int,
        recordCount: Int,
        materialStyle: Boolean,
        animate: Boolean
    ) {
        // The progress is the percentage read from progressMap, while recordCount is the matching
        // count from CourseStats.
        progressBar.setProgress(progress, animate)
        // Given a progress of 40 and a count of 12, the text is "12" when materialStyle is true
        // and "40%" when it is false.
        valueTextView.text = when (materialStyle) {
            true -> recordCount.toString()
            false -> String.format("%s%s", progress.toString(), "%")
        }
    }

    override fun onPause() {
        // The sheet state is captured before pausing. The empty listener replaces the one set when
        // the sheet opened, so a dismissal while paused does not clear userAccounts, which
        // onResume needs to reopen the switcher.
        viewModel.state.sheet = sheetView?.getCurrentState()
        sheetView?.setOnDismissListener { }

        super.onPause()
        val config = Instances.helper
        // This is written only when no ProfileThemeChangeState is stored under "profile", so the
        // first pause's scroll offset, badge list state and sheet count are kept. The whole
        // themeMap is replaced by this single entry.
        if (config.themeMap?.get("profile") !is ProfileThemeChangeState) {
            val layoutManager = binding.badgesRecyclerView.layoutManager
            config.themeMap = mapOf(
                "profile" to ProfileThemeChangeState(
                    binding.scrollView.scrollY,
                    layoutManager?.onSaveInstanceState(),
                    viewModel.state.sheet?.count ?: 0
                )
            )
        }
        // The account list's scroll state is kept in userAccountsState and handed back to
        // SwitchAccountView when the switcher reopens. It is null when the list's layout manager
        // is not a LinearLayoutManager.
        if (isSwitchAccountSheetShowing()) {
            viewModel.state.userAccountsState = (sheetView?.getContent() as? SwitchAccountView)
                ?.let { ((it.binding.accountList as RecyclerView).layoutManager as? LinearLayoutManager)?.onSaveInstanceState() as LinearLayoutManager.SavedState? }
        }
    }

    fun isSwitchAccountSheetShowing(): Boolean {
        return (sheetView != null)
                && (sheetView?.isSheetVisible == true)
                && (viewModel.state.activeSheetContent == ActiveSheetContent.SWITCH_ACCOUNT)
    }

    override fun onResume() {
        super.onResume()
        loadingIndicator.setLoading(false)

        // Any ThemeMode other than the three listed throws instead of showing a label.
        binding.themeValueView.text = getString(
            when (appearanceSetting.appearanceMode) {
                Themes.AUTOMATIC -> R.string.theme_settings_automatic
                Themes.DARK -> R.string.theme_settings_dark
                Themes.LIGHT -> R.string.theme_settings_light
                else -> throw NoWhenBranchMatchedException()
            }
        )
        val result = viewModel.state.sheet
        // A saved sheet is reopened only if it is enabled. The switcher also needs a non-empty
        // userAccounts, which the switcher's dismiss listener empties. Clearing state.sheet
        // afterwards keeps a later resume from reopening it again.
        if (result != null && result.isEnabled()) {
            when (viewModel.state.activeSheetContent) {
                ActiveSheetContent.THEME_SETTINGS -> {
                    showThemeSettings(result)
                }
                ActiveSheetContent.SWITCH_ACCOUNT -> {
                    if (viewModel.state.userAccounts.isNotEmpty()) {
                        showAccountSwitcher(
                            result,
                            viewModel.state.userAccounts
                        )
                    }
                }
                else -> {
                }
            }
            viewModel.state.sheet = null
        }

        resumeSubject.onNext(Unit)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // The preference defaults to true. The !! throws if the store returns null.
        binding.mobileDataSwitch.isChecked =
            appearanceSetting.preferences.get(true, "downloader.notify_about_mobile_data")!!
        // The badge group starts hidden and is shown only once a non-empty list arrives.
        setBadgesVisible(false)
        applyInsets(binding.profileContainer, null)
        binding.badgesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            this.adapter = this@ProfileFragment.adapter
        }

        savedLayoutState?.let {
            binding.badgesRecyclerView.layoutManager?.onRestoreInstanceState(it)
        }

        binding.themeButtonView.setOnClickListener {
            showThemeSettings(null)
        }

        // A switch toggles before its click listener runs, so isChecked is already the new value
        // when it is stored.
        binding.mobileDataSwitch.setOnClickListener {
            appearanceSetting.preferences.set(
                binding.mobileDataSwitch.isChecked,
                "downloader.notify_about_mobile_data"
            )
        }

        // The empty list is emitted first, followed by the subject's latest list, so the adapter
        // and the visibility are set at once.
        disposables.add(
            badgesSubject.startingWith(emptyList()).subscribe { badges ->
                adapter.submitList(badges)
                setBadgesVisible(badges.isNotEmpty())
            }
        )

        binding.mobileDataView.setOnClickListener {
            // Tapping the whole row acts like tapping the switch: the switch toggles and the
            // preference is stored through the listener above.
            binding.mobileDataSwitch.performClick()
        }

        if (context != null) {
            for (task in startupTasks.registry.items) {
                // No instance of the item type exists, so any element fails here.
                android.support.v4.media.d_2.z(task)
                throw NullPointerException()
            }
        }

        val start = Sources.just(Unit)
        val pullToRefresh = io.reactivex.rxjava3.internal.operators.observable.l0_2(
            binding.refreshLayout.refreshes(),
            { binding.refreshLayout.isRefreshing = false },
            0
        ).asStream()
        val adminViewClicks = binding.adminViewButton.clicks().asStream()
        val switchAccountClicks = binding.switchAccountButton.clicks().asStream()
        val selectedAccounts = accountSelectedSubject.asStream()
        val removedAccounts = accountRemovalSubject.asStream()
        // Button presses go through only while canSignOut holds and signsOutAtOnce returns true.
        // Otherwise a dialog is shown, and its Sign out button emits forceSignOutSubject, which
        // joins the merge without those checks.
        val signOutClicks = merge(binding.signOutButton.clicks().asStream().filter { viewModel.canSignOut() && signsOutAtOnce(viewModel.signOutEvent()) }, forceSignOutSubject.asStream())
        val addAccountClicks = addAccountSubject.asStream()
        val webPortalClicks = binding.profileSettingsGoToWebPortalButton.clicks().asStream()
        val clearDatabaseClicks = merge(binding.profileSettingsClearDatabaseButton.clicks().asStream(), clearDatabaseSignal.asStream())
        // The resumes, account refreshes and starts streams are seeded with Unit, so their work
        // runs once on subscription. On first display onResume then emits again, and the switchMap
        // calls drop the work begun by the seed.
        val resumes = resumeSubject.startingWith(Unit)
        val accountRefreshes = accountsRefreshSubject.startingWith(Unit)
        val starts = start.startingWith(Unit)

        val model = viewModel
        val state = model.state
        val dependencies = model.profileUseCase
        // The account name is read once after a refresh and set to "" when displayDomain gives
        // null. The flag is then cleared.
        if (state.justRefreshed) {
            val name = model.displayDomain()
            model.accountName = name ?: ""
            state.justRefreshed = false
        }
        val loadingTracker = LoadingTracker()
        // Each start reads the cached profile, and the same read is the fallback when loading
        // fails.
        val initialProfile = starts.map { model.cachedProfile() }
        // The cached profile is shown first. Each pull-to-refresh then loads a fresh one, with
        // concatMap running queued refreshes in order, and a failed load shows the cached profile
        // again instead of ending the stream.
        val profileUpdates = merge(
            pullToRefresh.share().concatMap { (model.loadProfile(loadingTracker) as Sources<Any>).onErrorSwitchTo { initialProfile } },
            initialProfile
        )
        // A click emits nothing until profileUpdates has delivered stats, and then the newest
        // stats are used.
        val adminViewEvents = adminViewClicks.withLatestFrom(profileUpdates) { _, stats -> model.openAdminView(stats) }
        // flatMap keeps every click's account load, so quick repeated taps can open the switcher
        // more than once.
        val switchAccountEvents = switchAccountClicks.doOnNext { model.onSwitchAccountClicked() }
            .flatMap { model.loadAccounts() }
        val accountUpdates = merge(accountRefreshes, model.accountChanges.startingWith(Unit))
            .switchMap { model.syncAccounts() }
        // With switchMap, a newer selection or removal cancels the work of the previous one.
        val accountSelections = selectedAccounts.switchMap { account -> model.selectAccount(account) }
        val removals = removedAccounts.switchMap { account -> model.removeAccount(account) }
        val switcher = model.stateHolder
        // Removals run through the state holder. A null removalMessage is dropped; otherwise the
        // accounts are refreshed and the sheet is hidden.
        val removalMessages = Sources(switcher.start(removals)).mapNotNull { model.removalMessage(it) }
            .switchMap { model.refreshAfterRemoval(it) }
        // Each handled event gives a pair whose first and second values become the dialog
        // arguments in showForceSignOutDialog.
        val switcherEvents = switcher.errors.switchMap { model.handleSwitcherEvent(it) }
        val addAccountEvents = addAccountClicks.switchMap { model.addAccount() }
        val signOutEvents = signOutClicks.filter { model.canSignOut() }.doOnNext { model.signOut() }
        val loading = loadingTracker.asStream()
        val webPortalEvents = webPortalClicks.share().switchMap { model.webPortalUrl() }
        val clearDatabaseEvents = clearDatabaseClicks.doOnNext { model.clearDatabase() }
        val resumeEvents = resumes.switchMap { model.refreshSession() }
        // Resumes, pull refreshes and account selections each build a badge request. bindPoints
        // runs on every value that request emits, and switchMap keeps only the newest badge load.
        val reloadResults = merge(resumes, pullToRefresh, accountSelections).map { model.badgesRequest().doOnNext { bindPoints(it) } }
            .switchMap { model.loadBadges(it) }
        // Nothing runs until the subscriptions below. Each is added to disposables so it is
        // released together with the base fragment's other subscriptions.
        val outputs = ProfileOutput(
            profileUpdates,
            model.accountName,
            dependencies.appUtil.versionName,
            resumeEvents,
            adminViewEvents,
            reloadResults,
            switchAccountEvents,
            accountUpdates,
            accountSelections,
            signOutEvents,
            addAccountEvents,
            loading,
            switcherEvents,
            removalMessages,
            webPortalEvents,
            clearDatabaseEvents
        )

        disposables.add(outputs.adminViewEvents.subscribe())
        disposables.add(outputs.reloadResults.subscribe { badges -> badgesSubject.onNext(badges) })
        disposables.add(outputs.switchAccountEvents.subscribe { accounts -> showAccountSwitcher(null, accounts) })
        disposables.add(outputs.accountUpdates.subscribe())
        // A refused switch shows its error (and takes off an account whose sign-in was refused): handleSwitchAccountLoginResult.
        disposables.add(outputs.accountSelections.subscribe { sheetView?.hideSheet(); app.csv.FunctionReferenceAdapter(22, this).invoke(it) })
        disposables.add(outputs.switcherEvents.subscribe { result -> showForceSignOutDialog(result.first, result.second) })
        disposables.add(outputs.removalMessages.subscribe { sheetView?.hideSheet() })
        // After a sign-out the activity is recreated, which rebuilds the screens around the
        // signed-out state.
        disposables.add(outputs.signOutEvents.subscribe { activity?.recreate() })
        disposables.add(outputs.addAccountEvents.subscribe())
        disposables.add(outputs.loading.subscribe { isLoading -> binding.refreshLayout.isRefreshing = isLoading })
        disposables.add(outputs.profile.subscribe { stats ->
            profile = stats
            bindStats(stats, true)
        })
        disposables.add(outputs.resumeEvents.subscribe())
        disposables.add(outputs.webPortalEvents.subscribe())
        // After a database clear the badge list is emptied, which also hides the badge group.
        disposables.add(outputs.clearDatabaseEvents.doOnNext { badgesSubject.onNext(emptyList()) }.subscribe())

        // The version name comes from the use case's appUtil.
        binding.appVersion.text = getString(R.string.profile_app_version) + " " + outputs.appVersion + ""

    }

    /** The points of the profile the badges are read from, counted up from 0 (left as they are without statistics). */
    fun bindPoints(user: Any?) {
        ((user as? optional.Optional<*>)?.value as? app.profile.Profile)?.stats?.points?.let { animateCounter(binding.profilePointsNumber, it, true) }
    }

    fun setBadgesVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the empty group takes up no layout space.
        binding.badgesRecyclerViewGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The sign-out asked for (ProfileEventHandler 2's cases): this account's, online, goes on at once; offline, or of all
     * the accounts, the force sign-out dialog tells it first (offline under that title), and its Sign out forces it.
     */
    fun signsOutAtOnce(event: SignOutEvent): Boolean {
        val offline = getString(R.string.you_are_currently_offline_dialog_title)
        // Two worked cases: a SignOut made online returns true and the stream signs out; a
        // SignOutOfAll made online for 3 accounts shows the dialog with no title and the count 3
        // formatted into its text, then returns false. Any other event also returns false.
        when (event) {
            is SignOut -> if (event.isOnline) return true else showForceSignOutDialog(offline, getString(R.string.sign_out_while_offline_dialog))
            is SignOutOfAll -> showForceSignOutDialog(if (event.isOnline) null else offline, getString(
                if (event.isOnline) R.string.switch_account_sign_out_of_all_accounts_dialog else R.string.switch_account_sign_out_of_all_accounts_while_offline_dialog,
                event.userAccountCount
            ))
        }
        return false
    }

    fun showForceSignOutDialog(message: String?, errorCode: String) {
        // The presenter is shared, so this replaces any earlier positive-click listener. Only the
        // button with id "ButtonForceSignOut" emits; Cancel has a null id.
        dialogPresenter.onPositiveClick = ButtonListener<Any?, ButtonModel, Unit> { _, button ->
            if (button.id == "ButtonForceSignOut") {
                forceSignOutSubject.onNext(Unit)
            }
        }

        // The first argument, errorCode, and the second, message, are passed in that order, and
        // the dialog is tagged "DialogForceSignOut".
        dialogPresenter.showDialog(
            errorCode,
            message,
            false,
            "DialogForceSignOut",
            null,
            false,
            null,
            listOf(
                ButtonModel(getString(R.string.profile_settings_sign_out), "ButtonForceSignOut", false),
                ButtonModel(getString(R.string.dialog_action_cancel), null, true),
            )
        )
    }

    /**
     * activeDialogModel is set first so onPause and onResume know which sheet to save and restore.
     * A null ToggleState opens the sheet fresh.
     */
    fun showAccountSwitcher(materialStyle: ToggleState?, certificates: List<*>) {
        viewModel.state.activeSheetContent = ActiveSheetContent.SWITCH_ACCOUNT

        val context: Context = binding.root.context
        // The sheet's callbacks only push into subjects, so selection, removal, sign-out and
        // add-account all run through the streams built in onViewCreated. The saved
        // userAccountsState restores the list's scroll position.
        sheetView = listViewModel.showSheet(
            SwitchAccountView(
                context,
                certificates,
                { account -> accountSelectedSubject.onNext(account) },
                { forceSignOutSubject.onNext(Unit) }, // the list's sign-out-of-all button
                { account -> accountRemovalSubject.onNext(account) },
                viewModel.state.currentlySwitchingToAccount,
                viewModel.state.userAccountsState,
            ),
            AccountSheetView(context, {
                addAccountSubject.onNext(Unit) // the header's Add account button
            }, false, false),
            null,
            null,
            0.0f,
            null,
            0.0f,
            null,
            binding.root,
            materialStyle,
            false,
            false,
            null,
            true,
            true,
            false,
        )
        // Emptying userAccounts on dismiss keeps onResume from reopening a switcher the user
        // closed. Focus goes back to the root view.
        sheetView?.setOnDismissListener {
            viewModel.state.userAccounts = emptyList<Any>()
            binding.root.rootView.requestFocus()
        }
    }

    fun showThemeSettings(materialStyle: ToggleState?) {
        viewModel.state.activeSheetContent = ActiveSheetContent.THEME_SETTINGS

        val context: Context = binding.root.context
        // Unlike the switcher, this sheet sets no dismiss logic beyond returning focus, so
        // onResume can reopen it whenever its saved state is enabled.
        sheetView = listViewModel.showSheet(
            ThemeSettingsSheet(context), TitleSheetView(getString(R.string.profile_settings_appearance), context),
            null,
            null,
            0.0f,
            null,
            0.0f,
            null,
            binding.root,
            materialStyle,
            false,
            false,
            null,
            false,
            false,
            false,
        )
        sheetView?.setOnDismissListener {
            binding.root.rootView.requestFocus()
        }
    }
}
