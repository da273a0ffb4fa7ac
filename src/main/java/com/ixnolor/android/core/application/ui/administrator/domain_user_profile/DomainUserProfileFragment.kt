/*
 * Shows a user's course-progress statistics, achievements and event list, in Standard or Preview
 * mode depending on whether the view model holds a domain user. onViewCreated styles the toolbar,
 * sets up both lists and the swipe-refresh presenter, then builds one Rx chain. Each refresh
 * reloads the user, and every result starts fresh requests for the shown profile and for its
 * events. Profile results fill the four stat rows through bindProfileStats and feed the badge
 * list. Loading and error subjects report the load to the presenter. The view model's isLoaded
 * flag is shared state: it picks totals or percentages for every row and is flipped by tapping the
 * progress section.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.badges.BadgeAdapter
import admin.BaseStatusBarFragment
import app.binding.viewBinding
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar
import com.ixnolor.android.core.domain.entities.course.CourseProgressKeys
import app.ui.binding.ProfileBinding
import app.player2.EmptyOrErrorView
import app.feed2.UserEventAdapter
import org.koin.android.ext.android.inject
import progress.progressMap
import app.course.model.CourseStats
import app.attachment.capture.SwipeRefreshPresenter
import app.attachment.capture.ReloadRefreshParams
import app.profile.Profile
import admin.UpdateCallbacks
import com.jakewharton.rxbinding4.view.clicks
import functions.StateHolder
import io.reactivex.rxjava3.subjects.BehaviorSubject
import util.asStream
import util.withFallback
import optional.Optional
import app.rx.observable.SharedStream as Source

class DomainUserProfileFragment : BaseStatusBarFragment(R.layout.fragment_profile) {

    companion object {}

    /**
     * Standard when the view model has no domain user, Preview otherwise; Preview titles the
     * toolbar with that user's formatted name.
     */
    enum class DisplayMode {
        Standard, Preview
    }

    val viewModel: DomainUserProfileViewModel by inject()

    val binding by viewBinding(ProfileBinding::bind)

    /**
     * Set only when a loaded profile has an account; the progress-section click handler checks
     * isInitialized before reading it.
     */
    lateinit var profile: CourseStats

    // A domain user handed to the view model means the profile is previewed by an administrator.
    private val mode: DisplayMode
        get() = if (viewModel.domainUser != null) DisplayMode.Preview else DisplayMode.Standard

    private lateinit var viewsHandler: SwipeRefreshPresenter

    /** Whether the profile has loaded; kept by UpdateCallbacks 1 from each refresh state. */
    @JvmField
    var wasLoaded = false

    /**
     * A row is visible only when its count is non-null; a missing progress entry or count becomes
     * 0 for drawing. animate is true after a load and false when redrawing after a tap on the
     * progress section.
     */
    fun bindProfileStats(stats: CourseStats, animate: Boolean) {

        binding.containerProfileStatsCompleted.isVisible = stats.viewCount != null
        binding.containerProfileStatsInProgress.isVisible = stats.commentCount != null
        binding.containerProfileStatsNotStarted.isVisible = stats.shareCount != null
        binding.containerProfileStatsNotPassed.isVisible = stats.likeCount != null

        bindStatRow(
            percentView = binding.profileStatsCompletedPercent,
            progressBar = binding.profileStatsCompletedProgressBar,
            value = stats.progressMap[CourseProgressKeys.COMPLETED] ?: 0,
            total = stats.viewCount ?: 0,
            viewModel.isLoaded,
            animate = animate
        )

        bindStatRow(
            percentView = binding.profileStatsInProgressPercent,
            progressBar = binding.profileStatsInProgressProgressBar,
            value = stats.progressMap[CourseProgressKeys.IN_PROGRESS] ?: 0,
            total = stats.commentCount ?: 0,
            viewModel.isLoaded,
            animate = animate
        )

        bindStatRow(
            percentView = binding.profileStatsNotStartedPercent,
            progressBar = binding.profileStatsNotStartedProgressBar,
            value = stats.progressMap[CourseProgressKeys.NOT_STARTED] ?: 0,
            total = stats.shareCount ?: 0,
            viewModel.isLoaded,
            animate = animate
        )

        bindStatRow(
            percentView = binding.profileStatsNotPassedPercent,
            progressBar = binding.profileStatsNotPassedProgressBar,
            value = stats.progressMap[CourseProgressKeys.FAILED] ?: 0,
            total = stats.likeCount ?: 0,
            viewModel.isLoaded,
            animate
        )
    }

    /**
     * The bar always gets value, whichever text is shown; for value 40 and total 12 the text is
     * "12" when useTotalsOnly is true and "40%" when it is false.
     */
    private fun bindStatRow(
        percentView: TextView,
        progressBar: RoundedProgressBar,
        value: Int,
        total: Int,
        useTotalsOnly: Boolean,
        animate: Boolean,
    ) {
        progressBar.setProgress(value, animate = animate)
        percentView.text = when {
            useTotalsOnly -> "$total"
            else -> "$value%"
        }
    }

    private fun setAchievementsLevelVisible(visible: Boolean) {
        binding.containerAchievementsLevel.isVisible = visible
    }

    private fun setPointsVisible(visible: Boolean) {
        binding.profilePointsImage.isVisible = visible
        binding.profilePointsNumber.isVisible = visible
        binding.profilePointsTitle.isVisible = visible
    }

    private fun setBadgesVisible(visible: Boolean) {
        binding.badgesRecyclerViewGroup.isVisible = visible
    }

    /**
     * Sets the section, level, badge container, points views and badge list together so they
     * always match; this also undoes the initial hiding of the badge list.
     */
    private fun setAchievementsVisible(visible: Boolean) {
        binding.achievementsSectionGroup.isVisible = visible
        setAchievementsLevelVisible(visible)
        binding.containerAchievementsBadges.isVisible = visible
        setPointsVisible(visible)
        setBadgesVisible(visible)
    }

    /**
     * Receives the badge view models built on each profile result; its subscription in
     * onViewCreated passes every list to DomainUserProfileEventsHandler 2.
     */
    private val badgesSubject = gr.b_2.C<List<Any>>()

    @JvmField
    val badgesAdapter = BadgeAdapter(this)

    @JvmField
    val eventsAdapter = UserEventAdapter(this)

    @JvmField
    val eventsSubject = gr.b_2.C<List<Any>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {

            title = when (mode) {
                DisplayMode.Standard -> getString(R.string.nav_profile)
                DisplayMode.Preview -> viewModel.domainUser?.nameFormatted ?: getString(R.string.nav_profile)
            }

            leftButtonDrawable = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_back)
            leftButtonTint = ContextCompat.getColor(context, R.color.admin_view_back_button_color)
            titleColor = ContextCompat.getColor(context, R.color.admin_view_title_color)
            backgroundColor = ContextCompat.getColor(context, R.color.admin_bar_color)
        }

        // Settings are hidden on this screen, and the badge list stays hidden until a profile with
        // statistics arrives.
        binding.settingsGroup.isVisible = false
        binding.badgesRecyclerViewGroup.isVisible = false
        binding.containerEvents.isVisible = (mode == DisplayMode.Preview)

        val errorView = EmptyOrErrorView.create(
            binding.root,
            R.drawable.ic_network_issues,
            getString(R.string.domain_user_network_error)
        )
        // The presenter shares the fragment's disposables and must exist before refreshStream
        // reads its lazyValue and before bind is called.
        viewsHandler = SwipeRefreshPresenter(errorView, binding.refreshLayout, getString(R.string.tap_to_retry), disposables)

        binding.badgesRecyclerView.apply {

            val glm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            layoutManager = glm
            setHasFixedSize(true)
            adapter = badgesAdapter
        }

        binding.containerEvents.isVisible = true
        binding.eventsRecyclerView.apply {

            // Vertical scrolling is turned off in the layout manager, so the events list does not
            // scroll on its own.
            val llm: LinearLayoutManager =
                object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }

            layoutManager = llm
            setHasFixedSize(true)
            adapter = eventsAdapter
        }

        // Tapping the course progress section switches every row between totals and percentages
        // and redraws without animation. It does nothing until a profile has been emitted.
        binding.courseProgressSection.setOnClickListener {
            if (!::profile.isInitialized) return@setOnClickListener
            viewModel.isLoaded = !viewModel.isLoaded
            bindProfileStats(profile, false)
        }

        // startWithItem(emptyList()) makes the handler run once with an empty list before any
        // profile has loaded.
        val badgesDisposable = badgesSubject.startWithItem(emptyList()).subscribe { badges ->
            DomainUserProfileEventsHandler(this, 2).invoke(badges)
        }

        disposables.add(badgesDisposable)

        val eventsDisposable = eventsSubject.startWithItem(emptyList()).subscribe { events ->
            DomainUserProfileEventsHandler(this, 3).invoke(events)
        }

        disposables.add(eventsDisposable)

        // A single item, so the first load starts when the view is created without waiting for a
        // swipe.
        val reloadStream = Source.just(Unit)

        @Suppress("UNCHECKED_CAST")
        val refreshStream = Source.merge(viewsHandler.lazyValue as Source<Unit>, reloadStream).doOnNext {
            binding.refreshLayout.invalidate()
        }

        val backClicks = binding.toolbar.leftButton.clicks().asStream()

        // On each refresh the signed-in user's profile is loaded, then the domain user's events
        // (UserProfileLoadAction 2); a failed load ends as the error the presenter shows.
        val loading = BehaviorSubject.createDefault(false)
        val errors = BehaviorSubject.createDefault(Optional<Throwable>(null))
        // switchMap drops a load still in flight when a new refresh arrives. onErrorReturnItem
        // turns a failure into an empty Optional so the refresh chain survives and later swipes
        // still load. doFinally clears loading on success, error or cancellation.
        val userProfile = refreshStream.switchMap {
            viewModel.useCase.observeUser(false)
                .doOnSubscribe { loading.onNext(true); errors.onNext(Optional(null)) }
                .doOnError { errors.onNext(Optional(it as Throwable)) }
                .onErrorReturnItem(Optional(null))
                .doFinally { loading.onNext(false) }
        }
        // The events come on the request's thread; the adapter takes them on the main thread.
        val events = userProfile.switchMap { UserProfileLoadAction(viewModel, 2).invoke(it) }.asDriver()

        // The shown user's own profile (its stats, badges and points): the portal's domain user (RequestMapper 8).
        val shownProfile = userProfile.switchMap { viewModel.useCase.usersRepository.service
            .request(app.network5.RequestMapper(viewModel.domainUser?.userId ?: 0, 8)).map { Optional(it) }.withFallback(Optional(null)) }.asDriver()
        // With no user, achievements are hidden, the points text is cleared and the badge list
        // receives an empty list.
        val profileDisposable = shownProfile.subscribe { optional ->
            val user = (optional as Optional<*>).value as Profile?
            user?.account?.let { stats ->
                profile = stats
                bindProfileStats(stats, true)
            }
            // The achievements (level, badges, points) show for a user with statistics.
            setAchievementsVisible(user?.stats != null)
            binding.profilePointsNumber.text = user?.stats?.points?.toString()
            // The badge row lists that user's badges (as the profile tab does, BadgeItemViewModel each).
            badgesSubject.onNext(user?.stats?.badges?.map { app.badges.BadgeItemViewModel(it) } ?: emptyList())
        }

        disposables.add(profileDisposable)
        // Each events result is handed to DomainUserProfileEventsHandler 0.
        disposables.add(events.subscribe { DomainUserProfileEventsHandler(this, 0).invoke(it) })
        // Back clears the router (UserProfileLoadAction 0).
        disposables.add(backClicks.subscribe { UserProfileLoadAction(viewModel, 0).invoke(it) })

        // The presenter's state drives the scroll view through UpdateCallbacks 1; a loaded profile
        // counts as one item.
        viewsHandler.stateListener = StateHolder { config, count, isLoading, error -> UpdateCallbacks(1, this).invoke(config, count, isLoading, error) }
        // The count is 1 until the first result arrives, then 1 or 0 depending on whether that
        // result holds a value; a failed load yields 0 because its error was replaced by an empty
        // Optional, while the error itself reaches the presenter through errors.
        viewsHandler.bind(
            Source.just(ReloadRefreshParams()),
            userProfile.map { if ((it as Optional<*>).value != null) 1 else 0 }.startWithItem(1),
            Source(loading),
            Source(errors)
        )
    }

}
